/*
 * Runs the Unity game activity, asks for storage and location permissions at startup, and creates
 * two ad displayers once the ad library reports that its first setup is complete. Each lifecycle
 * callback passes the event on to whichever displayers exist. While the activity is resumed, a
 * timer that reschedules itself shows one of the two ads, picked at random. The displayer fields
 * stay null until setup completes, so every use checks them first.
 */
package com.belvevik.scarygame.grannyiszombie.granpa19;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.coread.adsdkandroid2019.Constant;
import com.coread.adsdkandroid2019.OnListenerInitData;
import com.coread.adsdkandroid2019.PAdShow;
import com.coread.adsdkandroid2019.VAdShow;
import com.googles.android.gms.ads.DeviceHelper;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class GrannyZombie extends UnityPlayerActivity {

    Context mContext;
    Handler handler;
    /**
     * Both stay null until onComplete runs, and onError creates neither, so lifecycle forwarding
     * and ads are skipped until then.
     */
    VAdShow vadShow;
    PAdShow padShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        requestPermission();
        Constant.initFistAd(this, new OnListenerInitData() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {
                vadShow = new VAdShow(GrannyZombie.this);
                padShow = new PAdShow(GrannyZombie.this);
            }
        });
    }

    public void requestPermison(String permission) {
        try {
            // Runtime permission requests apply only from API 23 (M), and nothing is requested
            // below that. Each permission is requested on its own with request code 123.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!DeviceHelper.isExistPermission(this, permission)) {
                    DeviceHelper.requestPermission(this, new String[]{permission}, 123);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermission() {
        //Check đồng ý quyền
        requestPermison(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        requestPermison(Manifest.permission.ACCESS_FINE_LOCATION);
        requestPermison(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callhandler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (vadShow != null) {
            vadShow.onStartActivity();
        }
        if (padShow != null) {
            padShow.onStartActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (vadShow != null) {
            vadShow.onStopActivity();
        }
        if (padShow != null) {
            padShow.onStopActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vadShow != null) {
            vadShow.onPauseActivity();
        }
        if (padShow != null) {
            padShow.onPauseActivity();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vadShow != null) {
            vadShow.onDestroyActivity();
        }
        if (padShow != null) {
            padShow.onDestroyActivity();
        }
    }

    //timer time quảng cáo
    private void callhandler() {
        // The delay falls between 150000 and 209999 ms, because nextInt(60000) yields 0 to 59999.
        // That is 2.5 minutes up to just under 3.5 minutes.
        int time = 150000 + new Random().nextInt(60000);
        try {
            // onPause clears callbacks only on the Handler stored here, which ends the chain. Each
            // onResume then starts a fresh chain with a new Handler.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //do show ads vao day
                    showAds();
                    callhandler();
                }
            }, time);
        } catch (Exception e) {

        }
    }

    private void showAds() {
        // True shows vadShow and false shows padShow. If the chosen displayer is still null,
        // nothing is shown and the other one is not tried.
        boolean randomAds = new Random().nextBoolean();
        if (randomAds) {
            if (vadShow != null) {
                vadShow.showAd();
            }
        } else {
            if (padShow != null) {
                padShow.showAd();
            }
        }
    }
}
