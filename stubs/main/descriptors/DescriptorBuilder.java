// Stand-in (stubs/): Firebase encoders' FieldDescriptor.Builder (a name and per-field properties keyed by class).
package descriptors;

import java.util.HashMap;
import java.util.Map;

public class DescriptorBuilder {
    public final int kind;
    public final String name;
    public final Map<Class<?>, Object> properties = new HashMap<>();

    public DescriptorBuilder(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
