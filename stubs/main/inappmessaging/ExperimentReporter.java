// Stand-in (stubs/): in-app messaging's experiment reporter, holding the ABT client.
package inappmessaging;

import abtesting.AbTesting;

public class ExperimentReporter {
    public final AbTesting abTesting;

    public ExperimentReporter(AbTesting abTesting) {
        this.abTesting = abTesting;
    }
}
