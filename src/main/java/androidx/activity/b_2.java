/*
 * A Runnable that carries an integer type and a target object, and its run method picks one small
 * action by that type: showing a reconnecting dialog on a game board, finishing a screen,
 * advancing a pager, saving queued strings to preferences, passing a result to listeners,
 * recreating an activity, and so on. Each case casts the target to the class that case expects, so
 * whoever builds the object must pair the type with a matching target or run throws
 * ClassCastException. The instance holds no state besides its two final fields, and each case
 * returns once its action is done.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.phonepe.intent.sdk.ui.TransactionActivity;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActitvtyOtp;
import com.w2p.ludo.activity.ActivityEditProfile;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.SplashActivity;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.home.HomeFragment;
import app.raltenix.board.BoardCallback;
import app.raltenix.board.BoardDismissListener;
import app.raltenix.board.PlayerSlot;
import app.ludo.board.ChatMessageListener;

import anim.AsyncResult;
import anim.ResultListener;
import anim.ResultValue;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import messaging.IntentWatchdog;

import payment.TransactionPresenter;

import prefs.PrefsWriter;

public final class b_2 implements Runnable {
    /**
     * Selects the branch in run; 6 and any value above 20 reach the default branch.
     */
    public final int type;
    /**
     * The object the selected branch acts on; its runtime class must match what that branch casts
     * it to.
     */
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Used as the value true by the toggle case, and reused by the recreate case as its
        // success flag.
        boolean handled = true;
        switch (type) {
            default: {
                ((TransactionPresenter) this.target).reportStatus("FAILED");
                return;
            }
            case 20: {
                ActivityRalteNixBoard board = ((BoardCallback) this.target).board;
                // The dialog is built only while the board is not animating and not finishing;
                // otherwise only the player views and buttons below are updated.
                if (!board.isAnimating) {
                    if (!board.isFinishing()) {
                        board.dialog = new Dialog(board, R.style.DialogTheme);
                        View view = LayoutInflater.from(board).inflate(R.layout.reconnecting_llayout, null, false);
                        board.dialog.setContentView(view);
                        board.dialog.setCancelable(false);
                        if (!board.isFinishing()) {
                            board.dialog.show();
                        }
                        // This runs even when the check above skipped show, because only the outer
                        // finishing check guards it.
                        board.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Reads the field again, so a dialog stored earlier still gets the dismiss
                    // listener even when no new one was built here.
                    Dialog dialog = board.dialog;
                    if (dialog != null) {
                        dialog.setOnDismissListener(new BoardDismissListener(board));
                    }
                }
                for (int i = 0; i < board.players.size(); ++i) {
                    ArrayList players = board.players;
                    // Slots with an empty key are skipped, so only occupied seats have their four
                    // views changed and their rings removed.
                    if (((PlayerSlot) players.get(i)).key.isEmpty()) continue;
                    ((PlayerSlot) players.get(i)).initView0(0).setEnabled(board.isHumanTurn);
                    ((PlayerSlot) players.get(i)).initView1(0).setEnabled(board.isHumanTurn);
                    ((PlayerSlot) players.get(i)).initView2(0).setEnabled(board.isHumanTurn);
                    ((PlayerSlot) players.get(i)).initView3(0).setEnabled(board.isHumanTurn);
                    ((PlayerSlot) players.get(i)).removeRings();
                }
                board.disableButtons();
                board.hideHint();
                return;
            }
            case 19: {
                ActivityLudoBoard board = ((ChatMessageListener) this.target).activity;
                // Same flow as the board case above, but with the network dialog theme and a
                // different dismiss listener class.
                if (!board.isAnimating) {
                    if (!board.isFinishing()) {
                        board.dialog = new Dialog(board, R.style.DialogThemeNetwork);
                        View view = LayoutInflater.from(board).inflate(R.layout.reconnecting_llayout, null, false);
                        board.dialog.setContentView(view);
                        board.dialog.setCancelable(false);
                        if (!board.isFinishing()) {
                            board.dialog.show();
                        }
                        board.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    Dialog dialog = board.dialog;
                    if (dialog != null) {
                        dialog.setOnDismissListener(new app.ludo.board.BoardDismissListener(board));
                    }
                }
                for (int i = 0; i < board.players.size(); ++i) {
                    ArrayList players = board.players;
                    // Players with an empty user id are skipped; each other player has all four
                    // coin views disabled and highlights stopped.
                    if (((Player) players.get(i)).getUserId().isEmpty()) continue;
                    ((Player) players.get(i)).getCoinAView(0, false).setEnabled(false);
                    ((Player) players.get(i)).getCoinBView(0, false).setEnabled(false);
                    ((Player) players.get(i)).getCoinCView(0, false).setEnabled(false);
                    ((Player) players.get(i)).getCoinDView(0, false).setEnabled(false);
                    ((Player) players.get(i)).stopHighlights();
                }
                board.disableAllButtons();
                board.hideTurnIndicator();
                return;
            }
            case 18: {
                SplashActivity activity = (SplashActivity) this.target;
                int defaultValue = SplashActivity.getDEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 17: {
                HomeFragment fragment = (HomeFragment) this.target;
                int noValue = HomeFragment.NO_VALUE;
                int currentPage = fragment.currentPage;
                // Cycles through pages 0 to 3: page 2 goes to 3, and page 3 wraps back to 0.
                fragment.currentPage = currentPage == 3 ? 0 : currentPage + 1;
                fragment.binding.viewPager.setCurrentItem(fragment.currentPage);
                // Schedules the next auto-scroll, so the pager keeps moving on its own.
                fragment.scheduleAutoScroll();
                return;
            }
            case 16: {
                ActivityEditProfile activity = (ActivityEditProfile) this.target;
                int placeholder = ActivityEditProfile.PLACEHOLDER_ZERO;
                activity.finish();
                return;
            }
            case 15: {
                ActitvtyOtp activity = (ActitvtyOtp) this.target;
                activity.finish();
                return;
            }
            case 14: {
                TransactionActivity activity = (TransactionActivity) this.target;
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so P is shown and M is
                // hidden without freeing its layout space.
                activity.P.setVisibility(0);
                activity.M.setVisibility(4);
                return;
            }
            case 13: {
                IntentWatchdog watchdog = (IntentWatchdog) this.target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + watchdog.intent.getAction() + " Releasing WakeLock.");
                // Completing with null ends the wait once the intent took too long, which the log
                // line ties to releasing the WakeLock.
                watchdog.completer.complete(null);
                return;
            }
            case 12: {
                PrefsWriter writer = (PrefsWriter) this.target;
                // Locks the pending queue so no other thread holding the same lock can change it
                // while it is joined and written.
                synchronized ((ArrayDeque) writer.pending) {
                    SharedPreferences.Editor editor = ((SharedPreferences) writer.prefs).edit();
                    String key = (String) writer.key;
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by the separator, trailing one included: entries "a"
                    // and "b" with "," give "a,b,". An empty queue stores an empty string.
                    for (String entry : (ArrayDeque<String>) writer.pending) {
                        builder.append(entry);
                        builder.append((String) writer.separator);
                    }
                    // commit writes synchronously while the lock is still held.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 11: {
                control.TaskController controller = (control.TaskController) this.target;
                Object sharedLock = control.TaskController.sharedLock;
                // Cancels with the argument false; sharedLock is read above but not used.
                controller.cancel(false);
                return;
            }
            case 10: {
                toggle.ToggleHolder holder = (toggle.ToggleHolder) this.target;
                boolean checked = holder.checked;
                // Stays true only if it was checked and not locked. Checked and unlocked gives
                // true, checked and locked gives false, and unchecked gives false.
                holder.checked = checked && holder.locked || !checked ? false : handled;
                return;
            }
            case 9: {
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            }
            case 8: {
                dropdown.DropdownView dropdownView = (dropdown.DropdownView) this.target;
                // Reads the popup's real state and copies it both to the view and to
                // lastPopupState.
                boolean popupShowing = dropdownView.autoCompleteView.isPopupShowing();
                dropdownView.setDropdownShown(popupShowing);
                dropdownView.lastPopupState = popupShowing;
                return;
            }
            case 7: {
                ((dropdown.DropdownPresenter) this.target).setDropdownShown(true);
                return;
            }
            case 5: {
                jobs.QueuedAction queued = (jobs.QueuedAction) this.target;
                // Wraps the queued action in a type-5 task and hands it to the action's own
                // executor.
                tasks.WrappedTask wrapped = new tasks.WrappedTask(5, queued);
                ((executors.TaskExecutor) queued.executor).executeTask(wrapped);
                return;
            }
            case 4: {
                AsyncResult task = (AsyncResult) this.target;
                ResultValue result = task.result;
                // Nothing happens until a result is set.
                if (result == null) return;
                Object value = result.value;
                // A non-null value counts as success; otherwise the exception side of the result
                // is delivered.
                if (value != null) {
                    synchronized (task) {
                        // The listeners are copied first, so a listener that adds or removes
                        // listeners does not break the loop with a
                        // ConcurrentModificationException.
                        for (Iterator iterator = new ArrayList<>(task.successListeners).iterator(); iterator.hasNext();) {
                            ResultListener listener = (ResultListener) iterator.next();
                            listener.onResult(value);
                        }
                    }
                } else {
                    Throwable exception = result.exception;
                    synchronized (task) {
                        ArrayList listeners = new ArrayList<>(task.failureListeners);
                        // With no failure listener the exception is only logged as a warning, not
                        // thrown.
                        if (listeners.isEmpty()) {
                            animlog.AnimLogger.warn("Lottie encountered an error but no failure listener was added:", exception);
                        } else {
                            for (ResultListener listener : (ArrayList<ResultListener>) listeners) {
                                listener.onResult(exception);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                Activity activity = (Activity) this.target;
                Object defaults = compat.Defaults.value;
                // A finishing activity is left alone.
                if (activity.isFinishing()) return;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // API 26 and 27 need the activity thread's relaunch method instead of recreate()
                boolean relaunchNeeded = sdk == 26 || sdk == 27;
                Method relaunchMethod = compat.RecreateHelper.invokeMethod;
                handled = false;
                // The manual path runs only if, on API 26 or 27, the relaunch method was found,
                // and one of the two fields is present; otherwise handled stays false and plain
                // recreate is used.
                if ((!relaunchNeeded || relaunchMethod != null)
                        && (compat.RecreateHelper.fieldE != null || compat.RecreateHelper.fieldD != null)) {
                    try {
                        Object token = compat.RecreateHelper.primaryField.get(activity);
                        // A null from either reflected field leaves handled false, which falls
                        // back to recreate.
                        if (token != null) {
                            Object activityThread = compat.RecreateHelper.secondaryField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                compat.RecreateCallbacks callbacks = new compat.RecreateCallbacks(activity);
                                // Registers lifecycle callbacks for this activity before the
                                // relaunch, so they see the activity being rebuilt.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = compat.RecreateHelper.handler;
                                // Posted to the helper's handler before the relaunch, with the
                                // callbacks and the token.
                                handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 1));
                                try {
                                    if (relaunchNeeded) {
                                        // The argument array is passed to the reflected relaunch
                                        // method exactly as built.
                                        Object[] args = new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE};
                                        relaunchMethod.invoke(activityThread, args);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in finally, so the application and callbacks are
                                    // passed to the handler even when the relaunch throws.
                                    handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 2));
                                }
                                handled = true;
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any failure in the reflective path, including from invoke, leads to a
                        // plain recreate below.
                        handled = false;
                    }
                }
                if (!handled) {
                    // The fallback when any check above failed or the manual path threw.
                    activity.recreate();
                }
                return;
            }
            case 2: {
                ((o_2) this.target).b();
                return;
            }
            case 1: {
                // Passes the target to k_2.a.
                k_2.a((k_2) this.target);
                return;
            }
            case 0: {
                ((j_2) this.target).invalidateOptionsMenu();
                return;
            }
        }
    }
}
