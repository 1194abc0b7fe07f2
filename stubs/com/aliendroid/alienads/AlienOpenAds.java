// Stand-in for the AlienAds SDK's open ads (an ad service, not on any registry here): it has no ad to show.
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienOpenAds {

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static void LoadOpenAds(String idOpenAds, boolean loadOnStart, String selectAds) {
    }

    public static class AppOpenAdManager {
        public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            listener.onShowAdComplete();
        }
    }
}
