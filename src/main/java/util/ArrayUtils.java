/*
 * Sizing and lookup helpers over sorted arrays of long keys.
 */
package util;

/** Array helpers for SparseLongObjectMap. */
public final class ArrayUtils {
    /**
     * The capacity to allocate for at least need long keys: the largest count whose array still
     * fits the smallest power-of-two block, less 12 bytes of header, that holds need of them.
     */
    public static int idealSize(int need) {
        for (int i = 4; i < 32; i++) {
            // Example: need 3 takes 24 bytes; 16-12=4 and 32-12=20 are too small, 64-12=52 fits,
            // so 52/8 gives 6. need 0 gives 0.
            if (need * 8 <= (1 << i) - 12) {
                return ((1 << i) - 12) / 8;
            }
        }
        return need;
    }

    /**
     * Searches the first size keys, sorted ascending. Returns the key's index when found, else
     * the bitwise complement of the index where it would be inserted.
     */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds the int
            // range.
            int mid = (low + high) >>> 1;
            if (keys[mid] < key) {
                low = mid + 1;
            } else if (keys[mid] > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: keys 10, 20, 30 with key 25 end at low 2 and return ~2 = -3; an empty range
        // returns -1.
        return ~low;
    }
}
