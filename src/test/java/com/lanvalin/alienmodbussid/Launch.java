/*
 * Runs the whole app flow in one Robolectric test and prints it; SplashActivityTest reuses its
 * helpers. serve puts the stubs settings JSON on a local HTTP server and points
 * SettingsAlien.URL_DATA at it. start then builds SplashActivity and, screen by screen, waits for
 * the next started intent, prints the visible texts and builds the activity that intent names,
 * until a screen starts nothing.
 */
package com.lanvalin.alienmodbussid;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalin.alienmodbussid.config.SettingsAlien;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Starts the app (not a test: `mvn test -Dtest=Launch`), with the settings JSON of stubs/ served on this machine. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Serves body with the given HTTP status at every path of a free local port, and points SettingsAlien.URL_DATA at it. */
    static HttpServer serve(int status, byte[] body) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below; backlog 0 takes the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // For an empty body, as in the 500 case, a length of 0 makes this server use chunked
            // encoding instead of a fixed length.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The context "/" matches every path, so the path here is not checked. serve must run
        // before the splash reads URL_DATA.
        SettingsAlien.URL_DATA = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.json";
        return server;
    }

    static byte[] settingsJson() throws IOException {
        return Files.readAllBytes(Paths.get("stubs/settings.json"));
    }

    /** Runs the main looper, its clock and the network threads until the screen starts another activity, or 25 s of its clock pass. */
    static Intent nextStarted(Activity screen) throws InterruptedException {
        // 250 rounds of 100 ms give the 25 s of looper clock. The 20 ms real sleep in each round
        // lets the real network threads make progress.
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        HttpServer server = serve(200, settingsJson());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            Intent next = nextStarted(screen);
            System.out.println("== " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
            if (screen instanceof SplashActivity) {
                System.out.println("settings read from " + SettingsAlien.URL_DATA + ": status_app=" + SettingsAlien.STATUS_APP
                        + " main ads=" + SettingsAlien.SELECT_MAIN_ADS + " backup ads=" + SettingsAlien.SELECT_BACKUP_ADS
                        + " open ads=" + SettingsAlien.ADMOB_OPENADS + " interval=" + SettingsAlien.INTERVAL);
            }
            // Robolectric does not launch started activities, so the class named in the intent is
            // built here with that intent.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop(0);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden text is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
