/*
 * Checks that FendaVanUtils.itemStackHash gives equal fingerprints for equal stacks and different
 * ones when the count, damage, enchanted flag or custom model data changes.
 */
package dev.fendavan.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import net.minecraft.class_1799;
import net.minecraft.class_9280;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class FendaVanUtilsTest {

    private static long fingerprint(int count, int damage, boolean enchanted, Integer customModel) {
        class_1799 stack = new class_1799("minecraft:diamond_sword", count, damage, enchanted);
        if (customModel != null) {
            stack.set(class_9334.field_49637, new class_9280(customModel));
        }
        return FendaVanUtils.itemStackHash(stack);
    }

    @Test
    void fingerprintFollowsEachStackValue() {
        // A count of 0 makes the stack empty, and an empty stack must hash to 0 whatever its other
        // values.
        assertEquals(0L, fingerprint(0, 3, true, 7));
        long base = fingerprint(1, 5, false, 7);
        assertEquals(base, fingerprint(1, 5, false, 7));
        assertNotEquals(base, fingerprint(2, 5, false, 7));
        assertNotEquals(base, fingerprint(1, 6, false, 7));
        assertNotEquals(base, fingerprint(1, 5, true, 7));
        assertNotEquals(base, fingerprint(1, 5, false, 8));
        // A stack without the component must also differ from one holding value 7.
        assertNotEquals(base, fingerprint(1, 5, false, null));
    }
}
