/*
 * Static Dagger member-injection helper; injectHelper stores a ViewModelFactory in a
 * TransitionFragment's viewModelFactory field.
 */
package com.calravex.ui.transition;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class TransitionFragmentInjector implements MembersInjector {

    public static void injectHelper(TransitionFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
