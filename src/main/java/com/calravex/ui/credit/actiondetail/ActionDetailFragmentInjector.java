/*
 * Static setters that put an ExperimentsManager and a ViewModelFactory into fields of an
 * ActionDetailFragment. Each one writes the field directly, so those fields must stay visible
 * within this package.
 */
package com.calravex.ui.credit.actiondetail;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class ActionDetailFragmentInjector implements MembersInjector
{
    public static void injectExperimentManager(ActionDetailFragment instance, ExperimentsManager experimentManager) {
        instance.experimentManager = experimentManager;
    }

    public static void injectViewModelFactory(ActionDetailFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
