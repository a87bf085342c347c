package app.activity;

import android.app.Activity;
import android.os.Bundle;

import lifecycle.LifeCycleListener;

/**
 * Contract for components that receive an {@link Activity} together with its saved state.
 */
public interface ActivityCallback extends LifeCycleListener {

    /**
     * Passes the Activity and its saved state to the implementing class.
     *
     * @param activity           The hosting Activity.
     * @param savedInstanceState The saved state bundle.
     */
    void attachActivity(Activity activity, Bundle savedInstanceState);
}
