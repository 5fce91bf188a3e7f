/*
 * Binds a list of avatar drawables into grid cells inflated from avatar_layout. A tap on a cell
 * switches both the picker preview and the edit-profile image to that drawable. It also rasterises
 * the drawable to a PNG, Base64-encodes it and passes the string to the activity's
 * uploadProfileImage. The list is held as passed, so its order and size fix every position.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityEditProfile;
import com.w2p.ludo.model.AvatarModel;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.ui.binding.AvatarItemBaseBinding;

/**
 * The avatar picker's grid (rows avatar_layout). Tapping an avatar shows it in the picker's preview
 * and on the profile, and uploads it as the profile photo (PUT /image, as a camera or gallery photo).
 */
public final class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.Holder> {
    public final ActivityEditProfile activity;
    public final List<AvatarModel> avatars;
    public final ImageView preview;

    public AvatarAdapter(ActivityEditProfile activity, List<AvatarModel> avatars, ImageView preview) {
        this.activity = activity;
        this.avatars = avatars;
        this.preview = preview;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.avatar_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        // The id is read once per bind and captured by the click lambda, and each bind replaces
        // the listener. A recycled cell therefore always uploads the avatar it currently shows.
        int resourceId = avatars.get(position).getResourceId();
        holder.binding.avatarImage.setImageResource(resourceId);
        holder.binding.getRoot().setOnClickListener(view -> {
            preview.setImageResource(resourceId);
            activity.binding.imgProfile.setImageResource(resourceId);
            // Drawn onto a bitmap, so vector and shape avatars upload as well as PNGs.
            Drawable drawable = ContextCompat.getDrawable(activity, resourceId);
            // When no drawable comes back, the tap still changes both images but uploads nothing.
            if (drawable != null) {
                // A drawable without an intrinsic size, such as a colour drawable reporting -1,
                // falls back to 96 px per side. A 48x48 vector stays 48x48.
                int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 96;
                int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 96;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Bounds must be set before draw, or the drawable paints into its default empty
                // bounds and the bitmap stays transparent.
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument is ignored. NO_WRAP keeps the Base64
                // string free of line breaks.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                activity.uploadProfileImage(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            }
        });
    }

    @Override
    public final int getItemCount() {
        return avatars.size();
    }

    /** One avatar cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final AvatarItemBaseBinding binding;

        public Holder(AvatarItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
