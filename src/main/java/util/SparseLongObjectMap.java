/*
 * Map from long keys to objects stored in two parallel arrays kept sorted by key, so lookups
 * binary-search the first size slots. Removal is lazy: a slot whose value is DELETED counts as
 * absent, and garbageCollect moves live entries forward and shrinks size to the live count.
 * Methods that walk or grow the arrays compact first whenever garbageCollectPending is set. put
 * appends directly when the key exceeds the current last key and otherwise defers to insert.
 */
package util;

public class SparseLongObjectMap<E> implements Cloneable {

    // Marker for removed slots that are compacted away later.
    public static final Object DELETED = new Object();

    /**
     * Cleared by garbageCollect and clear.
     */
    public boolean garbageCollectPending = false;
    /**
     * Number of used slots, including DELETED ones until compaction; never more than keys.length.
     */
    public int size;

    public long[] keys;
    public Object[] values;


    public SparseLongObjectMap() {
        int initialCapacity = ArrayUtils.idealSize(10);
        // keys and values are always replaced together, so they keep the same length.
        keys = new long[initialCapacity];
        values = new Object[initialCapacity];
    }


    @Override
    public String toString() {
        if (garbageCollectPending) {
            garbageCollect();
        }

        if (size <= 0) {
            return "{}";
        }

        // 28 characters per entry is only the builder's starting capacity.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            if (garbageCollectPending) {
                garbageCollect();
            }
            long key = keys[i];
            buffer.append(key);
            buffer.append('=');
            if (garbageCollectPending) {
                garbageCollect();
            }
            Object value = values[i];
            // A map stored inside itself prints a placeholder instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }


    // Appends at the end when the key is larger than every stored key, otherwise falls back to a sorted insert.
    public void put(long key, E value) {
        // Example: with keys [3, 7], put(9) appends at index 2 while put(5) or put(7) goes to
        // insert; an empty map always appends.
        long lastKey = size != 0 ? keys[size - 1] : 0;
        if (size != 0 && key <= lastKey) {
            insert(key, value);
            return;
        }
        // Compacting first may free slots so the arrays need not grow.
        if (garbageCollectPending && size >= keys.length) {
            garbageCollect();
        }
        int pos = size;
        if (pos >= keys.length) {
            int n = ArrayUtils.idealSize(pos + 1);
            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        keys[pos] = key;
        values[pos] = value;
        this.size = pos + 1;
    }


    public void clear() {
        int n = size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            // Drops value references so they can be garbage collected; keys need no clearing
            // because size bounds every read.
            values[i] = null;
        }
        size = 0;
        garbageCollectPending = false;
    }


    @Override
    @SuppressWarnings("unchecked")
    public SparseLongObjectMap<E> clone() {
        SparseLongObjectMap<E> clone = null;
        try {
            clone = (SparseLongObjectMap<E>) super.clone();
            // Copying the arrays means the clone and the original never share storage, though the
            // stored values themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }


    public final void garbageCollect() {
        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        // Example: values [a, DELETED, b] with size 3 moves b to index 1, nulls index 2 and leaves
        // size 2.
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        garbageCollectPending = false;
        size = o;
    }


    public E get(long key, E valueIfKeyNotFound) {
        int i = ArrayUtils.binarySearch(keys, size, key);
        // A negative search result means the key is absent, and a DELETED slot counts as absent
        // too.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }


    public void insert(long key, E value) {
        int i = ArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // ~i turns the negative result into the insertion point; for keys [2, 5, 9] and key 6
            // that point is 2.
            i = ~i;

            // A DELETED slot at the insertion point is reused without shifting, since it lies
            // between the right neighbours and key order still holds.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            if (garbageCollectPending && size >= keys.length) {
                garbageCollect();
                // Compaction moves entries, so the insertion point is searched again.
                i = ~ArrayUtils.binarySearch(keys, size, key);
            }
            if (size >= keys.length) {
                int n = ArrayUtils.idealSize(size + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail one place right to open index i, keeping keys sorted.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }
            keys[i] = key;
            values[i] = value;
            size++;
        }
    }
}
