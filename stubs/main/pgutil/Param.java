// Stand-in (stubs/): the PhonePe SDK's key/value pair (not served).
package pgutil;

public final class Param {
    public final String key;
    public final Object value;

    public Param(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
