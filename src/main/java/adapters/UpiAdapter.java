/*
 * Keeps single selection in the model objects themselves, and the radio's state is read from
 * isSelected on each bind. select rewrites every flag so only the tapped app is true, stores its
 * package on ActivityPay and rebinds all rows. The row and its radio share one listener, so
 * tapping either one selects it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.PaymentRepository;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityPay;
import com.w2p.ludo.model.UPIApplicationInfo;

import java.util.List;

import app.ui.binding.UpiOptionBaseBinding;

/**
 * The UPI apps of the pay screen, one row each (icon, name, radio). Picking a row makes it the only
 * selected one and the pay screen's upiPackage. updateStatus hands a payment outcome (1 pending,
 * 2 success, 3 failure) to the shared payment status.
 */
public final class UpiAdapter extends RecyclerView.Adapter<UpiAdapter.Holder> {
    public final ActivityPay activity;
    public final List<UPIApplicationInfo> apps;
    public final Object listener;

    public UpiAdapter(ActivityPay activity, List<UPIApplicationInfo> apps, Object listener) {
        this.activity = activity;
        this.apps = apps;
        this.listener = listener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final UpiOptionBaseBinding binding;

        public Holder(UpiOptionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UpiOptionBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_upi, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UPIApplicationInfo app = apps.get(position);
        holder.binding.txtName.setText(app.getApplicationNam());
        holder.binding.imgUpi.setImageDrawable(app.getIcon());
        holder.binding.radio.setChecked(app.isSelected());
        // The position is looked up when tapped, so a recycled or moved row selects the app it
        // shows at that moment.
        View.OnClickListener pick = v -> select(holder.getBindingAdapterPosition());
        holder.binding.getRoot().setOnClickListener(pick);
        holder.binding.radio.setOnClickListener(pick);
    }

    private void select(int position) {
        // NO_POSITION (-1) arrives for a row mid-removal; returning here avoids apps.get(-1).
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 3 apps and position 1, the flags become false, true, false.
        for (int i = 0; i < apps.size(); i++) {
            apps.get(i).setSelected(i == position);
        }
        activity.upiPackage = apps.get(position).getPackageName();
        // A full rebind is needed because the previously checked radio sits in another row and
        // must clear.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /** The payment's outcome goes to the shared payment status. */
    public void updateStatus(int status) {
        PaymentRepository.getInstance(activity.getApplication()).paymentStatus.j(status);
    }
}
