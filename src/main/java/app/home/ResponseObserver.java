/*
 * Observes reply holders for both MenuFragment and ReferFragment. The kind given at construction
 * must match the fragment passed in, because each branch casts the reply and the fragment without
 * checking. Kind 0 casts to GeneralResponse and MenuFragment, and any other kind casts to
 * KycStatusResponse and ReferFragment. A null reply, or one whose success flag is false, changes
 * nothing. The referral branch ends by submitting a short-link request to Firebase Dynamic Links,
 * and its two result callbacks run on the main thread.
 */
package app.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.v_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.a0_2;

import d8.b_2;
import app.ludo.text.StringUtils;
import app.ludo.util.AppUtils;
import com.w2p.ludo.activity.ActivityLogin;
import com.w2p.ludo.ludo.LudoModel.GeneralResponse;
import com.w2p.ludo.model.KycStatusResponse;

import dynamiclinks.FirebaseDynamicLinks;
import dynamiclinksinternal.FirebaseDynamicLinksImpl;
import firebase.FirebaseApp;
import linkcalls.CreateShortLinkCall;
import taskhandlers.IndexedTaskHandler;
import tasklisteners.IndexedTaskListener;
import tasks.Task;
import tasks.TaskExecutors;

public final class ResponseObserver implements a0_2
{
    public final int kind;
    public final v_2 fragment;
    public ResponseObserver(int kind, v_2 fragment)
    {
        this.kind = kind;
        this.fragment = fragment;
    }
    // kind 0 clears the stored session and returns to login; any other kind shows the referral code and builds a share link
    @Override
    public final void a(Object o)
    {
        int kind = this.kind;
        v_2 fragment = this.fragment;
        switch (kind)
        {
            case 0:
            {
                GeneralResponse r = (GeneralResponse)o;
                if (r != null && r.isSuccess())
                {
                    AppUtils.getInstance().getClass();
                    b_2 prefs = AppUtils.prefs;
                    prefs.getClass();
                    // Clearing the editor removes every key in this preference store, and apply
                    // writes in the background, so the login screen starts without waiting on
                    // disk.
                    SharedPreferences.Editor edit = prefs.preferences.edit();
                    edit.clear();
                    edit.apply();
                    MenuFragment menuFragment = (MenuFragment)fragment;
                    // The login activity is started before the activity's task is finished, so the
                    // user ends up on ActivityLogin instead of leaving the app.
                    Intent intent = new Intent(menuFragment.j(), ActivityLogin.class);
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    menuFragment.S(intent);
                    menuFragment.j().finishAffinity();
                    return;
                }
                return;
            }
            default:
            {
                KycStatusResponse r = (KycStatusResponse)o;
                if (r != null)
                {
                    boolean success = r.success;
                    if (success)
                    {
                        ReferFragment referFragment = (ReferFragment)fragment;
                        // r.data must be non-null whenever success is true, because it is read
                        // here without a check.
                        referFragment.binding.txtCode.setText(r.data.referralCode);
                        // The code is passed to StringUtils.concat as the middle argument, between
                        // the builder holding the opening sentence and the closing sentence.
                        referFragment.shareText = StringUtils.concat(
                                (new StringBuilder()).append("Hey, Play Ludo  on Dice Arena and win upto ₹10 Lakhs daily." +
                                        " \n\nUse my referral code "), r.data.referralCode,
                                " and get upto ₹100 Bonus.\n\n");
                        AppUtils
                                .getInstance()
                                .getClass();
                        FragmentActivity context = referFragment.j();
                        AppUtils.showProgress(context);
                        String cc = "https://refer.example";
                        Class<FirebaseDynamicLinks> firebaseDynamicLinksClass = FirebaseDynamicLinks.class;
                        FirebaseDynamicLinks links;
                        // FirebaseDynamicLinks is fetched from the default FirebaseApp's
                        // components while the class lock is held. It is then cast to its
                        // implementation to reach the app, the API key and the API client.
                        synchronized (firebaseDynamicLinksClass)
                        {
                            FirebaseApp fa = FirebaseApp.getInstance();
                            synchronized (firebaseDynamicLinksClass)
                            {
                                links = (FirebaseDynamicLinks)fa.get(firebaseDynamicLinksClass);
                            }
                        }
                        FirebaseDynamicLinksImpl linksImpl = (FirebaseDynamicLinksImpl)links;
                        linksImpl.getClass();
                        Bundle bundle2 = new Bundle();
                        FirebaseApp apiKey = linksImpl.firebaseApp;
                        apiKey.checkNotDeleted();
                        // The API key comes from the default app's options; if it is null, the
                        // check further down throws IllegalArgumentException.
                        bundle2.putString("apiKey", apiKey.options.apiKey);
                        Bundle bundle3 = new Bundle();
                        bundle2.putBundle("parameters", bundle3);
                        bundle3.putParcelable("link", Uri.parse("https://game.example?referral="
                                + referFragment.binding.txtCode.getText().toString()));
                        // With cc as given, neither pattern matches, so no domain key is written
                        // and domainUriPrefix alone names the link domain.
                        if (cc.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") ||
                                cc.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$"))
                            bundle2.putString("domain", cc.replace("https://", ""));

                        bundle2.putString("domainUriPrefix", cc);


                        FirebaseApp.getInstance();

                        Bundle androidParams = new Bundle();
                        FirebaseApp app = FirebaseApp.getInstance();
                        app.checkNotDeleted();
                        // The Android parameters name this app's package and a fallback link, and
                        // they are merged flat into the parameters bundle instead of being nested.
                        androidParams.putString("apn", app.applicationContext.getPackageName());
                        androidParams.putParcelable("afl", Uri.parse("https://game.example"));


                        bundle3.putAll(androidParams);


                        if (bundle2.getString("apiKey") == null)
                            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");

                        // Nothing puts dynamicLink into bundle2, so the domain check below passes
                        // only because domainUriPrefix was set.
                        Uri uri = (Uri) bundle2.getParcelable("dynamicLink");
                        if (TextUtils.isEmpty(bundle2.getString("domainUriPrefix")) && uri == null)
                            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or" +
                                    " setDynamicLinkDomain().");


                        // The two callbacks attached with b and a both receive referFragment and
                        // run on TaskExecutors.MAIN_THREAD, where they can touch its views.
                        Task doWrite = linksImpl.googleApi.submitCall(1, new CreateShortLinkCall(bundle2));

                        doWrite
                                .b(TaskExecutors.MAIN_THREAD, new IndexedTaskListener(6, referFragment));
                        doWrite
                                .a(TaskExecutors.MAIN_THREAD, new IndexedTaskHandler(8, referFragment));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
