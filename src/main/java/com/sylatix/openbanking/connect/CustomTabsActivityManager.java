package com.sylatix.openbanking.connect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CustomTabsActivityManager extends Activity {

    /**
     * Static so onDestroy can reach the Connect page set in createBrowserIntent; it must be a
     * Connect, because onDestroy casts it. onDestroy lets it go once the page is told.
     */
    private static Activity connectActivity;
    private boolean firstResumeDone = false;


    private static Intent createIntent(Context context) {
        return new Intent(context, CustomTabsActivityManager.class);
    }

    /**
     * Creates an intent that brings the existing {@link CustomTabsActivityManager} back to the top
     */
    public static Intent createNewTaskIntent(Context context) {
        Intent i = createIntent(context);
        // Clears the custom tab above this activity so this activity is back on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    public static Intent createBrowserIntent(Context context, Intent i, Activity activity) {
        Intent res = createIntent(context);
        res.putExtra("browserIntent", i);

        //set connectActivity from Connect page that opened the browser
        connectActivity = activity;
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the browser intent there is nothing to open, so the activity closes at once.
        if (getIntent().hasExtra("browserIntent")) {
            Intent in = (Intent) getIntent().getParcelableExtra("browserIntent");
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        } else
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //notify Connect page browser was destroyed
        if (connectActivity != null) {
            ((Connect) connectActivity).onBrowserClosed();
            connectActivity = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skip the first onResume call
        if (!firstResumeDone)
            firstResumeDone = true;
        else
            finish();
    }
}
