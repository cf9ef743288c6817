package b.h.e;

/**
 * Stand-in for an outside colour helper that no registry here serves. Only the member that
 * ShadowDrawer calls.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Returns color with its alpha byte replaced by alpha (0 to 255).
     */
    public static int c(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
