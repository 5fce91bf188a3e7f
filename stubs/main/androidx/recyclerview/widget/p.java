// Stand-in (stubs/): OkHttp's HTTP/2 Settings under the name the shrinker gave it (c = isSet, d = values).
package androidx.recyclerview.widget;

public final class p {
    public int set;
    public final int[] d = new int[10];

    public boolean c(int id) {
        return ((1 << id) & set) != 0;
    }
}
