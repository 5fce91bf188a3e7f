// Stand-in (stubs/): RxJava's OpenHashSet (open addressing, linear probing) under the name the shrinker gave it.
package util;

/**
 * Unlike RxJava's OpenHashSet, this stub has no remove(Object), so a caller hands removeEntry the
 * slot, mask and array itself, and the load factor is fixed at 0.75 instead of coming from a
 * constructor argument.
 */
public class PlayerEventListener {
    public int mask;
    public Object[] keys;
    int size;
    int maxSize;

    public PlayerEventListener() {
        mask = 15;
        maxSize = 12;
        keys = new Object[16];
    }

    static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    /** Adds value; false when an equal value is there already. */
    public boolean add(Object value) {
        Object[] a = keys;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object current = a[pos];
        if (current != null) {
            if (current.equals(value)) {
                return false;
            }
            while (true) {
                pos = (pos + 1) & m;
                current = a[pos];
                if (current == null) {
                    break;
                }
                if (current.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /** Empties slot pos and moves later entries of the probe run back so that each stays findable. */
    public boolean removeEntry(int pos, int m, Object[] a) {
        size--;
        while (true) {
            int last = pos;
            pos = (pos + 1) & m;
            Object current;
            while (true) {
                current = a[pos];
                if (current == null) {
                    a[last] = null;
                    return true;
                }
                int slot = mix(current.hashCode()) & m;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = current;
        }
    }

    void rehash() {
        Object[] a = keys;
        int capacity = a.length << 1;
        int m = capacity - 1;
        Object[] b = new Object[capacity];
        int i = a.length;
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) {
            }
            int pos = mix(a[i].hashCode()) & m;
            while (b[pos] != null) {
                pos = (pos + 1) & m;
            }
            b[pos] = a[i];
            a[i] = null;
        }
        mask = m;
        maxSize = (int) (capacity * 0.75f);
        keys = b;
    }
}
