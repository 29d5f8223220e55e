package net.minecraft;

/**
 * Stand-in for Minecraft's direction (intermediary {@code class_2350}), which the game supplies
 * at run time: the six directions with their unit offsets.
 */
public enum class_2350 {
    /** Towards negative y. */
    DOWN(0, -1, 0),
    /** Towards positive y. */
    UP(0, 1, 0),
    /** Towards negative z. */
    NORTH(0, 0, -1),
    /** Towards positive z. */
    SOUTH(0, 0, 1),
    /** Towards negative x. */
    WEST(-1, 0, 0),
    /** Towards positive x. */
    EAST(1, 0, 0);

    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /** Unit x offset. */
    public int method_10148() { return offsetX; }

    /** Unit y offset. */
    public int method_10164() { return offsetY; }

    /** Unit z offset. */
    public int method_10165() { return offsetZ; }
}
