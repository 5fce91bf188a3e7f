// Stand-in (stubs/): Glide's DecodePath (data, resource and transcode types, decoders, transcoder, pool).
package decode;

import java.util.List;

import helpers.SharedHelper;

/**
 * Holds only what it is given; unlike Glide's DecodePath, it has no decode method.
 */
public class DecodeStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final SharedHelper transcoder;
    public final Object listPool;

    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, SharedHelper transcoder,
            Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
