package dev.fendavan.utils;

/**
 * Shared math helpers for FendaVan.
 * All methods are static.
 */
public final class MathUtils {

    private MathUtils() {}

    /**
     * Combines values into one order-sensitive hash, a polynomial in 31 as in
     * {@code Arrays.hashCode} but kept in 64 bits.
     */
    public static long combineHash(long... values) {
        long hash = 1L;
        for (long value : values) {
            hash = 31L * hash + value;
        }
        return hash;
    }
}
