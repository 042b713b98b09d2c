// Stand-in for the ad SDK's set-up, an ad service not rebuilt here: it logs the call and completes at once.
package com.coread.adsdkandroid2019;

import android.app.Activity;
import android.util.Log;

public class Constant {
    public static void initFistAd(Activity activity, OnListenerInitData listener) {
        Log.i("Constant", "initFistAd");
        listener.onComplete();
    }
}
