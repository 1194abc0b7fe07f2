/*
 * Runs SplashActivity under Robolectric, against Launch's local server or with no network. It
 * checks which settings are read into SettingsAlien and that every path ends in MainActivity. The
 * tests move the paused main looper by hand, so a delayed start happens only when a test advances
 * its clock.
 */
package com.lanvalin.alienmodbussid;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvalin.alienmodbussid.config.SettingsAlien;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * SettingsAlien is static and keeps what earlier tests wrote. STATUS_APP gets "unread", a
     * value no served JSON sets, so a test can tell whether the settings were read.
     */
    @Before
    public void resetSettings() {
        SettingsAlien.ON_OFF_ADS = "1";
        SettingsAlien.STATUS_APP = "unread";
        SettingsAlien.INTERVAL = 0;
    }

    private static void assertOpensMain(Intent started) {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void readsTheServedSettingsThenOpensMainAfterTwoSeconds() throws Exception {
        Launch.serve(200, Launch.settingsJson());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to about 5 s of real time for the network thread. idle() runs posted tasks
        // without moving the clock, so the 2 s delay has not passed and nothing has started yet.
        for (int i = 0; i < 250 && SettingsAlien.INTERVAL != 3; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(3, SettingsAlien.INTERVAL);
        assertEquals("1", SettingsAlien.STATUS_APP);
        assertEquals("APPLOVIN-M", SettingsAlien.SELECT_BACKUP_ADS);
        assertEquals("game", SettingsAlien.HIGH_PAYING_KEYWORD5);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moving the clock 2 s releases the delayed start of MainActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpensMain(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noNetworkShowsBadConnectionWhoseButtonsOpenMain() throws Exception {
        // Four runs: ads on and ads off, each with the positive and the negative button.
        for (String ads : new String[] {"1", "0"})
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            SettingsAlien.ON_OFF_ADS = ads;
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the device look offline to the splash.
            shadowOf(cm).setActiveNetworkInfo(null);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Even after 3 s of clock nothing starts, because the dialog waits for a button.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(shadowOf(splash).getNextStartedActivity());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Bad Connection",
                    ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

            dialog.getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
            assertOpensMain(shadowOf(splash).getNextStartedActivity());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void settingsWithoutAKeyStillOpenMain() throws Exception {
        // Only status_app is present, so every other key is missing.
        Launch.serve(200, "{\"Ads\":[{\"status_app\":\"1\"}]}".getBytes());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensMain(Launch.nextStarted(splash));
    }

    @Test
    public void serverErrorShowsToastAndOpensMain() throws Exception {
        // A 500 with no body; the toast text only needs to begin with "Error".
        Launch.serve(500, new byte[0]);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensMain(Launch.nextStarted(splash));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }

    @Test
    public void adsOffFetchesNothingAndOpensMain() throws Exception {
        SettingsAlien.ON_OFF_ADS = "0";
        Launch.serve(200, Launch.settingsJson());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensMain(Launch.nextStarted(splash));
        // STATUS_APP keeps the value set by resetSettings, which shows that no settings were read.
        assertEquals("unread", SettingsAlien.STATUS_APP);
    }
}
