/*
 * Runs one deferred action, chosen by kind, against a target and a payload captured at
 * construction, so one Runnable class can be handed to handlers, executors or UI threads for many
 * unrelated jobs. Each case casts target and payload to the types it needs and works directly on
 * their fields. The lower kinds drive task queues, job completion, date-field errors, lazy value
 * slots, report uploads, experiment reports and blocking lookups, while kinds 16 to 28 apply lobby
 * and board socket messages. The lobby kinds share state through ActivityLudoLobby: a 301 join
 * stores joinedStatus and token, which a later 101 uses to rejoin and which the board launch
 * passes on. A type 0 join persists block flags that are checked before the next JOIN, and a 402
 * match-start sets isJoinBlocked so kind 19 then ignores further join messages. The board kinds
 * update turn state, show result or error dialogs, and finish the board on a result or on type
 * 4002.
 */
package app.ludo.tasks;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.ActivityLudoWinning;
import com.w2p.ludo.ludo.LudoModel.ChatData;
import com.w2p.ludo.ludo.LudoModel.ChatMsg;
import com.w2p.ludo.ludo.LudoModel.JoinData;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.ludo.model.UserData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import abtesting.ExperimentInfo;
import app.crashlytics.sender.RateLimitedReportSender;
import app.ludo.board.ChatMessageListener;
import app.ludo.board.DelayedRemoveRunnable;
import app.ludo.board.MatchJoinListener;
import app.ludo.board.MatchStartBoardListener;
import app.ludo.board.MatchStartListener;
import app.ludo.callbacks.OtpCountdownTimer;
import app.ludo.ui.ActionClickListener;
import app.ludo.ui.DialogBuilder;
import app.ludo.ui.GameAssets;
import app.ludo.ui.SocketManager;
import app.ludo.util.AppUtils;
import app.ludo.util.BoardDialog;
import app.ludo.util.FinishRunnable;
import app.ludo.util.JoinDataHandler;
import app.ludo.util.MatchStartHandler;
import app.ludo.util.MatchStartReadyHandler;
import app.ludo.util.SocketConnectionManager;
import app.provider.LobbyCountdownTimer;
import app.raltenix.board.BoardCallback;
import app.raltenix.board.PlayerSlot;
import app.raltenix.board.DelayedRemovalTask;
import app.raltenix.board.MatchStartDataCallback;
import app.raltenix.board.MatchStartDataListener;
import campaigns.ExperimentPayload;
import common.ToastUtils;
import components.DeferredSlot;
import components.PendingSet;
import events.EventLoop;
import images.ImageLoader;
import images.ImageRequest;
import inappmessaging.ExperimentReporter;
import inject.ValueCallback;
import inject.ValueSource;
import listeners.LobbyListener;
import logging.DebugLog;
import di.AppHelper;
import remote.BlockingValueSource;
import tasks.ResultSink;
import transport.SendPriority;
import transport.runtime.DefaultTransport;
import transport.runtime.SendContext;
import transport.runtime.TransportRunner;
import wallet.GameState;
import wallet.GameStateTask;
import web.WebViewHost;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Beyond run() the class has no behavior; whoever builds one must pair kind with a target and
 * payload of exactly the types that case casts to, or run() fails with a ClassCastException at the
 * cast.
 */
public final class MatchEventTask implements Runnable {
    /**
     * Selects the branch in run(). Values 2, 8, 11, 12, 13 and anything outside 0 to 28 reach the
     * default branch, which treats target as a WebViewHost and payload as a script string.
     */
    public final int kind;
    /**
     * Receiver of the action: a queue, listener, handler, service or callback depending on kind.
     * Its fields are read and written directly, so every effect lands in state that object's owner
     * also sees.
     */
    public final Object target;
    /**
     * Argument of the action: usually a decoded server message such as MatchStartData, JoinData or
     * ChatData, a ValueSource for kinds 6 and 7, and a latch for kind 9.
     */
    public final Object payload;

