/*
 * Sets up the process-wide Application: contexts go to ContextInitializer when the base context is
 * attached, and onCreate stores this object in the static instance field and reads two static
 * fields.
 */
package com.w2p.ludo;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.b4_2;

import appstate.AppStateHolder;
import appstate.AppState;

import appinit.ContextInitializer;

public class ApplicationMain extends Application {

    public static ApplicationMain instance;


    @Override
    public final void attachBaseContext(Context context) {
        // ContextInitializer.attach runs twice: first with this application inside
        // initBaseContext, then with the context passed in.
        initBaseContext(context);
        ContextInitializer.attach(context);
    }

    public final void initBaseContext(Context context) {
        super.attachBaseContext(context);
        ContextInitializer.attach(this);
    }


@Override
public final void onCreate() {
    super.onCreate();
    // instance stays null until this line runs, so code reaching it during attachBaseContext sees
    // null.
    instance = this;
    // Reading these statics makes their classes initialize early.
    AppState appState = AppStateHolder.instance;
    int widgetFlag = b4_2.a;
}


    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
