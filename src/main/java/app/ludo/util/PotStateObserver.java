/*
 * Reacts to the payment repository's LiveData for one PotJoiner, with the type field choosing
 * which stream. Type 0 takes a coupon response, copies its GST settings onto the joiner and starts
 * computeAmounts the first time. Any other type takes an Integer payment status and shows a result
 * bottom sheet. The sheet's buttons are DialogActionListener instances bound to the joiner and to
 * that sheet.
 */
package app.ludo.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityWallet;
import com.w2p.ludo.model.CouponData;
import com.w2p.ludo.model.CouponResponse;

public final class PotStateObserver implements Observer {

    public final int type;
    public final PotJoiner joiner;

    public PotStateObserver(PotJoiner joiner, int type) {
        this.type = type;
        this.joiner = joiner;
    }

    @Override
    public final void onChanged(Object value) {
        PotJoiner joiner = this.joiner;
        switch (this.type) {
            case 0:
                CouponResponse response = (CouponResponse) value;
                // A failed response or missing data changes nothing and does not start the join
                // flow.
                if (response.success) {
                    CouponData data = response.data;
                    if (data != null) {
                        joiner.gstActive = data.gstActive;
                        joiner.gstCharges = data.gstCharges;
                        joiner.gstMode = data.gstMode;
                        joiner.gstCashbackPercent = data.gstCashback;
                        // Settings are refreshed on every successful emission. gstLoaded is set
                        // only after computeAmounts returns, and it keeps later emissions from
                        // running computeAmounts again.
                        if (!joiner.gstLoaded) {
                            joiner.computeAmounts();
                            joiner.gstLoaded = true;
                        }
                    }
                }

                return;
            default:
                // The comparisons below unbox status, so a null value throws.
                Integer status = (Integer) value;
                // Ignored during the joiner's first 500 ms and whenever ActivityWallet.instance is
                // non-null.
                if (!joiner.isActive && ActivityWallet.instance == null) {
                    String.valueOf(joiner.shortfall);
                    Activity activity = joiner.activity;
                    View view = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.payment_bottomsheet, null, false);
                    BottomSheetDialog dialog = new BottomSheetDialog(activity);
                    dialog.setCancelable(true);
                    dialog.setContentView(view);
                    TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                    TextView txtDesc = (TextView) view.findViewById(R.id.txt_desc);
                    TextView btnOk = (TextView) view.findViewById(R.id.btn_ok);
                    TextView btnRetry = (TextView) view.findViewById(R.id.btn_retry);
                    LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animationView);
                    // Status 1 keeps the layout's own title, text and animation and shows only the
                    // OK button.
                    if (status == 1) {
                        btnOk.setVisibility(View.VISIBLE);
                        btnRetry.setVisibility(View.GONE);
                        btnOk.setOnClickListener(new DialogActionListener(joiner, dialog, 1));
                    } else {
                        // Status 2 shows the success sheet, which back presses and outside taps
                        // cannot dismiss; only OK closes it.
                        if (status == 2) {
                            btnOk.setVisibility(View.VISIBLE);
                            btnRetry.setVisibility(View.GONE);
                            animationView.setAnimation(R.raw.tr_success);
                            dialog.setCancelable(false);
                            txtTitle.setText("Transaction Successful");
                            txtDesc.setText("Your payment has succeeded through payment gateway");
                            btnOk.setOnClickListener(new DialogActionListener(joiner, dialog, 2));
                        } else {
                            txtTitle.setText("Transaction Failed");
                            txtDesc.setText("Your payment has failed through payment gateway. Please try again");
                            animationView.setAnimation(R.raw.tr_failed);
                            btnOk.setVisibility(View.VISIBLE);
                            btnRetry.setVisibility(View.VISIBLE);
                            btnOk.setOnClickListener(new DialogActionListener(joiner, dialog, 3));
                            btnRetry.setOnClickListener(new DialogActionListener(joiner, dialog, 4));
                        }
                    }

                    dialog.show();
                }

        }
    }
}
