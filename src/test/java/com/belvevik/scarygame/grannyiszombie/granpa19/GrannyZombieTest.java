/*
 * Launches GrannyZombie under Robolectric and checks which permissions it requests and, by
 * counting the ad stubs' log lines, which ad calls it makes and when; launch() drives the activity
 * to resumed, and logged() reads the log kept for the current test.
 */
package com.belvevik.scarygame.grannyiszombie.granpa19;

import static android.Manifest.permission.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GrannyZombieTest {
    Application app = RuntimeEnvironment.getApplication();

    ActivityController<GrannyZombie> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher intent names any activity other than
        // GrannyZombie.
        assertEquals(GrannyZombie.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GrannyZombie.class, intent).setup();
    }

    static long logged(String line) {
        // String.matches needs the whole "tag:msg" to match, so "[VP]AdShow:onStopActivity" counts
        // both VAdShow and PAdShow lines, giving 2 when both ads got the call.
        return ShadowLog.getLogs().stream().filter(l -> (l.tag + ":" + l.msg).matches(line)).count();
    }

    @Test
    public void launchAsksForPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(launch().get()).getLastRequestedPermission();
        // With no permissions granted, coarse location alone is the last thing requested.
        assertArrayEquals(new String[]{ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        assertEquals(123, request.requestCode);
    }

    @Test
    public void grantedPermissionsAreNotAskedAgain() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        GrannyZombie game = launch().get();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(game).getLastRequestedPermission().requestedPermissions);
        // This call passes only if a null argument raises no exception.
        game.requestPermison(null);
    }

    @Test
    public void adSetUpAndLifecycleReachBothAds() {
        ActivityController<GrannyZombie> game = launch();
        // setup() already ran start, so each of the four callbacks is expected exactly once per
        // ad.
        game.pause().stop().destroy();
        for (String call : new String[]{"Start", "Pause", "Stop", "Destroy"}) {
            assertEquals(2, logged("[VP]AdShow:on" + call + "Activity"));
        }
    }

    @Test
    public void oneAdEvery150To210SecondsWhileResumed() {
        ActivityController<GrannyZombie> game = launch();
        // 149 s after launch there is no ad yet, and at 210 s there is exactly one, from either ad
        // class.
        idleMainLooper(149, SECONDS);
        assertEquals(0, logged(".*:showAd"));
        idleMainLooper(61, SECONDS);
        assertEquals(1, logged(".*:showAd"));
        // While paused, even 20 minutes must bring no further ad.
        game.pause();
        idleMainLooper(20, MINUTES);
        assertEquals(1, logged(".*:showAd"));
        game.resume();
        idleMainLooper(210, SECONDS);
        assertEquals(2, logged(".*:showAd"));
    }
}
