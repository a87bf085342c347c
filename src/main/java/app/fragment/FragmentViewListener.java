package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import lifecycle.LifeCycleListener;

/**
 * A listener that is notified when a fragment's view has been created.
 */
public interface FragmentViewListener extends LifeCycleListener {

    /**
     * When the view is created for this instance.
     */
    void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState);
}
