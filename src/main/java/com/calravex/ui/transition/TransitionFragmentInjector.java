package com.calravex.ui.transition;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

public abstract class TransitionFragmentInjector implements FragmentInjector {

    /**
     * Sets the fragment field directly, so it must stay package-visible.
     */
    public static void injectHelper(TransitionFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
