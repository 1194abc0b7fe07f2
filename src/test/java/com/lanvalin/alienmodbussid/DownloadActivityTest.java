/*
 * Drives MainActivity and DownloadActivity together under Robolectric. A row is clicked, the
 * intent that click starts is used to build DownloadActivity, and the screen's texts and Open
 * button are checked. Item 2 is a livery and item 0 is a mod. The Open tests register the game
 * package with the shadow package manager in three states, then read the toast or the started
 * intent left by the click.
 */
package com.lanvalin.alienmodbussid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private static final String GAME = "com.maleo.bussimulatorid";

    /** Picks the item at position in MainActivity and opens the screen that it starts. */
    private static DownloadActivity pick(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf((ListView) main.findViewById(R.id.recBus)).performItemClick(position);
        // Robolectric records started activities instead of launching them, so the next screen is
        // built here from the recorded intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DownloadActivity.class, started).setup().get();
    }

    private static String text(DownloadActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void liveryShowsDownloadedWithoutOpenGame() {
        DownloadActivity screen = pick(2);
        assertEquals(screen.getString(R.string.success_download) + " Livery Alien White", text(screen, R.id.txtDescription));
        // The detail text is HTML. Converting the expected string the same way and comparing plain
        // text ignores its styling spans.
        assertEquals(Html.fromHtml(screen.getString(R.string.guide_livery_android11), Html.FROM_HTML_MODE_COMPACT).toString(),
                text(screen, R.id.txtDetails));
        // For a livery the Open button is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.btOpen).getVisibility());
    }

    @Test
    public void modShowsInstallGuideAndOpenGame() {
        DownloadActivity screen = pick(0);
        assertEquals(screen.getString(R.string.success_install) + " Bus Alien SR2 XHD", text(screen, R.id.txtDescription));
        assertEquals(Html.fromHtml(screen.getString(R.string.guide_mods_android11), Html.FROM_HTML_MODE_COMPACT).toString(),
                text(screen, R.id.txtDetails));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btOpen).getVisibility());
    }

    /** Clicks btOpen on a mod's screen with the game not installed (enabled null), or installed and enabled or not. */
    private static DownloadActivity clickOpenGame(Boolean enabled) {
        DownloadActivity screen = pick(0);
        if (enabled != null) {
            PackageInfo game = new PackageInfo();
            game.packageName = GAME;
            game.applicationInfo = new ApplicationInfo();
            game.applicationInfo.packageName = GAME;
            game.applicationInfo.enabled = enabled;
            // Besides the package, a MAIN/LAUNCHER activity is registered so the package manager
            // can resolve a launch intent for GAME.
            shadowOf(screen.getPackageManager()).installPackage(game);
            ComponentName launcher = new ComponentName(GAME, GAME + ".MainActivity");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(screen.getPackageManager()).addActivityIfNotPresent(launcher);
            shadowOf(screen.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
        screen.findViewById(R.id.btOpen).performClick();
        // Each of the three cases finishes the screen, whether or not a toast is shown.
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void openGameStartsBussidOrSaysWhyNot() {
        // Order matters here: the three calls share one package manager within this test, so
        // running the installed case first would leave GAME present for the null case.
        clickOpenGame(null);
        assertEquals("Bus Simulator Indonesia app is not installed.", ShadowToast.getTextOfLatestToast());
        clickOpenGame(false);
        assertEquals("Bus Simulator Indonesia app is not enabled.", ShadowToast.getTextOfLatestToast());
        DownloadActivity screen = clickOpenGame(true);
        // Only the target package is checked, not which of its activities was started.
        assertEquals(GAME, shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
    }
}
