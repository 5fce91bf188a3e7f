// Stand-in (stubs/): Glide's ByteArrayLoader.Converter under the name the shrinker gave it.
package loader;

public interface ByteConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
