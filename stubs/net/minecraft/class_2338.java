package net.minecraft;

/**
 * Stand-in for Minecraft's block position (intermediary {@code class_2338}), which the game
 * supplies at run time. Holds the members FendaVan calls, so the mod builds and runs outside the game.
 */
public class class_2338 {

    private final int x;
    private final int y;
    private final int z;

    /** Creates the position (x, y, z). */
    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Returns x. */
    public int method_10263() { return x; }

    /** Returns y. */
    public int method_10264() { return y; }

    /** Returns z. */
    public int method_10260() { return z; }
}
