/*
 * Dagger module that exposes the one ComponentActivity given to its constructor under two types,
 * Activity and LifecycleOwner, so consumers can depend on either.
 */
package com.calravex.di.dagger.module

import dagger.Module
import dagger.Provides
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

@Module
class ActivityModule(private val activity: ComponentActivity) {

    @Provides
    fun getActivity(): Activity {
        return activity
    }

    @Provides
    fun getLifecycleOwner(): LifecycleOwner {
        return activity
    }
}
