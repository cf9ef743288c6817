/*
 * Draws onto a 40 by 40 bitmap with Robolectric's native graphics, so real pixels can be read
 * back, and judges ShadowDrawer's shadows by their alpha. The linear shadow extends the rect
 * upward by the size and fades from clear to the shadow colour. The radial shadow fades across a
 * band of width size beside the arc.
 */
package app.drawing.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShadowDrawerTest {
    private final Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(bitmap);
    private final ShadowDrawer drawer = new ShadowDrawer(Color.RED);

    /** Alpha at distance d from (20, 20) along the diagonal at the given angle in degrees. */
    private int alphaAt(double degrees, double d) {
        double rad = Math.toRadians(degrees);
        // The casts truncate, so for example 45 degrees at d = 11 gives 20 + 7.78, which lands on
        // pixel (27, 27).
        return Color.alpha(bitmap.getPixel((int) (20 + d * Math.cos(rad)), (int) (20 + d * Math.sin(rad))));
    }

    @Test
    public void linearShadowFadesFromClearAtTheTopToTheColourAtAlpha68() {
        drawer.applyColors(Color.BLUE);
        // Blue comes back with alpha 0x44, which is 68, so applyColors keeps the colour's RGB and
        // sets its own alpha.
        assertEquals(0x440000FF, drawer.getShadowPaint().getColor());

        RectF rect = new RectF(0, 10, 40, 30);
        drawer.drawLinearShadow(canvas, new Matrix(), rect, 10);

        assertEquals(new RectF(0, 0, 40, 30), rect);
        assertTrue(Color.alpha(bitmap.getPixel(20, 0)) <= 3);
        int bottom = bitmap.getPixel(20, 29);
        assertTrue(Math.abs(Color.alpha(bottom) - 68) <= 3);
        assertEquals(0, Color.red(bottom));
        assertTrue(Color.blue(bottom) > 240);
        assertEquals(0, Color.alpha(bitmap.getPixel(20, 35)));
    }

    @Test
    public void radialShadowFadesOutwardFromTheArc() {
        // The rect has radius 10 around (20, 20), and the sweep from 0 to 90 degrees covers the
        // lower right quadrant. There alpha is 0 at radius 5 and falls from radius 11 outward,
        // while the -45 direction stays clear.
        drawer.drawRadialShadow(canvas, new Matrix(), new RectF(10, 10, 30, 30), 10, 0, 90);

        assertEquals(0, alphaAt(45, 5));
        assertTrue(alphaAt(45, 11) > 50);
        assertTrue(alphaAt(45, 11) > alphaAt(45, 15));
        assertTrue(alphaAt(45, 15) > alphaAt(45, 19));
        assertEquals(0, alphaAt(-45, 15));
    }

    @Test
    public void negativeSweepFadesInward() {
        // The rect has radius 20, and the -90 sweep covers the upper right quadrant. The fade runs
        // inward: it is strongest at radius 19, beside the edge, and gone at 5.
        drawer.drawRadialShadow(canvas, new Matrix(), new RectF(0, 0, 40, 40), 10, 0, -90);

        assertTrue(alphaAt(-45, 19) > 50);
        assertTrue(alphaAt(-45, 19) > alphaAt(-45, 15));
        assertTrue(alphaAt(-45, 15) > alphaAt(-45, 11));
        assertEquals(0, alphaAt(-45, 5));
        assertEquals(0, alphaAt(45, 15));
    }

    @Test
    public void zeroWidthDrawsNothing() {
        // A rect with no width leaves the bitmap untouched, compared pixel for pixel with a fresh
        // one.
        drawer.drawRadialShadow(canvas, new Matrix(), new RectF(20, 10, 20, 30), 10, 0, -90);

        assertTrue(bitmap.sameAs(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
    }
}
