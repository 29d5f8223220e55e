package net.minecraft;

/**
 * Stand-in for Minecraft's custom model data component (intermediary {@code class_9280}), which
 * the game supplies at run time; equality and hash come from its value.
 *
 * @param value the custom model data value
 */
public record class_9280(int value) {
}
