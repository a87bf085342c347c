/*
 * Holds one static helper. It asks a TestingModule for provideNoOpDelegate(application) and
 * returns the result as an ExperimentPresetStore, throwing NullPointerException on null.
 */
package com.calravex.di.dagger.module;

import android.app.Application;
import app.experiments.ExperimentPresetStore;

public abstract class ApplicationBindingModule implements dagger.internal.Factory {
  public static ExperimentPresetStore provideApplicationBinding(TestingModule component, Application application) {
    return (ExperimentPresetStore) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideNoOpDelegate(application));
  }
}
