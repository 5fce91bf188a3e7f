// Stand-in (stubs/): Glide's UnitTranscoder (hands the resource on unchanged) under the name the shrinker gave it.
package helpers;

public class SharedHelper {
    public Object transcode(Object resource) {
        return resource;
    }
}
