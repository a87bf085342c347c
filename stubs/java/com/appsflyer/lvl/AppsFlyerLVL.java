// Stand-in for AppsFlyer's licence verification add-on (com.appsflyer:lvl), which no registry here
// serves. The AppsFlyer SDK links against it; without it the JVM refuses the SDK's event classes.
// Like any licence server stand-in it always refuses: every check ends in onLvlFailure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What a licence check reports back to the SDK. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence verification is not available"));
    }
}
