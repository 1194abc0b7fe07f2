/*
 * Shows a result screen after a download or install step. onCreate reads the static
 * MainActivity.STATUS_FINISH and MainActivity.TITLE fields and picks a headline and an HTML guide
 * text. The choice depends on whether the status is "2" and whether the device runs Android 11
 * (API 30) or later, and the open button is shown or hidden to match. The button calls openApp,
 * which launches a fixed external package only when isAppInstalled and isAppEnabled both pass, and
 * shows a toast otherwise. STATUS_FINISH must be non-null before this activity starts, because
 * equals is called on it directly.
 */
package com.lanvalin.alienmodbussid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvalin.alienmodbussid.config.Utils;

public class DownloadActivity extends AppCompatActivity {
    TextView txtDetail;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        TextView txtDesc = findViewById(R.id.txtDescription);
        Button openApp = findViewById(R.id.btOpen);
        txtDetail = findViewById(R.id.txtDetails);

        // Android 11 (API 30) and later get the _android11 guide strings, and older versions get
        // the plain ones. In both branches, status "2" selects the download wording with the
        // livery guide and hides the open button. Any other status selects the install wording
        // with the mods guide and shows the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (MainActivity.STATUS_FINISH.equals("2")) {
                txtDesc.setText(getString(R.string.success_download) + " " + MainActivity.TITLE);
                openApp.setVisibility(View.GONE);
                // The two-argument fromHtml exists only from API 24 (N), so older versions use the
                // single-argument form; FROM_HTML_MODE_COMPACT separates block elements with
                // single line breaks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_livery_android11), Html.FROM_HTML_MODE_COMPACT));
                else
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_livery_android11)));
            } else {
                txtDesc.setText(getString(R.string.success_install) + " " + MainActivity.TITLE);
                openApp.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_mods_android11), Html.FROM_HTML_MODE_COMPACT));
                else
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_mods_android11)));
            }
        } else {

            // Same status split as above, for devices below API 30.
            if (MainActivity.STATUS_FINISH.equals("2")) {

                txtDesc.setText(getString(R.string.success_download) + " " + MainActivity.TITLE);
                openApp.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_livery), Html.FROM_HTML_MODE_COMPACT));
                else
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_livery)));
            } else {

                txtDesc.setText(getString(R.string.success_install) + " " + MainActivity.TITLE);
                openApp.setVisibility(View.VISIBLE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_mods), Html.FROM_HTML_MODE_COMPACT));
                else
                    txtDetail.setText(Html.fromHtml(getString(R.string.guide_mods)));
            }
        }

        RelativeLayout layAds3 = findViewById(R.id.layAds3);

        // The native ad is placed inside the layAds3 container from the layout; Utils builds and
        // fills the ad view.
        Utils.ShowBannerNatives(DownloadActivity.this, layAds3);

        openApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs in every case, including when openApp only showed a toast because
                // the target app is missing or disabled.
                openApp(DownloadActivity.this, "Bus Simulator Indonesia",
                        "com.maleo.bussimulatorid");
                finish();
            }
        });
    }

    /**
     * Returns true when getPackageInfo resolves the package; NameNotFoundException is the only
     * signal for "not installed".
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reads ApplicationInfo.enabled and starts from false. A failed lookup therefore reports the
     * package as disabled, after printing the stack trace.
     */
    private static boolean isAppEnabled(Context context, String packageName) {
        boolean appStatus = false;
        try {
            ApplicationInfo applicationInfo = context
                    .getPackageManager()
                    .getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                appStatus = applicationInfo.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appStatus;
    }

    /**
     * Checks run in order: installed, then enabled, then the launch intent is started. For appName
     * "X", a missing package shows "X app is not installed." and a disabled one shows "X app is
     * not enabled.".
     */
    public static void openApp(Context context, String appName, String packageName) {
        if (isAppInstalled(context, packageName)) {
            if (isAppEnabled(context, packageName)) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, appName + " app is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, appName + " app is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
