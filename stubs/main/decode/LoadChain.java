// Stand-in (stubs/): Glide's LoadPath (the decode steps for one data/resource/transcode triple).
package decode;

import java.util.List;

/**
 * Holds only its arguments; unlike Glide's LoadPath, it cannot load anything.
 */
public class LoadChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List<DecodeStep> decodeSteps;
    public final Object listPool;

    public LoadChain(Class dataClass, Class resourceClass, Class transcodeClass, List<DecodeStep> decodeSteps, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodeSteps = decodeSteps;
        this.listPool = listPool;
    }
}
