package dev.fendavan.utils;

import net.minecraft.class_1799;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

/**
 * Shared utility helpers for FendaVan.
 * All methods are static.
 */
public final class FendaVanUtils {

    private FendaVanUtils() {}

    /**
     * Produces a long fingerprint for a {@code class_1799} stack based
     * on item hash + count + damage + enchanted flag + custom model data hash.
     * Empty stacks yield {@code 0}.
     */
    public static long itemStackHash(class_1799 stack) {
        // Empty stacks return before any component is read, so their count and damage never affect
        // the result.
        if (stack.method_7960()) return 0L;
        long id = stack.method_7909().hashCode();
        long count = stack.method_7947();
        long damage = stack.method_7919();
        long enchanted = stack.method_7942()
                ? 1L : 0L;
        class_9280 cmd = stack.method_58694(class_9334.field_49637);
        // A missing component contributes 0, the same as one whose hashCode is 0.
        long customModel = cmd != null ? cmd.hashCode() : 0L;
        return MathUtils.combineHash(id, count, damage, enchanted, customModel);
    }

    /** Returns current wall-clock time in milliseconds. */
    public static long nowMs() {
        return System.currentTimeMillis();
    }
}
