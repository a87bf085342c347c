/*
 * Exposes a static helper that returns the ActivityModule's activity, failing with
 * NullPointerException if getActivity returns null.
 */
package com.calravex.di.dagger.module;

import android.app.Activity;

public abstract class ActivityFactory implements dagger.internal.Factory<Activity> {
    public ActivityFactory() {
        super();
    }

    public static Activity provideActivity(ActivityModule activityModule) {
        return (Activity) dagger.internal.Preconditions.checkNotNullFromProvides(activityModule.getActivity());
    }
}
