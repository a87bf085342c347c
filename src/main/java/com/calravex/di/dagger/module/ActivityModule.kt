package com.calravex.di.dagger.module

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Exposes one activity under both its Activity and LifecycleOwner types.
 */
class ActivityModule(private val activity: ComponentActivity) {

    fun getActivity(): Activity {
        return activity
    }

    fun getLifecycleOwner(): LifecycleOwner {
        return activity
    }
}
