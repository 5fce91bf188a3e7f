// Stand-in (stubs/): Firebase ABT's experiment reporter (no analytics here, so nothing is recorded).
package abtesting;

import com.google.firebase.abt.AbtException;

public class AbTesting {
    public void reportActiveExperiment(ExperimentInfo experiment) throws AbtException {
    }
}
