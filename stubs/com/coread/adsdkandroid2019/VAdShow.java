// Stand-in for the ad SDK's video ad, an ad service not rebuilt here: each call only logs its name
// under the class's simple name, so that a run shows what the game asked of the ad service.
package com.coread.adsdkandroid2019;

import android.app.Activity;
import android.util.Log;

public class VAdShow {
    public VAdShow(Activity activity) {
    }

    private void log(String method) {
        Log.i(getClass().getSimpleName(), method);
    }

    public void showAd() { log("showAd"); }

    public void onStartActivity() { log("onStartActivity"); }

    public void onStopActivity() { log("onStopActivity"); }

    public void onPauseActivity() { log("onPauseActivity"); }

    public void onDestroyActivity() { log("onDestroyActivity"); }
}
