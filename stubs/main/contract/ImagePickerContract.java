// Stand-in (stubs/): the photo-picker contract (PickVisualMedia) under a shrunk name, taking the shrunk request type.
package contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.j_2;

public class ImagePickerContract extends ActivityResultContract<j_2, Uri> {
    private final ActivityResultContracts.PickVisualMedia picker = new ActivityResultContracts.PickVisualMedia();

    @Override
    public Intent createIntent(Context context, j_2 input) {
        // The shrunk request type is turned into PickVisualMedia's request by toRequest before the
        // intent is built.
        return picker.createIntent(context, input.toRequest());
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return picker.parseResult(resultCode, intent);
    }
}
