package com.w2p.ludo.ludo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.ludo.util.AppUtils;

import com.w2p.ludo.activity.ActivityLanguageSelection;
import com.w2p.ludo.activity.MainActivity;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void start() {
        Screens.startProcess();
    }

    @Test
    public void launchWithoutLoginOpensLanguageSelection() throws Exception {
        GameServer.shared();
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = Screens.awaitStarted();
        assertEquals(ActivityLanguageSelection.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchWithLoginFlagOpensMainScreen() throws Exception {
        GameServer.shared();
        AppUtils.getInstance();
        AppUtils.putBoolPref("isAlreadyLoggedIn", true);
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = Screens.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
