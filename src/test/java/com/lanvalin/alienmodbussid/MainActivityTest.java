/*
 * Checks that picking the livery at position 2 copies its asset byte for byte into the external
 * Downloads folder. It also checks that TITLE and STATUS_FINISH are set from mods.json and that
 * DownloadActivity is started.
 */
package com.lanvalin.alienmodbussid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pickingAnItemSavesItsFileAndOpensTheResult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView recBus = main.findViewById(R.id.recBus);
        assertEquals("Livery Alien White", recBus.getItemAtPosition(2));

        shadowOf(recBus).performItemClick(2);
        // The saved name equals the asset name, since download reuses the item's file value.
        File saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "livery_alien_white.png");
        // The expected bytes come from the project's asset folder, through a path relative to the
        // working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/livery_alien_white.png")),
                Files.readAllBytes(saved.toPath()));
        assertEquals("Livery Alien White", MainActivity.TITLE);
        assertEquals("2", MainActivity.STATUS_FINISH);
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
