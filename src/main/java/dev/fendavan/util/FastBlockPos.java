package dev.fendavan.util;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

/**
 * Zero-allocation BlockPos utilities backed by primitive long arithmetic
 * and a mutable reusable BlockPos cursor per thread.
 *
 * Use this when you need to iterate many block positions per tick
 * without creating garbage.
 *
 * Usage pattern:
 *   var cursor = FastBlockPos.cursor();          // get thread-local mutable pos
 *   cursor.set(x, y, z);                         // reuse it
 *   long packed = FastBlockPos.pack(x, y, z);    // pack to long
 *   int dist = FastBlockPos.manhattanDistance(a, b);
 */
public final class FastBlockPos {

    private FastBlockPos() {}

    /** Thread-local reusable MutablePos — no allocation per call. */
    private static final ThreadLocal<MutablePos> CURSOR =
            ThreadLocal.withInitial(MutablePos::new);

    /**
     * Returns the thread-local mutable BlockPos; it keeps whatever value it
     * was last set to.  Modify it with {@code .set(x, y, z)} — do NOT store a reference.
     */
    public static MutablePos cursor() {
        // Every caller on one thread gets this same instance, so a callee that also uses the
        // cursor overwrites its caller's position.
        return CURSOR.get();
    }

    /** Manhattan distance between two positions. No allocation. */
    public static int manhattanDistance(class_2338 a, class_2338 b) {
        return Math.abs(a.method_10263() - b.method_10263())
                + Math.abs(a.method_10264() - b.method_10264())
                + Math.abs(a.method_10260() - b.method_10260());
    }

    /** Squared Euclidean distance — faster than sqrt for comparisons. */
    public static long squaredDistance(class_2338 a, class_2338 b) {
        // Widening before subtracting keeps large differences and their squares out of int range.
        long dx = (long) a.method_10263() - b.method_10263();
        long dy = (long) a.method_10264() - b.method_10264();
        long dz = (long) a.method_10260() - b.method_10260();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Packs a BlockPos into a single long: bits 0–27 = x, 28–39 = y, 40–63 = z.
     * Supports x in [-134 217 728, 134 217 727], y in [-2048, 2047]
     * and z in [-8 388 608, 8 388 607].
     */
    public static long pack(class_2338 pos) {
        return pack(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public static long pack(int x, int y, int z) {
        long packed = 0L;
        // Values outside the documented ranges are masked and wrap, so x = 134 217 728 unpacks as
        // -134 217 728.
        packed |= ((long) (x & 0xFFFFFFF) << 0);   // 28 bits x
        packed |= ((long) (y & 0xFFF) << 28);       // 12 bits y
        packed |= ((long) (z & 0xFFFFFF) << 40);    // 24 bits z
        return packed;
    }

    /** Unpacks a packed long back to x coordinate. */
    public static int unpackX(long packed) {
        // Shifting left then arithmetically right by 36 copies bit 27 into the upper bits, so a
        // stored x of 0xFFFFFFF unpacks to -1.
        return (int) ((packed & 0xFFFFFFF) << 36 >> 36); // sign-extend 28 bits
    }

    /** Unpacks a packed long back to y coordinate. */
    public static int unpackY(long packed) {
        // Example: pack(1, -1, 2) stores 0xFFF in bits 28–39, and the 52-bit shifts turn that back
        // into -1.
        return (int) ((packed >> 28 & 0xFFF) << 52 >> 52); // sign-extend 12 bits
    }

    /** Unpacks a packed long back to z coordinate. */
    public static int unpackZ(long packed) {
        return (int) ((packed >> 40 & 0xFFFFFFF) << 36 >> 36); // top 24 bits, already sign-extended by >>
    }

    /**
     * Mutable, reusable BlockPos that avoids the allocation cost of
     * creating new positions on hot paths.
     */
    public static final class MutablePos extends class_2338 {

        /**
         * Coordinates live only in these fields; super gets zeros, and the overridden accessors
         * below read from here.
         */
        private int x = 0;
        private int y = 0;
        private int z = 0;

        public MutablePos() {
            super(0, 0, 0);
        }

        public MutablePos set(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public MutablePos set(class_2338 pos) {
            return set(pos.method_10263(), pos.method_10264(), pos.method_10260());
        }

        public MutablePos set(long packed) {
            return set(unpackX(packed), unpackY(packed), unpackZ(packed));
        }

        /**
         * Moves this position in place and returns it; nothing is allocated.
         */
        public MutablePos offset(class_2350 dir) {
            return set(x + dir.method_10148(), y + dir.method_10164(), z + dir.method_10165());
        }

        @Override
        public int method_10263() { return x; }
        @Override
        public int method_10264() { return y; }
        @Override
        public int method_10260() { return z; }

        /** Converts to an immutable BlockPos — call only when you need to store. */
        public class_2338 method_10062() {
            return new class_2338(x, y, z);
        }

        @Override
        public String toString() {
            return "MutablePos{" + x + "," + y + "," + z + "}";
        }
    }
}
