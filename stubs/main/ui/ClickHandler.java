// Stand-in (stubs/): the click callback DelayedClickListener runs.
package ui;

import callback.Callback;

public interface ClickHandler extends Callback {
}
