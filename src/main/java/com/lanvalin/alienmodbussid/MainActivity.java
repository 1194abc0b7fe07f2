/*
 * Shows the titles from the bundled mods.json asset as a list. Tapping a title copies that item's
 * asset file into the app's external Downloads folder and opens DownloadActivity. Titles are added
 * in array order, so a list position is also an index into items. The item's title and status are
 * handed on through static fields, which are set just before the start.
 */
package com.lanvalin.alienmodbussid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Written by download before startActivity; the intent itself carries no extras.
     */
    public static String STATUS_FINISH;
    public static String TITLE;
    /**
     * Stays this empty array if mods.json can't be read or parsed, which leaves the list empty.
     */
    JSONArray items = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView recBus = findViewById(R.id.recBus);

        ArrayList<String> titles = new ArrayList<>();
        try {
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            copy(getAssets().open("mods.json"), json);
            items = new JSONArray(json.toString("UTF-8"));
            for (int i = 0; i < items.length(); i++) {
                titles.add(items.getJSONObject(i).getString("title"));
            }
        } catch (IOException | JSONException e) {
            // On failure the list shows only the titles added before it, for example none if the
            // JSON text itself fails to parse.
            e.printStackTrace();
        }

        recBus.setAdapter(new ArrayAdapter<>(this, R.layout.item_bus, R.id.textView, titles));
        recBus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                download(position);
            }
        });
    }

    private void download(int position) {
        try {
            JSONObject item = items.getJSONObject(position);
            String file = item.getString("file");
            // The asset name is also the saved file's name, so picking the same item again
            // overwrites the earlier copy.
            try (InputStream in = getAssets().open(file)) {
                copy(in, new FileOutputStream(
                        new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file)));
            }
            TITLE = item.getString("title");
            STATUS_FINISH = item.getString("status");
            startActivity(new Intent(MainActivity.this, DownloadActivity.class));
        } catch (IOException | JSONException e) {
            Toast.makeText(MainActivity.this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes out but not in, so callers close in themselves. A 20000-byte input is written as
     * chunks of 8192, 8192 and 3616 bytes.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (out) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
