// Stand-in (stubs/): Kotlin's mapCapacity (the HashMap capacity that holds expectedSize entries without a resize).
package sizing;

public final class Capacity {
    private Capacity() {
    }

    public static int forMap(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
