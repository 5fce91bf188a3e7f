// Stand-in (stubs/): an appcompat internal the shrinker renamed, a static flag that ApplicationMain reads to load it early.
package androidx.appcompat.widget;

public final class b4_2 {
    public static int a;
}
