// Stand-in (stubs/): OkHttp's Headers (an immutable copy of a builder's names and values).
package headers;

import httpheaders.HeaderBuilder;

public final class HeaderSet {
    public final String[] namesAndValues;

    public HeaderSet(HeaderBuilder builder, int kind) {
        this.namesAndValues = (String[]) builder.namesAndValues.toArray(new String[0]);
    }
}
