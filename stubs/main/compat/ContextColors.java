// Stand-in (stubs/): a shrunk name of ContextCompat (getColor).
package compat;

import androidx.core.content.ContextCompat;

public class ContextColors extends ContextCompat {
    protected ContextColors() {
    }
}
