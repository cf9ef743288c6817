/*
 * Paints soft shadows onto a Canvas from one base color at three alpha levels, either as straight
 * gradient strips or as curved gradient wedges around corners. applyColors derives the levels and
 * can be called again to recolor. Both draw methods fill shared static color and stop arrays,
 * build a fresh gradient shader, and draw under a caller-supplied Matrix between save and restore,
 * so the canvas state is unchanged afterwards. Both also modify the RectF passed to them.
 */
package app.drawing.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {
    /**
     * The three levels keep the base color's RGB and differ in alpha only: 68, 20 and 0 out of
     * 255.
     */
    private int solidColor;
    private int midColor;
    private int clearColor;
    
    private final Paint shadowPaint;
    private Paint maskPaint;
    
    private final Paint rectPaint;
    private final Paint arcPaint;
    
    /**
     * Reused by each radial draw, so no draw allocates a new Path.
     */
    private final Path shadowPath = new Path();
    
    /**
     * Static, so every instance shares these arrays; each draw refills the colors before building
     * its shader.
     */
    private static final float[] linearStops = { 0.0f, 0.5f, 1.0f };
    private static final int[] linearColors = new int[3];
    
    /**
     * Entries 1 and 2 are rewritten from the shadow size and radius by every radial draw that
     * reaches the gradient.
     */
    private static final float[] radialStops = { 0.0f, 0.0f, 0.5f, 1.0f };
    private static final int[] radialColors = new int[4];
    
    /**
     * Creates a new object.
     */
    public ShadowDrawer() {
        this(Color.BLACK);
    }
    
    /**
     * Creates a new object.
     *
     * @param color The color used for shadow.
     */
    public ShadowDrawer(int color) {
        this.shadowPaint = new Paint();
        
        maskPaint = new Paint();
        
        applyColors(color);
        
        // Transparent paint used to fill the arc's inner path
        maskPaint.setColor(Color.TRANSPARENT);
        
        arcPaint = new Paint(Paint.DITHER_FLAG);
        arcPaint.setStyle(Paint.Style.FILL);
        
        // Copies arcPaint's dither flag and fill style; afterwards the two paints carry separate
        // shaders.
        rectPaint = new Paint(arcPaint);
    }
    
    public Paint getShadowPaint() {
        return shadowPaint;
    }
    
    public void applyColors(int color) {
        // Replaces the alpha and keeps RGB; shadowPaint takes the solid level now, while rectPaint
        // and arcPaint pick up the new levels on their next draw.
        solidColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        clearColor = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(solidColor);
    }
    
    /**
     * Draws a linear shadow to the given {@link Canvas}.
     */
    public void drawLinearShadow(Canvas c, Matrix edgeTransform, RectF rect, int shadowSize) {
        // Net effect moves the top up by shadowSize and keeps the bottom: top 10 and bottom 50
        // with size 8 become top 2 and bottom 50, and the caller's rect is changed.
        rect.bottom += shadowSize;
        rect.offset(0, -shadowSize);
        
        linearColors[0] = clearColor;
        linearColors[1] = midColor;
        linearColors[2] = solidColor;
        
        // Vertical gradient: clear at the new top, mid halfway down, solid at the bottom.
        rectPaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, linearColors, linearStops, Shader.TileMode.CLAMP));
        
        c.save();
        c.concat(edgeTransform);
        c.drawRect(rect, rectPaint);
        c.restore();
    }
    
    /**
     * Draws a radial shadow to the given {@link Canvas}.
     */
    public void drawRadialShadow(Canvas c,
                                 Matrix edgeTransform,
                                 RectF rect,
                                 int shadowSize,
                                 float startAngle,
                                 float sweepAngle) {
        // A negative sweep fills the rect itself with solid at the outer edge fading inward; any
        // other sweep draws a ring outside the rect that fades outward.
        final boolean drawShadow = sweepAngle < 0;
        
        if (drawShadow) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = clearColor;
            radialColors[2] = midColor;
            radialColors[3] = solidColor;
        } else {
            // The wedge from the center along the arc is built in the rect's original bounds,
            // before the inset grows them, so it can later be clipped out.
            shadowPath.rewind();
            shadowPath.moveTo(rect.centerX(), rect.centerY());
            shadowPath.arcTo(rect, startAngle, sweepAngle);
            shadowPath.close();
            
            // Grows the rect by shadowSize on every side.
            rect.inset(-shadowSize, -shadowSize);
            
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = solidColor;
            radialColors[2] = midColor;
            radialColors[3] = clearColor;
        }
        
        final float radius = rect.width() / 2f;
        
        // A zero or negative width stops here with nothing drawn, although the rect may already be
        // grown and shadowPath rebuilt.
        if (radius <= 0) {
            return;
        }
        
        // Places the inner stop shadowSize in from the edge. Example: a 40-wide rect with size 10
        // and a non-negative sweep grows to 60, so radius is 30, stop is 1 - 10/30 = 0.667 and the
        // middle stop is 0.833, putting solid at the original arc (radius 20), mid at 25 and clear
        // at 30.
        float stop = 1f - (shadowSize / radius);
        radialStops[1] = stop;
        radialStops[2] = stop + ((1f - stop) / 2f);
        
        RadialGradient gradient = new RadialGradient(rect.centerX(), rect.centerY(), radius,
                radialColors, radialStops, Shader.TileMode.CLAMP);
        arcPaint.setShader(gradient);
        
        c.save();
        c.concat(edgeTransform);
        // Scales y by height over width so the circular gradient and the arc follow an oval rect.
        c.scale(1f, rect.height() / rect.width());
        
        if (!drawShadow) {
            // Excludes the inner wedge, where the gradient runs from transparent to solid, so only
            // the ring outside the original arc shows.
            c.clipPath(shadowPath, Region.Op.DIFFERENCE);
            c.drawPath(shadowPath, maskPaint);
        }
        
        // With useCenter true the arc fills a pie slice from the center, limited to the ring when
        // the clip above is set.
        c.drawArc(rect, startAngle, sweepAngle, true, arcPaint);
        c.restore();
    }
}
