package net.minecraft;

/**
 * Stand-in for Minecraft's data component type registry (intermediary {@code class_9334}), which
 * the game supplies at run time; holds only the type FendaVan reads.
 */
public final class class_9334 {

    private class_9334() {}

    /** The custom model data component type. */
    public static final class_9331<class_9280> field_49637 = new class_9331<>();
}
