// Stand-in (stubs/): the PhonePe SDK's config component (its settings preferences).
package component;

import model.SdkStorage;

public class ConfigComponent {
    public final SdkStorage settings;

    public ConfigComponent(SdkStorage settings) {
        this.settings = settings;
    }
}
