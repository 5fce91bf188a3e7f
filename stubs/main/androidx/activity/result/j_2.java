// Stand-in (stubs/): PickVisualMediaRequest under its shrunk name; a is the media type.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

import contract.PickImageContract;

public class j_2 {
    public Object a = PickImageContract.INSTANCE;

    /** The real request (images only). */
    public PickVisualMediaRequest toRequest() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
    }
}
