/*
 * Static helpers that copy values into APPID and DATA and pass SettingsAlien choices to the
 * AlienAds library. They make one start-up call each for the main and the backup network, and
 * place a small native ad in a given layout.
 */
package com.lanvalin.alienmodbussid.config;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AliendroidInitialize;
import com.aliendroid.alienads.AliendroidNative;

public class Utils {
    public static String APPID = "";
    public static String DATA = "";

    /**
     * Only records the settings URL and this app's package name; nothing is read from the network.
     */
    public static void CheckMrKim(Activity activity) {
        DATA = SettingsAlien.URL_DATA;
        APPID = activity.getPackageName();
    }

    public static void CheckInitializeAds(Activity activity) {
        AliendroidInitialize.SelectAds(activity, SettingsAlien.SELECT_MAIN_ADS, SettingsAlien.INITIALIZE_MAIN_SDK);
        AliendroidInitialize.SelectAds(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
    }

    public static void ShowBannerNatives(Activity activity, RelativeLayout layNative) {
        AliendroidNative.SmallNatives(activity, layNative, SettingsAlien.SELECT_MAIN_ADS, SettingsAlien.MAIN_ADS_NATIVES);
    }
}
