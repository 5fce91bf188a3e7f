/*
 * Routes a tap on a menu item to one action chosen by the type fixed at construction: opening one
 * of several screens, confirming logout in a bottom sheet, or switching the main screen's pager.
 * One instance is made per menu item, each sharing the owning MenuFragment.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.AcitivtyKyc;
import com.w2p.ludo.activity.ActivityFaq;
import com.w2p.ludo.activity.ActivityLanSelectMenu;
import com.w2p.ludo.activity.ActivityProfile;
import com.w2p.ludo.activity.ActivityRules;
import com.w2p.ludo.activity.ActivityWallet;
import com.w2p.ludo.activity.MainActivity;

import app.ludo.callbacks.BottomSheetClickListener;
import app.ludo.ui.ActionClickListener;

public final class HomeClickListener implements View.OnClickListener {

    public final int type;
    public final MenuFragment fragment;

    public HomeClickListener(MenuFragment menuFragment, int i) {
        this.type = i;
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View v) {
        int currentType = this.type;
        MenuFragment this$0 = this.fragment;
        // Types 0 to 3 start their screen directly through j(); type 6 and every value above it go
        // through S() instead.
        switch (currentType) {
            case 0: {

                int defaultValue = MenuFragment.DEFAULT_VALUE;
                this$0.j().startActivity(new Intent(this$0.j(), ActivityWallet.class));
                break;
            }
            case 1: {

                int defaultValue = MenuFragment.DEFAULT_VALUE;
                this$0.j().startActivity(new Intent(this$0.j(), AcitivtyKyc.class));
                break;
            }
            case 2: {
                int defaultValue = MenuFragment.DEFAULT_VALUE;

                this$0.j().startActivity(new Intent(this$0.j(), ActivityProfile.class));
                break;
            }
            case 3: {
                int defaultValue = MenuFragment.DEFAULT_VALUE;

                this$0.j().startActivity(new Intent(this$0.j(), ActivityLanSelectMenu.class));
                break;
            }
            case 4: {

                int defaultValue = MenuFragment.DEFAULT_VALUE;
                // Builds the logout sheet from dialog_logout: cancel is handled by
                // BottomSheetClickListener and confirm by ActionClickListener, both handed the
                // dialog. The content view is set before show() so the sheet appears with the
                // inflated layout.
                Object systemService = this$0.j().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LayoutInflater layoutInflater = (LayoutInflater) systemService;
                u4.g_2 bottomSheetDialog = new u4.g_2(this$0.j());
                View inflate = layoutInflater.inflate(R.layout.dialog_logout, (ViewGroup) null, false);
                View findViewById = inflate.findViewById(R.id.btn_confirm);
                Button confirm = (Button) findViewById;
                Button cancel = (Button) inflate.findViewById(R.id.btn_cancel);
                cancel.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, 12));
                confirm.setOnClickListener(new ActionClickListener(this$0, 8, bottomSheetDialog));
                bottomSheetDialog.setContentView(inflate);
                bottomSheetDialog.show();
                break;
            }
            // Sets d_2.f before moving to page index 2; j() must return a MainActivity here or the
            // cast fails.
            case 5: {
                int defaultValue = MenuFragment.DEFAULT_VALUE;


                this$0.getClass();
                com.bumptech.glide.d_2.f = true;
                ((MainActivity) this$0.j()).getBinding().viewPager.setCurrentItem(2);
                    break;
            }
            case 6: {

                int defaultValue = MenuFragment.DEFAULT_VALUE;

                this$0.getClass();
                this$0.S(new Intent(this$0.j(), ActivityRules.class));
                break;
            }

            // Any type other than 0 to 6 opens the FAQ screen.
            default: {
                int defaultValue = MenuFragment.DEFAULT_VALUE;

                this$0.getClass();
                this$0.S(new Intent(this$0.j(), ActivityFaq.class));

                break;
            }
        }
    }

}
