/*
 * Names one encoded field and carries its property map keyed by class; value equality over both
 * lets descriptors serve as map keys.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

import descriptors.DescriptorBuilder;

public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static DescriptorBuilder withName(String name) {
        return new DescriptorBuilder(29, name);
    }

    /**
     * Gives a descriptor with no properties, equal to any other descriptor of that name whose map
     * is also empty.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) o;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the same name and an equal map always give the same hash.
        return properties.hashCode() + name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
