// Stand-in (stubs/): the Dynamic Links "create short link" call under a shrunk name; holds the link parameters.
package linkcalls;

import android.os.Bundle;

public class CreateShortLinkCall {
    public final Bundle parameters;

    public CreateShortLinkCall(Bundle parameters) {
        this.parameters = parameters;
    }
}
