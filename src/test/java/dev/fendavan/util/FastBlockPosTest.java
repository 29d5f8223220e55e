/*
 * Checks FastBlockPos packing of block coordinates into one long and back, its Manhattan and
 * squared distances, the per-thread cursor, and a MutablePos that moves in place while frozen
 * copies stay put.
 */
package dev.fendavan.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicReference;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import org.junit.jupiter.api.Test;

class FastBlockPosTest {

    private static int[] coordinates(class_2338 pos) {
        return new int[] {pos.method_10263(), pos.method_10264(), pos.method_10260()};
    }

    @Test
    void packRoundTripsAcrossDocumentedRanges() {
        // The first two cases are the range ends: x from -2^27 to 2^27-1 (28 bits), y from -2048
        // to 2047 (12 bits), z from -2^23 to 2^23-1 (24 bits), 64 bits in all.
        int[][] cases = {{-134_217_728, -2048, -8_388_608}, {134_217_727, 2047, 8_388_607}, {-1, -1, -1}, {5, -64, -300}};
        for (int[] c : cases) {
            long packed = FastBlockPos.pack(c[0], c[1], c[2]);
            assertArrayEquals(c, new int[] {FastBlockPos.unpackX(packed), FastBlockPos.unpackY(packed),
                    FastBlockPos.unpackZ(packed)});
        }
        // One past the top x, 2^27, comes back as -2^27, so an x out of range wraps instead of
        // failing.
        assertEquals(-134_217_728, FastBlockPos.unpackX(FastBlockPos.pack(134_217_728, 0, 0)));
        assertEquals(FastBlockPos.pack(3, -4, 5), FastBlockPos.pack(new class_2338(3, -4, 5)));
    }

    @Test
    void distancesIncludingDifferencesBeyondInt() {
        class_2338 a = new class_2338(1, 2, 3);
        class_2338 b = new class_2338(-2, 6, 3);
        // Between (1,2,3) and (-2,6,3) the differences are 3, 4 and 0: Manhattan 3+4+0 = 7,
        // squared 9+16+0 = 25.
        assertEquals(7, FastBlockPos.manhattanDistance(a, b));
        assertEquals(25L, FastBlockPos.squaredDistance(a, b));
        // The x difference (2^31-1)-(-2) = 2^31+1 does not fit in an int; its square 2^62+2^32+1
        // matches only if the subtraction is done in long.
        assertEquals(4_611_686_022_722_355_201L, FastBlockPos.squaredDistance(
                new class_2338(Integer.MAX_VALUE, 0, 0), new class_2338(-2, 0, 0)));
    }

    @Test
    void cursorIsOnePerThread() throws InterruptedException {
        FastBlockPos.MutablePos mine = FastBlockPos.cursor();
        assertSame(mine, FastBlockPos.cursor());
        AtomicReference<FastBlockPos.MutablePos> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(FastBlockPos.cursor()));
        thread.start();
        thread.join();
        assertNotSame(mine, other.get());
    }

    @Test
    void mutablePosMovesInPlaceAndFreezesApart() {
        FastBlockPos.MutablePos pos = new FastBlockPos.MutablePos();
        assertSame(pos, pos.set(FastBlockPos.pack(10, -20, 30)));
        assertSame(pos, pos.offset(class_2350.EAST).offset(class_2350.DOWN).offset(class_2350.NORTH));
        assertArrayEquals(new int[] {11, -21, 29}, coordinates(pos));

        class_2338 frozen = pos.method_10062();
        pos.set(new class_2338(7, 8, 9));
        assertArrayEquals(new int[] {7, 8, 9}, coordinates(pos));
        assertArrayEquals(new int[] {11, -21, 29}, coordinates(frozen));
    }
}
