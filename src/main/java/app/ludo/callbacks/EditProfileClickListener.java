/*
 * Handles the clicks on the profile edit screen. One class serves four buttons, chosen by the
 * action number given at construction: 0 closes the activity, 1 calls its openCamera, 2 opens a
 * dialog of avatar choices, and any other number checks the form and sends it to the server. The
 * save path reads the activity's binding and view model, shows progress and enqueues saveProfile.
 * It then registers an EditProfileResponseObserver in mode 2 on the result holder, so that
 * observer's default branch handles the reply.
 */
package app.ludo.callbacks;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityEditProfile;
import com.w2p.ludo.model.AvatarModel;
import com.w2p.ludo.model.ProfileResponse;

import adapter.AvatarAdapter;
import api.ApiCallback;
import app.ludo.ui.GameAssets;
import ludo.util.LudoUtils;
import common.ToastUtils;
import decoration.GridItemDecoration;
import app.ludo.util.AppUtils;
import viewmodel2.AmountViewModel;

import java.util.ArrayList;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the branch in onClick; every value outside 0 to 2 means
     * save.
     */
    public final int action;
    public final ActivityEditProfile activity;

    public EditProfileClickListener(ActivityEditProfile activityEditProfile, int i) {
        this.action = i;
        this.activity = activityEditProfile;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        final int i2 = this.action;
        ActivityEditProfile activityEditProfile = this.activity;
        switch (i2) {
            case 0:
                int i3 = ActivityEditProfile.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityEditProfile);
                activityEditProfile.finish();
                return;
            case 1:
                int i4 = ActivityEditProfile.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityEditProfile);
                activityEditProfile.openCamera();
                return;
            case 2:
                int i5 = ActivityEditProfile.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityEditProfile);
                // One AvatarModel per icon resource, handed to the adapter below.
                final ArrayList arrayList = new ArrayList();
                // GameAssets.avatarIcons must hold at least nine entries, because the loop indexes
                // 0 to 8 and throws on a shorter array.
                int[] icons = GameAssets.avatarIcons;
                // Only the first nine avatars are offered
                while (i < 9) {
                    int resourceId = icons[i];
                    AvatarModel avatarModel = new AvatarModel();
                    avatarModel.setResourceId(resourceId);
                    arrayList.add(avatarModel);
                    i++;
                }
                // The list is already built, but nothing is inflated or shown once the activity is
                // closing, so no dialog gets tied to a window that is going away.
                if (activityEditProfile.isFinishing()) {
                    return;
                }
                View inflate = activityEditProfile.getLayoutInflater().inflate(R.layout.dialog_avatar_selection, null, false);
                final ImageView imageView = (ImageView) inflate.findViewById(R.id.img);
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.img_back);
                Button button = (Button) inflate.findViewById(R.id.btn_done);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.gridview);
                final Dialog dialog = new Dialog(activityEditProfile, R.style.DialogTheme);
                dialog.setContentView(inflate);
                // The adapter gets the dialog's img view as well as the list, and the grid below
                // lays the items out in three columns.
                AvatarAdapter avatarAdapter = new AvatarAdapter(activityEditProfile, arrayList, imageView);
                recyclerView.setLayoutManager(new GridLayoutManager(activityEditProfile, 3));
                recyclerView.setAdapter(avatarAdapter);
                recyclerView.addItemDecoration(new GridItemDecoration());
                // The Done button and the back image both go to DismissDialogClickListener on the
                // same dialog, with actions 0 and 1.
                button.setOnClickListener(new DismissDialogClickListener(dialog, 0));
                imageView2.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                dialog.show();
                return;
            default:
                int i7 = ActivityEditProfile.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityEditProfile);
                ProfileResponse.Data data = activityEditProfile.getProfileData();
                LudoUtils.requireNonNull(data);
                data.getEmail();
                ProfileResponse.Data data2 = activityEditProfile.getProfileData();
                LudoUtils.requireNonNull(data2);
                // A display name passes when the profile data reports isNameUpdate, or when
                // txtMobileNumber holds at least three characters; the length test already covers
                // the non-empty test. For example "Al" fails unless isNameUpdate is true, while
                // "Ali" passes. The variable i is reused as the pass flag.
                if (data2.isNameUpdate() || (activityEditProfile.getBinding().txtMobileNumber.getText().toString().length() != 0
                        && activityEditProfile.getBinding().txtMobileNumber.getText().length() >= 3)) {
                    i = 1;
                }
                if (i != 0) {
                    String displayName = activityEditProfile.getBinding().txtMobileNumber.getText().toString();
                    // The email comes from etReferral and must match Patterns.EMAIL_ADDRESS. The
                    // name is checked first, so a form with both fields wrong shows only the name
                    // message.
                    if (Patterns.EMAIL_ADDRESS.matcher(activityEditProfile.getBinding().etReferral.getText().toString()).matches()) {
                        String emailText = activityEditProfile.getBinding().etReferral.getText().toString();
                        AmountViewModel amountViewModel = activityEditProfile.getViewModel();
                        LudoUtils.requireNonNull(amountViewModel);
                        com.bumptech.glide.i_2 repository = amountViewModel.repository;
                        repository.getClass();
                        AppUtils.getInstance().getClass();
                        AppUtils.showProgress(activityEditProfile);
                        androidx.lifecycle.z_2 resultLiveData = new androidx.lifecycle.z_2();
                        ((ApiInterface) repository.b).saveProfile(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m, displayName, emailText, "", "", "", "", "", "").enqueue(new ApiCallback(repository, resultLiveData, 1));
                        // Mode 2 falls to the observer's default branch. On success it shows a
                        // toast, asks for profile data and schedules a delayed runnable; on
                        // error_type "404" it logs out.
                        resultLiveData.e(activityEditProfile, new EditProfileResponseObserver(activityEditProfile, 2));
                        return;
                    }
                    ToastUtils.showToast(activityEditProfile, "Please enter valid Email Id.");
                    return;
                } else {
                    ToastUtils.showToast(activityEditProfile, "Please enter valid display name.");
                    return;
                }
        }
    }
}
