// Stand-in (stubs/): a shrinker-renamed library callback with two int hooks (k, l).
package androidx.appcompat.widget;

public interface d1_2 {
    void k(int value);

    void l(int value);
}
