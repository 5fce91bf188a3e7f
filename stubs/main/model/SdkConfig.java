// Stand-in (stubs/): the PhonePe SDK's config holder (its storage).
package model;

public class SdkConfig {
    public final SdkStorage storage;

    public SdkConfig(SdkStorage storage) {
        this.storage = storage;
    }
}
