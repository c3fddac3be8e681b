/*
 * Tests for SparseLongObjectMap, which maps long keys to objects. Most tests use only put, get,
 * clone, clear and toString, and toString is expected to list entries in ascending key order. The
 * last test writes the DELETED marker straight into values and sets the pending flag by hand. That
 * lets it check how a put reuses a deleted slot and how garbageCollect compacts the arrays.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** SparseLongObjectMap through its public calls. */
public class SparseLongObjectMapTest {
    @Test
    public void putAppendsInsertsInOrderAndReplacesAKey() {
        SparseLongObjectMap<String> map = new SparseLongObjectMap<>();
        map.put(5, "e");
        map.put(9, "i");
        map.put(1, "a");
        map.put(7, "g");
        map.put(7, "G");
        map.put(9, "I");
        // Tracing the puts: 5 and 9 are appended, 1 is inserted in front, and 7 goes between 5 and
        // 9. The second puts of 7 and 9 only replace values, so size stays 4.
        assertEquals("{1=a, 5=e, 7=G, 9=I}", map.toString());
        assertEquals(4, map.size);
        assertEquals("e", map.get(5, "none"));
        // A missing key gives the default whether it falls between stored keys (6) or past the
        // last one (10).
        assertEquals("none", map.get(6, "none"));
        assertEquals("none", map.get(10, "none"));
    }

    @Test
    public void growsPastItsCapacityWhenAppendingAndWhenInserting() {
        SparseLongObjectMap<Long> map = new SparseLongObjectMap<>();
        // If keys.length is n, count is 2n. The even keys from 0 to 2n-2 are exactly n, so they
        // fill the initial arrays without growing them.
        int count = 2 * map.keys.length;
        for (long key = 0; key < count; key += 2) {
            map.put(key, key);
        }
        // The first odd key, count-1, is above every even key, so it is appended to the full
        // arrays and forces growth on append. Every later odd key lands between two evens and
        // forces an insert.
        for (long key = count - 1; key > 0; key -= 2) {
            map.put(key, key);
        }
        assertEquals(count, map.size);
        for (long key = 0; key < count; key++) {
            assertEquals(Long.valueOf(key), map.get(key, null));
        }
    }

    @Test
    public void clearEmptiesAndCloneIsIndependent() {
        SparseLongObjectMap<String> map = new SparseLongObjectMap<>();
        map.put(1, "a");
        SparseLongObjectMap<String> clone = map.clone();
        // Writes to the clone must not show up in the original, which would happen if the two
        // shared their arrays.
        clone.put(1, "z");
        clone.put(2, "b");
        assertEquals("{1=a}", map.toString());
        assertEquals("{1=z, 2=b}", clone.toString());

        clone.clear();
        assertEquals("{}", clone.toString());
        assertNull(clone.get(1, null));
        assertEquals("{1=a}", map.toString());
    }

    @Test
    public void aMapHoldingItselfPrintsAMarker() {
        SparseLongObjectMap<Object> map = new SparseLongObjectMap<>();
        // Printing the map as its own value would recurse without end, so toString must write a
        // marker for it instead.
        map.put(1, map);
        map.put(2, "x");
        assertEquals("{1=(this Map), 2=x}", map.toString());
    }

    @Test
    public void deletedSlotsAreAbsentReusedAndCompactedAway() {
        SparseLongObjectMap<String> map = new SparseLongObjectMap<>();
        map.put(1, "a");
        map.put(3, "c");
        map.put(5, "e");
        map.put(7, "g");
        // Writing DELETED at index 1 marks key 3 as removed without shifting the arrays. The
        // pending flag is set by hand because the test bypasses the map's own calls.
        map.values[1] = SparseLongObjectMap.DELETED;
        map.garbageCollectPending = true;
        assertEquals("none", map.get(3, "none"));

        // Key 2 sorts into index 1, the deleted slot, so it takes that slot. The map then reads 1,
        // 2, 5, 7 with no shifting.
        map.put(2, "b");
        assertEquals("{1=a, 2=b, 5=e, 7=g}", map.toString());

        // Index 2 holds key 5. Compacting drops it, so size falls to 3, and the slot freed at
        // index 3 must be cleared to null.
        map.values[2] = SparseLongObjectMap.DELETED;
        map.garbageCollect();
        assertEquals(3, map.size);
        assertNull(map.values[3]);
        assertEquals("{1=a, 2=b, 7=g}", map.toString());
    }
}
