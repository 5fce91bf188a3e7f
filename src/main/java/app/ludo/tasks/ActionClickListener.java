/*
 * Routes a View click to one of several actions, chosen by the kind code fixed at construction,
 * with target cast to the type that branch expects. Kind 0 drives dialog buttons, 1 collapses a
 * toolbar, 2 flips a picker selector, 3 handles navigation item taps, 4 steps back in a web view,
 * 5 applies the sound switch, and any kind outside 0 to 7 logs the user out. A target whose type
 * does not match its kind fails with ClassCastException on the first click.
 */
package app.ludo.tasks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.w2p.ludo.activity.ActivityLogin;
import com.w2p.ludo.activity.MainActivity;
import com.w2p.ludo.activity.WebViewActivity;

import app.home.MenuFragment;
import app.ludo.util.AppUtils;
import app.ludo.util.PotJoiner;
import app.wallet.LogoutController;
import menu.MenuItemEntry;
import navigation.NavItemView;
import navigation.NavMenuView;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message = null;
        int association = this.kind;
        MenuItemEntry item = null;
        Object target = this.target;
        switch (association) {
            case 0:
                DialogController dialogController = (DialogController) target;
                if (view == dialogController.positiveButton && dialogController.positiveMessage != null) {
                    // A copy is obtained from the stored message because sendToTarget hands the
                    // sent message over to its handler, and the stored one must stay usable for
                    // later clicks.
                    message = Message.obtain(dialogController.positiveMessage);
                } else if (view == dialogController.negativeButton && dialogController.negativeMessage != null) {
                    message = Message.obtain(dialogController.negativeMessage);
                } else if (view == dialogController.neutralButton && dialogController.neutralMessage != null) {
                    message = Message.obtain(dialogController.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs on every click in this branch, even when the clicked button had no message,
                // and always after that button's message has been queued.
                dialogController.handler.obtainMessage(1, dialogController.dialog).sendToTarget();
                return;
            case 1:
                // Collapses the toolbar's expanded action view, if one is expanded.
                ((Toolbar) target).collapseActionView();
                return;
            case 2:
                com.google.android.material.datepicker.p picker = (com.google.android.material.datepicker.p) target;
                int selector = picker.m0;
                // Swaps the selector between its two handled values: m0 of 2 calls V(1), m0 of 1
                // calls V(2), and any other value leaves the picker untouched.
                if (selector == 2) {
                    picker.V(1);
                    return;
                } else if (selector == 1) {
                    picker.V(2);
                    return;
                } else {
                    return;
                }
            case 3:
                NavItemView itemView = (NavItemView) view;
                item = itemView.getItemData();
                NavMenuView menuView = (NavMenuView) target;
                // When the menu does not perform the tapped item's action, the item is marked
                // checked instead.
                if (!menuView.menu.performItemAction(item, menuView.presenter, 0)) {
                    item.setChecked(true);
                    return;
                }
                return;
            case 4:
                WebViewActivity activity = (WebViewActivity) target;
                // Walks back through the web view's history first and finishes the activity only
                // when nothing is left to go back to.
                if (activity.binding.webView1.canGoBack()) {
                    activity.binding.webView1.goBack();
                    return;
                } else {
                    activity.finish();
                    return;
                }
            case 5:
                // The switch state is stored before the sound is started or stopped.
                AppUtils.getInstance().putBoolPref("is_app_sound_on", ((MenuFragment) target).binding.soundSwitch.isChecked());
                if (!((MenuFragment) target).binding.soundSwitch.isChecked()) {
                    ((MainActivity) ((MenuFragment) target).j()).stopSound();
                    return;
                } else {
                    ((MainActivity) ((MenuFragment) target).j()).startSound();
                    return;
                }
            case 6:
                PotJoiner joiner = (PotJoiner) target;
                return;
            case 7:
                return;
            default:
                AppUtils.getInstance();
                // Clears every stored preference; apply writes asynchronously, so the login screen
                // may start before the write finishes.
                SharedPreferences.Editor editor = AppUtils.prefs.preferences.edit();
                editor.clear();
                editor.apply();
                LogoutController logout = (LogoutController) target;
                // The login screen is launched before finishAffinity below closes this activity
                // and those beneath it in the task.
                Intent intent = new Intent(logout.activity, ActivityLogin.class);
                intent.addFlags(67108864);
                intent.addFlags(268435456);
                logout.context.startActivity(intent);
                // Resets this flag and replaces the view model's e, f, i and j with new instances,
                // discarding whatever they held.
                com.bumptech.glide.d_2.e = false;
                com.bumptech.glide.i_2 viewModel = logout.host.viewModel;
                viewModel.getClass();
                viewModel.e = new androidx.lifecycle.z_2();
                viewModel.f = new androidx.lifecycle.z_2();
                viewModel.i = new androidx.lifecycle.z_2();
                viewModel.j = new androidx.lifecycle.z_2();
                logout.activity.finishAffinity();
                return;
        }
    }
}
