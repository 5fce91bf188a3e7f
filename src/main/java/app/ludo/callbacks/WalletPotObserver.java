/*
 * Applies two kinds of replies to ActivityPot, chosen by mode. Mode 0 writes a wallet total into
 * the txtWallet text view. Any other mode turns a successful list of pot data into view-pager
 * pages through DynamicPagerAdapter in its list mode, so each element becomes one PotsFragment.
 */
package app.ludo.callbacks;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityPot;
import com.w2p.ludo.model.PotDataResponse;
import com.w2p.ludo.model.WalletResponse;

import java.util.ArrayList;

import app.ludo.util.AppUtils;
import app.ui.binding.WalletBaseBinding;
import common.ToastUtils;

public final class WalletPotObserver implements androidx.lifecycle.a0_2 {
    public final int mode;
    public final ActivityPot pot;

    public WalletPotObserver(ActivityPot pot2, int i) {
        this.mode = i;
        this.pot = pot2;
    }

    @Override
    public final void a(Object obj) {
        ActivityPot pot = this.pot;
        switch (this.mode) {
            case 0:
                {
                    WalletResponse response = (WalletResponse) obj;
                    int i = ActivityPot.$stable;
                    if (response != null) {
                        WalletBaseBinding binding = pot.getBinding();
                        // The text is the R.string.Rs resource followed directly by the total. A
                        // total of 250, for example, shows as that string with 250 appended and no
                        // space.
                        String total = pot.getResources().getString(R.string.Rs) + response.getData().getTotal();
                        binding.txtWallet.setText(total);
                    }
                    return;
                }
            default:
                {
                    PotDataResponse response = (PotDataResponse) obj;
                    int i = ActivityPot.$stable;
                    AppUtils.getInstance().getClass();
                    // Progress is dismissed before the success check, so it is cleared for null,
                    // failed and successful replies alike.
                    AppUtils.dismissProgress();
                    if (response != null && response.isSuccess()) {
                        ArrayList<PotDataResponse.Data> data = response.getData();
                        androidx.fragment.app.FragmentManager fragmentManager = pot.getSupportFragmentManager();
                        // Every successful reply builds a new adapter that replaces the previous
                        // one, and the pager is reset to the first pot.
                        DynamicPagerAdapter adapter = new DynamicPagerAdapter(fragmentManager, data);
                        pot.getBinding().viewpager.setAdapter(adapter);
                        pot.getBinding().viewpager.setCurrentItem(0);
                    } else {
                        // The fallback text is used when the reply is null or has no message; a
                        // failed reply that has a message shows that message instead.
                        ToastUtils.showToast(pot, response != null && response.getMessage() != null ? String.valueOf(response.getMessage()) : "Something went wrong");
                    }
                    return;
                }
        }
    }
}
