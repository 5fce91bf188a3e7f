// Stand-in (stubs/): androidx.core's ContentInfoCompat.Compat (a wrapped platform ContentInfo).
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
