package net.minecraft;

/**
 * Stand-in for Minecraft's data component type (intermediary {@code class_9331}), which the game
 * supplies at run time: a typed key, equal only to itself.
 */
public final class class_9331<T> {
}