    /**
     * Argument order differs from field order: target first, then kind, then payload.
     */
    public MatchEventTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public void run() {
        // Every case ends in return; none falls through, so a new case needs its own return.
        switch (this.kind) {
            case 0: {
                TaskQueue taskQueue = (TaskQueue) this.target;
                Runnable task = (Runnable) this.payload;
                try {
                    // scheduleNext sits in finally so the queue moves on to its next task even
                    // when this one throws; the exception still leaves run() after that.
                    task.run();
                } finally {
                    taskQueue.scheduleNext();
                }
                return;
            }
            case 1:
                ((com.google.gson.internal.bind.h_2) this.target).C((Typeface) this.payload);
                return;
            case 3: {
                String fragmentName = (String) this.target;
                Violation violation = (Violation) this.payload;
                // Logs with the fragment name, then rethrows the Violation itself. It is
                // unchecked, so it leaves run() and ends up on whatever thread executes this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 4: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                // Passing false asks JobScheduler not to reschedule; this kind only reports
                // completion on behalf of the service.
                jobService.jobFinished(params, false);
                return;
            }
            case 5: {
                com.google.android.material.datepicker.e_2 watcher = (com.google.android.material.datepicker.e_2) this.target;
                String format = (String) this.payload;
                // The error is shown on the layout held by the watcher, and its context supplies
                // the three localized strings.
                TextInputLayout layout = watcher.m;
                Context context = layout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the expected pattern become non-breaking spaces so the pattern stays
                // on one visual line instead of wrapping mid-pattern.
                String useLine = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        format.replace(' ', '\u00a0'));
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] args = new Object[1];
                // The example line formats today's date with watcher.n and gets the same space
                // replacement, so the user sees a concrete value in the expected shape.
                Date today = new Date(com.google.android.material.datepicker.e0_2.d().getTimeInMillis());
                args[0] = watcher.n.format(today).replace(' ', '\u00a0');
                // Three lines are joined with newlines: the generic message, the expected pattern,
                // then the example.
                layout.setError(invalidFormat + "\n" + useLine + "\n" + String.format(exampleFormat, args));
                watcher.a();
                return;
            }
            case 6: {
                DeferredSlot slot = (DeferredSlot) this.target;
                ValueSource source = (ValueSource) this.payload;
                // The EMPTY check runs before taking the lock; once current is set below, any
                // second call throws here.
                if (slot.current != DeferredSlot.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueCallback callback;
                // Taking and clearing the pending handler in the same block that stores current
                // means that handler is picked up once. It is invoked after the block, so the
                // callback does not run while the slot's monitor is held.
                synchronized (slot) {
                    callback = slot.pendingHandler;
                    slot.pendingHandler = null;
                    slot.current = source;
                }
                callback.onAvailable(source);
                return;
            }
            case 7: {
                PendingSet pendingSet = (PendingSet) this.target;
                ValueSource source = (ValueSource) this.payload;
                synchronized (pendingSet) {
                    // While resolved is null the source is only queued in pendingSources; once
                    // resolved exists, the source's value is fetched with get() and added straight
                    // away. Both paths run under the set's monitor, so the check and the add
                    // cannot be split.
                    if (pendingSet.resolved == null) {
                        pendingSet.pendingSources.add(source);
                    } else {
                        pendingSet.resolved.add(source.get());
                    }
                }
                return;
            }
            case 9: {
                RateLimitedReportSender sender = (RateLimitedReportSender) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                SendPriority priority = SendPriority.HIGHEST;
                Object transport = sender.transport;
                // Only DefaultTransport exposes the sendContext needed to raise the priority; any
                // other transport throws here before anything is uploaded or the latch is
                // released.
                if (!(transport instanceof DefaultTransport)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                // withPriority builds the context for this upload at SendPriority.HIGHEST, and the
                // uploader comes from the TransportRunner singleton.
                SendContext sendContext = ((DefaultTransport) transport).sendContext.withPriority(priority);
                TransportRunner.getInstance().uploader.upload(sendContext, 1);
                // The latch is counted down only after upload returns. If anything above throws,
                // countDown is not reached and a thread awaiting the latch stays blocked.
                latch.countDown();
                return;
            }
            case 10: {
                ExperimentReporter reporter = (ExperimentReporter) this.target;
                ExperimentPayload experiment = (ExperimentPayload) this.payload;
                try {
                    if (false) {
                        throw (AbtException) null;
                    }
                    DebugLog.log("Updating active experiment: " + experiment.toString());
                    // Maps each payload field into ExperimentInfo: the start time in milliseconds
                    // is wrapped in a Date, while the trigger timeout and time to live pass
                    // through as numbers.
                    reporter.abTesting.reportActiveExperiment(new ExperimentInfo(experiment.getExperimentId(),
                            experiment.getVariantId(), experiment.getTriggerEvent(),
                            new Date(experiment.getStartTimeMillis()), experiment.getTriggerTimeoutMillis(),
                            experiment.getTimeToLiveMillis()));
                } catch (AbtException e) {
                    // The AbtException is logged and swallowed, so a failed report ends this task
                    // without a retry.
                    Log.e("FIAM.Headless",
                            "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }
            case 14: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                ResultSink resultSink = (ResultSink) this.payload;
                try {
                    // Tasks.await blocks until the token task completes, so this kind must run off
                    // the main thread, where Tasks.await throws IllegalStateException. Any
                    // failure, including an interrupted wait or a failed task, goes to setError
                    // instead of leaving run().
                    resultSink.setResult(Tasks.await(firebaseMessaging.getToken()));
                } catch (Exception e) {
                    resultSink.setError(e);
                }
                return;
            }
            case 15: {
                BlockingValueSource valueSource = (BlockingValueSource) this.target;
                ResultSink resultSink = (ResultSink) this.payload;
                try {
                    // getBlocking is waited on in this thread. Its value or any Exception goes to
                    // the sink, so the sink receives an outcome instead of the error escaping
                    // run().
                    resultSink.setResult(valueSource.getBlocking());
                } catch (Exception e) {
                    resultSink.setError(e);
                }
                return;
            }
            case 16: {
                MatchStartHandler matchStartHandler = (MatchStartHandler) this.target;
                MatchStartData matchStartData = (MatchStartData) this.payload;
                // The lobby reacts to 401, 402 and 4002 and does nothing for any other type.
                int type = matchStartData.getType();
                ActivityLudoLobby lobby = matchStartHandler.lobby;
                if (type == 401) {
                    ArrayList<UserData> list = new ArrayList<>();
                    // Two-player branch. The entry b_2.i gives for index 0 is checked against the
                    // stored userId. If it is not the local user, that entry is removed from
                    // getUsers() and appended, moving it behind the other player. If it is the
                    // local user, the entry for index 1 is removed and re-appended instead.
                    if (android.support.v4.media.b_2.h(matchStartData) == 2) {
                        String userId = ((UserData) android.support.v4.media.b_2.i(matchStartData, 0)).getUserId();
                        if (!userId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                            UserData data = (UserData) android.support.v4.media.b_2.i(matchStartData, 0);
                            matchStartData.getData().getUsers().remove(data);
                            matchStartData.getData().getUsers().add(data);
                        } else {
                            UserData data = (UserData) android.support.v4.media.b_2.i(matchStartData, 1);
                            matchStartData.getData().getUsers().remove(data);
                            matchStartData.getData().getUsers().add(data);
                        }
                    } else {
                        // Rotate the seats so the local user comes first, padding up to four places.
                        boolean foundSelf = false;
                        int index = 0;
                        // The loop ends only when list holds four entries, signalled by index =
                        // -1. It first advances until the entry matching the stored userId is
                        // found, then takes the following indices up to 3, and wraps to 0 after 3
                        // to pick up the seats before the local one.
                        while (index >= 0) {
                            reorder: {
                                if (!foundSelf) {
                                    String userId = ((UserData) android.support.v4.media.b_2.i(matchStartData, index)).getUserId();
                                    if (userId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                                        list.add((UserData) android.support.v4.media.b_2.i(matchStartData, index));
                                        index++;
                                        foundSelf = true;
                                        break reorder;
                                    }
                                }
                                // Example: b_2.h gives 3 and indices 0 to 2 hold A, local L and C.
                                // L at 1 gives [L]; index 2 adds C; index 3 is at or past 3, so a
                                // blank is added; index 4 wraps to 0 and adds A. At size 4 the
                                // loop stops with [L, C, blank, A].
                                if (foundSelf) {
                                    if (index > 3) {
                                        index = 0;
                                    } else {
                                        // Indices at or beyond b_2.h get a UserData with an empty
                                        // userId, so the list still reaches four entries.
                                        if (index >= android.support.v4.media.b_2.h(matchStartData)) {
                                            UserData data = new UserData();
                                            data.setUserId("");
                                            list.add(data);
                                        } else {
                                            list.add((UserData) android.support.v4.media.b_2.i(matchStartData, index));
                                        }
                                        index++;
                                    }
                                } else {
                                    index++;
                                }
                            }
                            // This is checked after every step, including the wrap step, so the
                            // list never grows past four.
                            if (list.size() == 4) {
                                index = -1;
                            }
                        }
                        // The reordered list replaces the users inside matchStartData, and that
                        // same object is the data extra in the board intent below.
                        matchStartData.getData().setUsers(list);
                    }
                    // Both fields are set before the isPaused check, so a paused lobby keeps the
                    // started match even though the launch is skipped here.
                    lobby.isMatchStarted = Boolean.TRUE;
                    lobby.matchStartData = matchStartData;
                    if (!lobby.isPaused) {
                        // Only the RalteNix launch cancels the lobby countdown and passes
                        // isSoloMode false; the ActivityLudoBoard launch carries the same data,
                        // Joined, token, chat and pot extras without them.
                        if (lobby.isRalteNix) {
                            Intent intent = new Intent(lobby, ActivityRalteNixBoard.class);
                            intent.putExtra("data", matchStartData);
                            intent.putExtra("Joined", lobby.joinedStatus);
                            intent.putExtra("token", lobby.token);
                            intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                            intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                            intent.putExtra("potdata", lobby.ludoPot);
                            intent.putExtra("isSoloMode", false);
                            CountDownTimer timer = lobby.countDownTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            lobby.startActivity(intent);
                        } else {
                            Intent intent = new Intent(lobby, ActivityLudoBoard.class);
                            intent.putExtra("data", matchStartData);
                            intent.putExtra("Joined", lobby.joinedStatus);
                            intent.putExtra("token", lobby.token);
                            intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                            intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                            intent.putExtra("potdata", lobby.ludoPot);
                            lobby.startActivity(intent);
                        }
                        // In both variants the helper's listeners are removed and the helper
                        // closed before finish(); none of this runs while the lobby is paused.
                        lobby.appHelper.removeListeners();
                        lobby.appHelper.close();
                        lobby.finish();
                    }
                } else if (matchStartData.getType().intValue() == 402) {
                    // isJoinBlocked makes kind 19 skip every later JoinData for this lobby before
                    // any join logic runs.
                    lobby.isJoinBlocked = Boolean.TRUE;
                    ToastUtils.showToast(lobby, matchStartData.getMsg());
                    lobby.leaveLobby();
                } else if (matchStartData.getType().intValue() == 4002) {
                    // Type 4002 disconnects the helper and finishes the lobby without starting a
                    // board or showing a message.
                    lobby.appHelper.disconnect();
                    lobby.finish();
                }
                return;
            }
            case 17: {
                MatchStartReadyHandler readyHandler = (MatchStartReadyHandler) this.target;
                MatchStartData matchStartData = (MatchStartData) this.payload;
                ActivityLudoLobby lobby = readyHandler.lobby;
                // Only type 1001 is treated as a snapshot; any other type is shown as an error
                // dialog in the last branch.
                if (matchStartData.getType().intValue() == 1001) {
                    // When getMatchStatus is true, the seats are reordered exactly as in kind 16
                    // and a board is launched. When it is false, the user stays in the lobby and
                    // its views are refreshed from the data.
                    if (matchStartData.getData().getMatchStatus()) {
                        ArrayList<UserData> list = new ArrayList<>();
                        if (android.support.v4.media.b_2.h(matchStartData) == 2) {
                            String userId = ((UserData) android.support.v4.media.b_2.i(matchStartData, 0)).getUserId();
                            if (!userId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                                UserData data = (UserData) android.support.v4.media.b_2.i(matchStartData, 0);
                                matchStartData.getData().getUsers().remove(data);
                                matchStartData.getData().getUsers().add(data);
                            } else {
                                UserData data = (UserData) android.support.v4.media.b_2.i(matchStartData, 1);
                                matchStartData.getData().getUsers().remove(data);
                                matchStartData.getData().getUsers().add(data);
                            }
                        } else {
                            // Rotate the seats so the local user comes first, padding up to four places.
                            boolean foundSelf = false;
                            int index = 0;
                            while (index >= 0) {
                                reorder: {
                                    if (!foundSelf) {
                                        String userId = ((UserData) android.support.v4.media.b_2.i(matchStartData, index))
                                                .getUserId();
                                        if (userId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                                            list.add((UserData) android.support.v4.media.b_2.i(matchStartData, index));
                                            index++;
                                            foundSelf = true;
                                            break reorder;
                                        }
                                    }
                                    if (foundSelf) {
                                        if (index > 3) {
                                            index = 0;
                                        } else {
                                            if (index >= android.support.v4.media.b_2.h(matchStartData)) {
                                                UserData data = new UserData();
                                                data.setUserId("");
                                                list.add(data);
                                            } else {
                                                list.add((UserData) android.support.v4.media.b_2.i(matchStartData, index));
                                            }
                                            index++;
                                        }
                                    } else {
                                        index++;
                                    }
                                }
                                if (list.size() == 4) {
                                    index = -1;
                                }
                            }
                            matchStartData.getData().setUsers(list);
                        }
                        // Unlike kind 16, this launch is not gated on isPaused and does not set
                        // isMatchStarted or matchStartData on the lobby.
                        if (lobby.isRalteNix) {
                            Intent intent = new Intent(lobby, ActivityRalteNixBoard.class);
                            intent.putExtra("data", matchStartData);
                            intent.putExtra("Joined", lobby.joinedStatus);
                            intent.putExtra("token", lobby.token);
                            intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                            intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                            intent.putExtra("potdata", lobby.ludoPot);
                            CountDownTimer timer = lobby.countDownTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            lobby.startActivity(intent);
                            lobby.appHelper.removeListeners();
                            lobby.appHelper.close();
                            lobby.finish();
                        } else {
                            // The ActivityLudoBoard intent takes its token from the match data
                            // rather than lobby.token and adds isFromReconnect true; the RalteNix
                            // intent uses lobby.token and has no such flag.
                            Intent intent = new Intent(lobby, ActivityLudoBoard.class);
                            intent.putExtra("data", matchStartData);
                            intent.putExtra("Joined", lobby.joinedStatus);
                            intent.putExtra("potdata", lobby.ludoPot);
                            intent.putExtra("token", matchStartData.getData().getToken());
                            intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                            intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                            intent.putExtra("isFromReconnect", true);
                            lobby.startActivity(intent);
                            lobby.appHelper.removeListeners();
                            lobby.appHelper.close();
                            lobby.finish();
                        }
                    } else {
                        // For a public pot frameLayout is hidden, and when showTimer is set the
                        // running countdown is cancelled and replaced.
                        if (!matchStartData.getData().getPotDetails().getPrivate()) {
                            lobby.binding.frameLayout.setVisibility(View.INVISIBLE);
                            if (lobby.showTimer) {
                                CountDownTimer timer = lobby.countDownTimer;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                int timeRemaining = matchStartData.getData().getTimeRemaining();
                                int[] remaining = {timeRemaining};
                                // timeRemaining is multiplied by 1000 for the timer, so 45 gives
                                // 45000, while the raw value travels in a one-element array
                                // alongside it.
                                lobby.countDownTimer = new LobbyCountdownTimer(lobby, timeRemaining * 1000, remaining, 1).start();
                            }
                        } else {
                            // For a private pot frameLayout is shown only to the user whose id
                            // matches generateUserId.
                            String generateUserId = matchStartData.getData().getPotDetails().getGenerateUserId();
                            if (generateUserId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                                lobby.binding.frameLayout.setVisibility(View.VISIBLE);
                            } else {
                                lobby.binding.frameLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The win amount is shown as a bare number; the entry amount is formatted
                        // through the Rs_with_amount string.
                        lobby.binding.txtWinAmount.setText("" + matchStartData.getData().getWinAmt());
                        lobby.binding.txtEntryAmount.setText(String.format(lobby.getResources().getString(R.string.Rs_with_amount),
                                matchStartData.getData().getBaseAmount()));
                        TextView userNameView = lobby.binding.txtPlayerName;
                        userNameView.setText(AppUtils.getInstance().getStringPref("team_name"));
                        // players is rebuilt from scratch with every user except the local one.
                        ArrayList opponents = lobby.players;
                        opponents.clear();
                        ImageLoader imageLoader = ImageLoader.get();
                        ImageRequest imageRequest = imageLoader.load(AppUtils.getInstance().getProfileImagePath());
                        imageRequest.placeholder = lobby.getResources().getDrawable(R.drawable.ic_user);
                        imageRequest.into(lobby.binding.imgPlayer, null);
                        // The lobby's pot is replaced with the one in this snapshot, so kind 19
                        // and the error path read the server's pot afterwards.
                        lobby.ludoPot = matchStartData.getData().getPotDetails();
                        for (UserData data : matchStartData.getData().getUsers()) {
                            String userId = data.getUserId();
                            if (!userId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                                // Entries whose userId matches the stored one are skipped, so the
                                // local user appears only in the separate player views above.
                                opponents.add(data);
                            }
                        }
                        lobby.playersAdapter.refresh();
                    }
                } else {
                    // The non-1001 path hides the time row and win amount and shows a
                    // non-cancellable dialog with the server message; Okay is wired through
                    // ActionClickListener with code 9 and the dialog.
                    lobby.binding.lnrTime.setVisibility(View.GONE);
                    lobby.binding.txtWinAmount.setVisibility(View.GONE);
                    View inflate = ((LayoutInflater) lobby.getSystemService("layout_inflater"))
                            .inflate(R.layout.dialog_info_general, null, false);
                    BoardDialog boardDialog = new BoardDialog(lobby);
                    boardDialog.setContent(inflate, "OOPS!");
                    boardDialog.setCancelable(false);
                    Button button = (Button) inflate.findViewById(R.id.btn_okay);
                    button.setText("Okay");
                    ((TextView) inflate.findViewById(R.id.txt_info)).setText(matchStartData.getMsg());
                    button.setOnClickListener(new ActionClickListener(readyHandler, 9, boardDialog));
                    // show() is skipped when the lobby is already finishing, but the rest of this
                    // branch still runs.
                    if (!lobby.isFinishing()) {
                        boardDialog.show();
                    }
                    if (lobby.ludoPot != null) {
                        HashMap map = new HashMap<>();
                        map.put("SLL_Entry_Amount", lobby.ludoPot.getBaseamount());
                        map.put("SLL_Winning_Amount", lobby.ludoPot.getWinAmount());
                        map.put("POT_ID", lobby.ludoPot.getPotId() == null ? lobby.ludoPot.getId() : lobby.ludoPot.getPotId());
                        map.put("Time_Remaining", lobby.binding.txtTime.getText().toString());
                        map.put("Type", lobby.ludoPot.getPrivate() ? "2" : "1");
                        if (lobby.ludoPot.getPrivate()) {
                            // For a private pot, a FinishRunnable is posted 2000 ms later and the
                            // method returns early, so the joinedStatus reset and view changes
                            // below do not happen.
                            new Handler().postDelayed(new FinishRunnable(lobby, 1), 2000L);
                            return;
                        }
                    }
                    // Clearing joinedStatus makes the next 101 send a fresh JOIN instead of a rejoin.
                    lobby.joinedStatus = "";
                    // The search views and the timer text are made invisible.
                    lobby.binding.lnrSearch.setVisibility(View.INVISIBLE);
                    lobby.binding.vs.setVisibility(View.INVISIBLE);
                    lobby.binding.imgSearch.setVisibility(View.INVISIBLE);
                    lobby.binding.vs.setVisibility(View.INVISIBLE);
                    lobby.binding.txtTime.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 18: {
                LobbyListener lobbyListener = (LobbyListener) this.target;
                MatchStartData matchStartData = (MatchStartData) this.payload;
                ActivityLudoLobby lobby = (ActivityLudoLobby) lobbyListener.owner;
                // Kind 18 only records the snapshot and sets isReadyPending; it starts nothing
                // itself.
                lobby.isReadyPending = Boolean.TRUE;
                lobby.matchStartData = matchStartData;
                return;
            }
            case 19: {
                JoinDataHandler joinDataHandler = (JoinDataHandler) this.target;
                JoinData joinData = (JoinData) this.payload;
                try {
                    // Type 4884 is dropped without logging. The try guards only this getType()
                    // call: an exception is printed and processing continues.
                    if (joinData.getType().intValue() == 4884) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("lobby", new Gson().toJson(joinData));
                ActivityLudoLobby lobby = joinDataHandler.lobby;
                // Everything below is skipped once kind 16 has seen a 402 and set isJoinBlocked.
                if (!lobby.isJoinBlocked) {
                    int type = joinData.getType();
                    String[] gameModes = GameAssets.gameNames;
                    if (type == 101) {
                        lobby.showTimer.booleanValue();
                        String joinedId = lobby.joinedStatus;
                        // With a joinedStatus kept from an earlier 301, the user rejoins that seat
                        // instead of joining again.
                        if (joinedId != null && !joinedId.isEmpty()) {
                            // The rejoin request has the shape {data:{userId, joinedId}}. A
                            // JSONException is printed and the request built so far is still sent.
                            JSONObject request = new JSONObject();
                            JSONObject requestData = new JSONObject();
                            try {
                                requestData.put("userId", AppUtils.getInstance().getStringPref("userId"));
                                requestData.put("joinedId", lobby.joinedStatus);
                                request.put("data", requestData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            lobby.appHelper.rejoin(request);
                        } else {
                            HashMap map = new HashMap<>();
                            map.put("Pot_Id", lobby.ludoPot.getId());
                            map.put("Entry_Fees", lobby.ludoPot.getBaseamount());
                            map.put("User_Id", AppUtils.getInstance().getStringPref("userId"));
                            map.put("Game_Mode", gameModes[6]);
                            if (joinData.getType().intValue() == 0) {
                                map.put("Socket_Status", "Failed");
                            } else {
                                map.put("Socket_Status", "Connected");
                            }
                            Object emptyCode = "";
                            // Block flags saved by an earlier type 0 response are checked first,
                            // so a blocked user gets the restriction dialog and no JOIN is
                            // emitted.
                            if (AppUtils.getInstance().getBoolPref("is_kyc_block")) {
                                lobby.showRestrictionDialog();
                            } else if (AppUtils.getInstance().getBoolPref("is_email_block")) {
                                lobby.showRestrictionDialog();
                            } else {
                                lobby.binding.txtRetry.setVisibility(View.GONE);
                                lobby.binding.lnrSearch.setVisibility(View.VISIBLE);
                                lobby.binding.vs.setVisibility(View.VISIBLE);
                                lobby.binding.imgSearch.setVisibility(View.VISIBLE);
                                // Private pots hide txtTime; the other search views are shown for
                                // both pot kinds.
                                if (lobby.ludoPot.getPrivate()) {
                                    lobby.binding.txtTime.setVisibility(View.INVISIBLE);
                                }
                                // The JOIN payload carries the pot, the user identity, the bonus,
                                // deposit and winning split, and the game mode from the lobby.
                                // oppoUserId is left empty, version is a fixed 10, and a pot with
                                // no code sends an empty string.
                                JSONObject request = new JSONObject();
                                try {
                                    request.put("potId", lobby.ludoPot.getPotId());
                                    request.put("userId", AppUtils.getInstance().getStringPref("userId"));
                                    request.put("userName", AppUtils.getInstance().getStringPref("team_name"));
                                    request.put("userImage", AppUtils.getInstance().getProfileImagePath());
                                    request.put("transactionId", lobby.transactionId);
                                    request.put("amount", lobby.ludoPot.getBaseamount());
                                    request.put("bonus", lobby.bonus);
                                    request.put("deposit", lobby.deposit);
                                    request.put("winning", lobby.winning);
                                    request.put("oppoUserId", "");
                                    request.put("gameMode", lobby.ludoPot.getGameMode());
                                    request.put("code", lobby.ludoPot.getCode() != null ? lobby.ludoPot.getCode() : emptyCode);
                                    request.put("version", 10);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((GameState) SocketConnectionManager.getInstance((Context) lobby.appHelper.context).transport)
                                        .emit("JOIN", request);
                            }
                        }
                    } else {
                        int joinType = joinData.getType();
                        ArrayList opponents = lobby.players;
                        if (joinType == 301) {
                            HashMap map = new HashMap<>();
                            map.put("Pot_Id", lobby.ludoPot.getId());
                            map.put("Entry_Fees", lobby.ludoPot.getBaseamount());
                            map.put("User_Id", AppUtils.getInstance().getStringPref("userId"));
                            map.put("Game_Mode", gameModes[6]);
                            if (joinData.getType().intValue() == 0) {
                                map.put("Socket_Status", "Failed");
                            } else {
                                map.put("Socket_Status", "Connected");
                            }
                            // joinedStatus and token are kept for the rejoin request and for the board
                            // launch extras.
                            lobby.joinedStatus = joinData.getData().getJoinedId();
                            lobby.token = joinData.getData().getToken();
                            // For a private pot, only the creator, matched by generateUserId, gets
                            // the pot code stored into ludoPot and frameLayout shown.
                            if (lobby.ludoPot.getPrivate()) {
                                String generateUserId = joinData.getData().getGenerateUserId();
                                if (generateUserId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                                    lobby.ludoPot.setCode(joinData.getData().getCode());
                                    lobby.binding.frameLayout.setVisibility(View.VISIBLE);
                                } else {
                                    lobby.binding.frameLayout.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                lobby.binding.frameLayout.setVisibility(View.INVISIBLE);
                            }
                            // A new countdown is started from timeRemaining times 1000 and stored
                            // in countDownTimer, where the board launch in kinds 16 and 17 later
                            // cancels it for RalteNix.
                            int timeRemaining = joinData.getData().getTimeRemaining();
                            int[] remaining = {timeRemaining};
                            lobby.countDownTimer = new LobbyCountdownTimer(lobby, timeRemaining * 1000, remaining, 1).start();
                            // opponents is rebuilt from the join message with every user except
                            // the local one, then the adapter is refreshed once.
                            opponents.clear();
                            for (UserData data : joinData.getData().getUsers()) {
                                String userId = data.getUserId();
                                if (!userId.equals(AppUtils.getInstance().getStringPref("userId"))) {
                                    opponents.add(data);
                                }
                            }
                            lobby.playersAdapter.refresh();
                        } else if (joinData.getType().intValue() == 302) {
                            // Type 302 replaces the whole opponents list with one UserData built
                            // from the message fields, so only the most recent joiner is shown.
                            opponents.clear();
                            UserData data = new UserData();
                            data.setUserId(joinData.getData().getUserId());
                            data.setUserImage(joinData.getData().getUserImage());
                            data.setUserName(joinData.getData().getUserName());
                            data.setUserNo(joinData.getData().getUserNo());
                            opponents.add(data);
                            LudoPot pot = lobby.ludoPot;
                            if (pot != null && pot.getMaxUsers() != null) {
                                opponents.size();
                                lobby.ludoPot.getMaxUsers().intValue();
                            }
                            lobby.playersAdapter.refresh();
                        } else if (joinData.getType().intValue() == 0) {
                            // Type 0 checks in order: kyc block, email block, invalid state. The
                            // first two are persisted, so later 101 events stop before JOIN; the
                            // state check only shows the dialog; if none applies, the message is
                            // toasted and the lobby is left.
                            if (joinData.getData().getIs_kyc_block() == 1) {
                                AppUtils.getInstance().getClass();
                                AppUtils.getInstance().putBoolPref("is_kyc_block", joinData.getData().getIs_kyc_block() == 1);
                                lobby.showRestrictionDialog();
                            } else if (joinData.getData().getIs_email_block() == 1) {
                                AppUtils.getInstance().getClass();
                                AppUtils.getInstance().putBoolPref("is_email_block", joinData.getData().getIs_email_block() == 1);
                                lobby.showRestrictionDialog();
                            } else if (!joinData.getData().isIs_state_valid()) {
                                lobby.showRestrictionDialog();
                            } else {
                                ToastUtils.showToast(lobby, joinData.getMsg());
                                lobby.leaveLobby();
                            }
                        }
                    }
                }
                return;
            }
            case 20:
                handleBoardMatchStart();
                return;
            case 21: {
                MatchJoinListener matchJoinListener = (MatchJoinListener) this.target;
                MatchStartData matchStartData = (MatchStartData) this.payload;
                ActivityLudoBoard activityLudoBoard = matchJoinListener.activity;
                AppHelper socketClient = activityLudoBoard.gameSocket;
                String currentStatus = activityLudoBoard.currentStatus;
                String lastStatusText = activityLudoBoard.lastStatusText;
                // The result dialog uses the socket helper's context with the board's current
                // status and last status text, and is shown before the socket is disconnected.
                DialogBuilder.create((Context) socketClient.context, currentStatus, lastStatusText).show();
                // The win sound plays only when volume is exactly 1.0F; a null from create() is
                // skipped, and the player releases itself when playback completes.
                if (activityLudoBoard.volume == 1.0F) {
                    MediaPlayer player = MediaPlayer.create(activityLudoBoard, R.raw.ludo_win);
                    if (player != null) {
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.start();
                    }
                }
                activityLudoBoard.gameSocket.disconnect();
                Intent intent = new Intent(activityLudoBoard, ActivityLudoWinning.class);
                // The wallet is refreshed, and the same MatchStartData is passed to
                // ActivityLudoWinning before the board finishes.
                activityLudoBoard.fetchWallet();
                intent.putExtra("data", matchStartData);
                activityLudoBoard.startActivity(intent);
                activityLudoBoard.finish();
                return;
            }
            case 22:
                handleBoardReconnect();
                return;
            case 23:
                try {
                    // Any type other than 4884 makes the board send its user id request; any
                    // exception, such as a null type, is swallowed.
                    if (((JoinData) this.payload).getType().intValue() != 4884) {
                        ((MatchJoinListener) this.target).activity.sendUserIdRequest();
                    }
                } catch (Exception e) {
                }
                return;
            case 24:
                handleChatMessage();
                return;
            case 25:
                handleSpeedBoardMatchStart();
                return;
            case 26: {
                BoardCallback boardCallback = (BoardCallback) this.target;
                MatchStartData matchStartData = (MatchStartData) this.payload;
                ActivityRalteNixBoard activityRalteNixBoard = boardCallback.board;
                // The RalteNix result path differs from kind 21: there is no status dialog and no
                // wallet fetch, and the intent adds isSpeed true.
                if (activityRalteNixBoard.volume == 1.0F) {
                    MediaPlayer player = MediaPlayer.create(activityRalteNixBoard, R.raw.ludo_win);
                    if (player != null) {
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.start();
                    }
                }
                activityRalteNixBoard.gameSocket.disconnect();
                Intent intent = new Intent(activityRalteNixBoard, ActivityLudoWinning.class);
                intent.putExtra("data", matchStartData);
                intent.putExtra("isSpeed", true);
                activityRalteNixBoard.startActivity(intent);
                activityRalteNixBoard.finish();
                return;
            }
            case 27:
                handleSpeedBoardReconnect();
                return;
            case 28: {
                BoardCallback boardCallback = (BoardCallback) this.target;
                JoinData joinData = (JoinData) this.payload;
                try {
                    // Same as kind 23, but for the RalteNix board and with the message logged
                    // first.
                    Log.e("Ludo_test", "" + new Gson().toJson(joinData));
                    if (joinData.getType().intValue() != 4884) {
                        boardCallback.board.sendUserIdRequest();
                    }
                } catch (Exception e) {
                }
                return;
            }
            default:
                ((WebViewHost) this.target).webView.evaluateJavascript((String) this.payload, null);
                return;
        }
    }

    /**
     * Applies match-start socket messages to ActivityLudoBoard: 502 starts the pre-game countdown,
     * 601 starts the match, 702 and 704 replay a dice roll and a coin move, and 402 and 4002 end
     * the session. Any exception is swallowed, leaving the board as it was when it threw.
     */
    private final void handleBoardMatchStart() {
        MatchStartListener matchStartListener = (MatchStartListener) this.target;
        MatchStartData matchStartData = (MatchStartData) this.payload;
        try {
            Log.e("Ludo", "" + new Gson().toJson(matchStartData));
            int type = matchStartData.getType();
            ActivityLudoBoard activityLudoBoard = matchStartListener.board;
            if (type == 502) {
                int counter = matchStartData.getData().getCounter();
                activityLudoBoard.startingGameText.setText("Game starts in");
                activityLudoBoard.counterText.setVisibility(View.VISIBLE);
                // The counter from the message seeds OtpCountdownTimer once the start text and
                // counterText are shown.
                new OtpCountdownTimer(activityLudoBoard, counter).start();
            } else if (matchStartData.getType().intValue() == 601) {
                Dialog dialog = activityLudoBoard.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activityLudoBoard.counterLayout.setVisibility(View.GONE);
                // isMatchActive and pendingMatchStart are set before applyMatchStart runs, and the
                // dialog and counter are cleared first.
                activityLudoBoard.isMatchActive = true;
                activityLudoBoard.pendingMatchStart = matchStartData;
                activityLudoBoard.applyMatchStart();
            } else if (matchStartData.getType().intValue() == 702) {
                // A dice roll is replayed only for a turn that is not the local user's, and only
                // with autoPlay off; otherwise the message is ignored.
                if (!activityLudoBoard.activeTurnTag.equals(activityLudoBoard.localUserId) && !activityLudoBoard.autoPlay) {
                    activityLudoBoard.playDiceRoll(activityLudoBoard.currentTurnId, activityLudoBoard.diceNumber);
                }
            } else if (matchStartData.getType().intValue() == 704) {
                if (!activityLudoBoard.activeTurnTag.equals(activityLudoBoard.localUserId) && !activityLudoBoard.autoPlay) {
                    ((Player) activityLudoBoard.players.get(activityLudoBoard.currentPlayerIndex)).setCurrentPlayerCoin(matchStartData.getData().getCoin().intValue() - 1);
                    activityLudoBoard.moveCurrentPlayerCoin();
                }
            } else if (matchStartData.getType().intValue() == 402) {
                // isErrorShown is set and the socket disconnected before the non-cancellable
                // dialog appears; its Okay button uses ActionClickListener code 12 with the
                // dialog.
                activityLudoBoard.isErrorShown = true;
                activityLudoBoard.gameSocket.disconnect();
                View inflate = ((LayoutInflater) activityLudoBoard.getSystemService("layout_inflater")).inflate(R.layout.dialog_info_general, null, false);
                BoardDialog boardDialog = new BoardDialog(activityLudoBoard);
                boardDialog.setContent(inflate, "OOPS!");
                boardDialog.setCancelable(false);
                Button button = (Button) inflate.findViewById(R.id.btn_okay);
                button.setText("Okay");
                ((TextView) inflate.findViewById(R.id.txt_info)).setText(matchStartData.getMsg());
                button.setOnClickListener(new ActionClickListener(matchStartListener, 12, boardDialog));
                boardDialog.show();
            } else {
                if (matchStartData.getType().intValue() == 4002) {
                    // 4002 releases the SocketConnectionManager singleton, shows the status dialog
                    // and finishes the board.
                    SocketConnectionManager.getInstance(activityLudoBoard).release();
                    DialogBuilder.create(activityLudoBoard, activityLudoBoard.currentStatus, activityLudoBoard.lastStatusText).show();
                    activityLudoBoard.finish();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Restores an ActivityLudoBoard after a reconnect. Type 1001 rebuilds turn state from the
     * snapshot; any other type ends play with an info dialog. Exceptions after the log line are
     * swallowed.
     */
    private final void handleBoardReconnect() {
        MatchStartBoardListener matchStartBoardListener = (MatchStartBoardListener) this.target;
        MatchStartData matchStartData = (MatchStartData) this.payload;
        Log.e("Ludo", "Reconnect" + new Gson().toJson(matchStartData));
        try {
            int type = matchStartData.getType();
            ActivityLudoBoard activityLudoBoard = matchStartBoardListener.board;
            // A non-1001 reply disconnects, refreshes the wallet and replaces any open dialog with
            // a non-cancellable one carrying the server message.
            if (type != 1001) {
                activityLudoBoard.isErrorShown = true;
                activityLudoBoard.gameSocket.disconnect();
                activityLudoBoard.fetchWallet();
                Dialog dialog = activityLudoBoard.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                View inflate = activityLudoBoard.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
                ((TextView) inflate.findViewById(R.id.txt_message)).setText(matchStartData.getMsg());
                BoardDialog boardDialog = new BoardDialog(activityLudoBoard);
                boardDialog.setContent(inflate, " Info");
                boardDialog.setCancelable(false);
                if (!activityLudoBoard.isFinishing()) {
                    boardDialog.show();
                }
                Button button = (Button) inflate.findViewById(R.id.btn_ok);
                ((Button) inflate.findViewById(R.id.btn_cancel)).setVisibility(View.GONE);
                button.setOnClickListener(new androidx.appcompat.widget.c_2(matchStartBoardListener, 10, matchStartData));
                return;
            }
            Dialog dialog2 = activityLudoBoard.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            activityLudoBoard.counterLayout.setVisibility(View.GONE);
            activityLudoBoard.isMatchActive = true;
            // Turn owner, dice value and dice index come from the snapshot before the turn timer
            // restarts.
            activityLudoBoard.activeTurnTag = matchStartData.getData().getTurn();
            activityLudoBoard.diceNumber = matchStartData.getData().getDiceNo();
            activityLudoBoard.currentTurnId = matchStartData.getData().getDiceIndex();
            // The first argument is timestamp minus the server's turnTime: with timestamp 30000
            // and turnTime 12000 it is 18000. The diceClick flag and true are passed along.
            activityLudoBoard.startTurn(activityLudoBoard.timestamp - matchStartData.getData().getTurnTime(), matchStartData.getData().isDiceClick(), true);
            activityLudoBoard.applyMatchData(matchStartData);
            // While a dice tap is still expected, nothing more is restored.
            if (matchStartData.getData().isDiceClick()) {
                return;
            }
            if (matchStartData.getData().isCoinClick()) {
                activityLudoBoard.hideTurnIndicator();
                // When a coin choice is pending but highlightMovableCoins returns false, a
                // DelayedRemoveRunnable is scheduled instead: mode 0 if the turn is the local
                // user's, 1 otherwise.
                if (!activityLudoBoard.highlightMovableCoins(activityLudoBoard.currentTurnId)) {
                    activityLudoBoard.useFastDelay = true;
                    int i2 = activityLudoBoard.currentTurnId;
                    boolean localUserId = activityLudoBoard.localUserId.equals(activityLudoBoard.activeTurnTag);
                    ArrayList arrayList = activityLudoBoard.pendingCallbacks;
                    // The delay is read from maxPlayers and passed as milliseconds to postDelayed.
                    int delayMs = activityLudoBoard.maxPlayers;
                    if (localUserId) {
                        DelayedRemoveRunnable runnable = new DelayedRemoveRunnable(matchStartBoardListener, i2, 0);
                        // The runnable is kept in pendingCallbacks even when the board is
                        // finishing and it is not posted.
                        arrayList.add(runnable);
                        if (!activityLudoBoard.isFinishing()) {
                            activityLudoBoard.gameHandler.postDelayed(runnable, delayMs);
                        }
                    } else {
                        DelayedRemoveRunnable runnable = new DelayedRemoveRunnable(matchStartBoardListener, i2, 1);
                        arrayList.add(runnable);
                        if (!activityLudoBoard.isFinishing()) {
                            activityLudoBoard.gameHandler.postDelayed(runnable, delayMs);
                        }
                    }
                }
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Routes an incoming chat message on ActivityLudoBoard. Any exception is printed rather than
     * thrown.
     */
    private final void handleChatMessage() {
        ChatMessageListener chatMessageListener = (ChatMessageListener) this.target;
        ChatData chatData = (ChatData) this.payload;
        ActivityLudoBoard activityLudoBoard = chatMessageListener.activity;
        try {
            // Both running animations are cancelled before the new message is shown.
            activityLudoBoard.animation.cancel();
            activityLudoBoard.animation2.cancel();
            boolean isShowing = activityLudoBoard.popupChat.isShowing();
            ArrayList arrayList = activityLudoBoard.chatMessages;
            // With the chat popup closed, the badge is updated, and broadcastLayout is shown when
            // isChatEnabledFlag is false.
            if (!isShowing) {
                if (!activityLudoBoard.isChatEnabledFlag) {
                    activityLudoBoard.broadcastLayout.setVisibility(View.VISIBLE);
                }
                activityLudoBoard.updateChatBadge(chatData);
            }
            // The sender's bubble on the board is shown only when isChatEnabledFlag is false.
            if (!activityLudoBoard.isChatEnabledFlag) {
                ActivityLudoBoard.showPlayerMessage(activityLudoBoard, chatData.getData().getSender(), chatData.getData().getMessage());
            }
            // Type 1102 goes to the shared chatMessages list; other types are filed by the
            // sender's seat.
            if (chatData.getType().intValue() == 1102) {
                arrayList.add(new ChatMsg(chatData.getData().getSender(), chatData.getData().getMessage(), chatData.getData().getUserId()));
                activityLudoBoard.chatAdapter.refresh();
                activityLudoBoard.scrollChatToEnd();
                return;
            }
            try {
                ArrayList arrayList2 = activityLudoBoard.chatUsers;
                // The sender's position in chatUsers picks the list: 0 goes to chatMessagesA, 1 to
                // B and 2 to C. A higher position, or a sender not found, drops the message.
                for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                    if (((UserData) arrayList2.get(i2)).getUserId().equals(chatData.getData().getUserId())) {
                        if (i2 == 0) {
                            activityLudoBoard.chatMessagesA.add(new ChatMsg(chatData.getData().getSender(), chatData.getData().getMessage(), chatData.getData().getUserId()));
                            activityLudoBoard.chatAdapter.refresh();
                            activityLudoBoard.scrollChatToEnd();
                            return;
                        }
                        if (i2 != 1) {
                            if (i2 != 2) {
                                return;
                            }
                            activityLudoBoard.chatMessagesC.add(new ChatMsg(chatData.getData().getSender(), chatData.getData().getMessage(), chatData.getData().getUserId()));
                            activityLudoBoard.chatAdapter.refresh();
                            activityLudoBoard.scrollChatToEnd();
                            return;
                        }
                        activityLudoBoard.chatMessagesB.add(new ChatMsg(chatData.getData().getSender(), chatData.getData().getMessage(), chatData.getData().getUserId()));
                        activityLudoBoard.chatAdapter.refresh();
                        activityLudoBoard.scrollChatToEnd();
                        return;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Applies match-start messages to ActivityRalteNixBoard. It mirrors the ActivityLudoBoard
     * handling for 502, 601, 702, 704, 402 and 4002, with extra speed-mode timing on 601. Any
     * exception, including a failed timer parse, is swallowed.
     */
    private final void handleSpeedBoardMatchStart() {
        MatchStartDataListener matchStartDataListener = (MatchStartDataListener) this.target;
        MatchStartData matchStartData = (MatchStartData) this.payload;
        try {
            Log.e("Ludo_test", "" + new Gson().toJson(matchStartData));
            int type = matchStartData.getType();
            ActivityRalteNixBoard activityRalteNixBoard = matchStartDataListener.board;
            if (type == 502) {
                activityRalteNixBoard.showGameStartCountdown(matchStartData.getData().getCounter());
            } else if (matchStartData.getType().intValue() == 601) {
                Dialog dialog = activityRalteNixBoard.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activityRalteNixBoard.counterLayout.setVisibility(View.GONE);
                // Counter, dice image and left panel are hidden, and the snapshot is stored in
                // matchData2 before beginTurn runs.
                activityRalteNixBoard.diceImage.setVisibility(View.GONE);
                activityRalteNixBoard.leftPanel.setVisibility(View.GONE);
                activityRalteNixBoard.isMatchActive = true;
                activityRalteNixBoard.matchData2 = matchStartData;
                activityRalteNixBoard.beginTurn();
                if (activityRalteNixBoard.isHumanTurn) {
                    // On a human turn, the arrow is shown only if selectedPieceIndex already
                    // equals the first user's moves; the index is then updated to that value.
                    if (Objects.equals(activityRalteNixBoard.selectedPieceIndex, ((UserData) matchStartData.getData().getUsers().get(0)).getMoves())) {
                        activityRalteNixBoard.showTurnArrow();
                    }
                    activityRalteNixBoard.selectedPieceIndex = ((UserData) matchStartData.getData().getUsers().get(0)).getMoves();
                }
                // Only when diceIndex equals 1 is the end timer started: from
                // speedModeMatchEndTimer when it is present, or from boardConfig when it is null
                // or empty.
                if (matchStartData.getData().getDiceIndex().equals(1)) {
                    activityRalteNixBoard.updatePlayerVisibility(true);
                    Log.d("TIMER_TIME", activityRalteNixBoard.boardConfig + " : loop");
                    if (matchStartData.getData().getSpeedModeMatchEndTimer() == null || matchStartData.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                        activityRalteNixBoard.startDelayTimer(Long.valueOf(activityRalteNixBoard.boardConfig));
                    } else {
                        // Long.valueOf parses the string, so a non-numeric value throws
                        // NumberFormatException and the outer catch drops the rest of this update.
                        activityRalteNixBoard.startDelayTimer(Long.valueOf(matchStartData.getData().getSpeedModeMatchEndTimer()));
                    }
                }
                activityRalteNixBoard.updateScores(matchStartData.getData().getUsers());
            } else if (matchStartData.getType().intValue() == 702) {
                // Roll and move replays require a turn that is not the local user's and hasStarted
                // to be false.
                if (!activityRalteNixBoard.currentPlayerId.equals(activityRalteNixBoard.localUserId) && !activityRalteNixBoard.hasStarted) {
                    activityRalteNixBoard.animateDiceRoll(activityRalteNixBoard.currentDiceIndex, activityRalteNixBoard.diceValue);
                }
            } else if (matchStartData.getType().intValue() == 704) {
                if (!activityRalteNixBoard.currentPlayerId.equals(activityRalteNixBoard.localUserId) && !activityRalteNixBoard.hasStarted) {
                    ((PlayerSlot) activityRalteNixBoard.players.get(activityRalteNixBoard.currentPlayerIndex)).slotIndex = matchStartData.getData().getCoin().intValue() - 1;
                    activityRalteNixBoard.advanceTurn();
                }
            } else if (matchStartData.getType().intValue() == 402) {
                // isAnimating is set and the socket disconnected before the non-cancellable dialog
                // with an empty title appears; Okay uses ActionClickListener code 14.
                activityRalteNixBoard.isAnimating = true;
                activityRalteNixBoard.gameSocket.disconnect();
                View inflate = ((LayoutInflater) activityRalteNixBoard.getSystemService("layout_inflater")).inflate(R.layout.dialog_info_general, null, false);
                BoardDialog boardDialog = new BoardDialog(activityRalteNixBoard);
                boardDialog.setContent(inflate, "");
                boardDialog.setCancelable(false);
                Button button = (Button) inflate.findViewById(R.id.btn_okay);
                button.setText("Okay");
                ((TextView) inflate.findViewById(R.id.txt_info)).setText(matchStartData.getMsg());
                button.setOnClickListener(new ActionClickListener(matchStartDataListener, 14, boardDialog));
                boardDialog.show();
            } else if (matchStartData.getType().intValue() == 4002) {
                // 4002 tears the SocketManager singleton down directly: the wake lock is released,
                // the connect counter reset, a GameStateTask posted for the socket, the socket
                // closed, and the static instance cleared.
                SocketManager socketManager = SocketManager.getInstance(activityRalteNixBoard);
                PowerManager.WakeLock wakeLock = socketManager.wakeLock;
                if (wakeLock != null) {
                    try {
                        // A failed wake lock release is printed, and teardown continues.
                        wakeLock.release();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                socketManager.connectCount = 0;
                GameState socket = socketManager.socket;
                if (socket != null) {
                    EventLoop.post(new GameStateTask(socket, 1));
                    socketManager.socket.close();
                }
                SocketManager.instance = null;
                DialogBuilder.create(activityRalteNixBoard, activityRalteNixBoard.activeUserId, activityRalteNixBoard.lastSender).show();
                activityRalteNixBoard.finish();
            }
        } catch (Exception e2) {
        }
    }

    private final void handleSpeedBoardReconnect() {
        MatchStartDataCallback matchStartDataCallback = (MatchStartDataCallback) this.target;
        MatchStartData matchStartData = (MatchStartData) this.payload;
        Log.e("Ludo", "Reconnect" + new Gson().toJson(matchStartData));
        try {
            int type = matchStartData.getType();
            // Restores an ActivityRalteNixBoard after a reconnect in the same way as
            // handleBoardReconnect, adding the player layout, speed timer and solo chance view.
            ActivityRalteNixBoard activityRalteNixBoard = matchStartDataCallback.board;
            // A non-1001 reply disconnects and shows the server message in a non-cancellable
            // dialog; unlike the ActivityLudoBoard version, no wallet fetch is made.
            if (type != 1001) {
                activityRalteNixBoard.isAnimating = true;
                activityRalteNixBoard.gameSocket.disconnect();
                Dialog dialog = activityRalteNixBoard.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                View inflate = activityRalteNixBoard.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
                ((TextView) inflate.findViewById(R.id.txt_message)).setText(matchStartData.getMsg());
                BoardDialog boardDialog = new BoardDialog(activityRalteNixBoard);
                boardDialog.setContent(inflate, "");
                boardDialog.setCancelable(false);
                if (!activityRalteNixBoard.isFinishing()) {
                    boardDialog.show();
                }
                Button button = (Button) inflate.findViewById(R.id.btn_ok);
                ((Button) inflate.findViewById(R.id.btn_cancel)).setVisibility(View.GONE);
                // Only OK remains visible; its listener is built with code 11 and the message.
                button.setOnClickListener(new androidx.appcompat.widget.c_2(matchStartDataCallback, 11, matchStartData));
                return;
            }
            Dialog dialog2 = activityRalteNixBoard.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            activityRalteNixBoard.counterLayout.setVisibility(View.GONE);
            activityRalteNixBoard.isMatchActive = true;
            activityRalteNixBoard.currentPlayerId = matchStartData.getData().getTurn();
            activityRalteNixBoard.diceValue = matchStartData.getData().getDiceNo();
            activityRalteNixBoard.currentDiceIndex = matchStartData.getData().getDiceIndex();
            // The remaining time passed is turnDurationMs minus turnTime: for example, 30000 minus
            // 12000 gives 18000.
            activityRalteNixBoard.startTurnTimer(activityRalteNixBoard.turnDurationMs - matchStartData.getData().getTurnTime(), matchStartData.getData().isDiceClick(), true);
            activityRalteNixBoard.applyMatchData(matchStartData);
            activityRalteNixBoard.updatePlayerVisibility(false);
            // The end timer restarts only when the server sent a non-empty value; unlike the 601
            // path, there is no fallback to boardConfig.
            if (matchStartData.getData().getSpeedModeMatchEndTimer() != null && !matchStartData.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                Log.d("TIMER_TIME", activityRalteNixBoard.boardConfig + " : reconnect");
                activityRalteNixBoard.startDelayTimer(Long.valueOf(matchStartData.getData().getSpeedModeMatchEndTimer()));
            }
            // soloChanceLayout is visible only on a human turn, where selectedPieceIndex is
            // refreshed from the first user's moves.
            if (activityRalteNixBoard.isHumanTurn) {
                if (Objects.equals(activityRalteNixBoard.selectedPieceIndex, ((UserData) matchStartData.getData().getUsers().get(0)).getMoves())) {
                    activityRalteNixBoard.showTurnArrow();
                }
                activityRalteNixBoard.selectedPieceIndex = ((UserData) matchStartData.getData().getUsers().get(0)).getMoves();
                activityRalteNixBoard.soloChanceLayout.setVisibility(View.VISIBLE);
            } else {
                activityRalteNixBoard.soloChanceLayout.setVisibility(View.GONE);
            }
            // While a dice tap is still expected, restoring stops here.
            if (matchStartData.getData().isDiceClick()) {
                return;
            }
            if (matchStartData.getData().isCoinClick()) {
                activityRalteNixBoard.hideHint();
                // If tryMovePiece returns false for a pending coin choice, a DelayedRemovalTask is
                // scheduled: mode 0 for the local user's turn, 1 otherwise.
                if (!activityRalteNixBoard.tryMovePiece(activityRalteNixBoard.currentDiceIndex)) {
                    activityRalteNixBoard.chatEnabled = true;
                    int i3 = activityRalteNixBoard.currentDiceIndex;
                    boolean localUserId = activityRalteNixBoard.localUserId.equals(activityRalteNixBoard.currentPlayerId);
                    ArrayList arrayList = activityRalteNixBoard.pendingTasks;
                    // The delay comes from turnDelayMs, and the task is kept in pendingTasks even
                    // when the board is finishing and it is not posted.
                    int delayMs = activityRalteNixBoard.turnDelayMs;
                    if (localUserId) {
                        DelayedRemovalTask runnable = new DelayedRemovalTask(matchStartDataCallback, i3, 0);
                        arrayList.add(runnable);
                        if (!activityRalteNixBoard.isFinishing()) {
                            activityRalteNixBoard.delayHandler.postDelayed(runnable, delayMs);
                        }
                    } else {
                        DelayedRemovalTask runnable = new DelayedRemovalTask(matchStartDataCallback, i3, 1);
                        arrayList.add(runnable);
                        if (!activityRalteNixBoard.isFinishing()) {
                            if (matchStartData.getData().getForceTurnComplete()) {
                                activityRalteNixBoard.delayHandler.postDelayed(runnable, delayMs);
                            } else {
                                activityRalteNixBoard.delayHandler.postDelayed(runnable, delayMs);
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
        }
    }
}
