// Stand-in for the ad SDK's popup ad: it logs the same calls as VAdShow's stand-in, under its own name.
package com.coread.adsdkandroid2019;

import android.app.Activity;

public class PAdShow extends VAdShow {
    public PAdShow(Activity activity) {
        super(activity);
    }
}
