// Stand-in for the AlienAds SDK's native ads (an ad service, not on any registry here): it has no ad to show.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AliendroidNative {

    public static void SmallNatives(Activity activity, RelativeLayout layNative, String selectAds, String nativeId) {
    }
}
