// Stand-in (stubs/): androidx.core's TypefaceCompatBaseImpl.StyleExtractor under the name the shrinker gave it.
package graphics;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
