// Stand-in (stubs/): androidx.core's FontResourcesParserCompat.FontFileResourceEntry (weight and italic).
package resourcecompat;

public class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
