// Stand-in for the AlienAds SDK's start-up (an ad service, not on any registry here): there is no ad network to start.
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidInitialize {

    public static void SelectAds(Activity activity, String selectAds, String idInitialize) {
    }
}
