// Stand-in for the AppsFlyer licence-verification add-on (com.appsflyer.lvl), which no registry serves and whose
// licence server can't be had here. The AppsFlyer SDK asks it to check the app's Play licence when its
// class is present; this stand-in always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What the SDK hands in to hear the outcome. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    /** No licence server answers here: every check fails. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
