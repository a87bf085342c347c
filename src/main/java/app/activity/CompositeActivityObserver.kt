/*
 * Forwards each activity attachment to every entry of the inherited listeners, casting each to
 * ActivityCallback, so a listener of another type throws ClassCastException.
 */
package app.activity

import android.app.Activity
import android.os.Bundle
import lifecycle.CompositeLifeCycleListener

class CompositeActivityObserver : CompositeLifeCycleListener(), ActivityCallback {

    override fun attachActivity(activity: Activity, bundle: Bundle?) {
        listeners.forEach { (it as ActivityCallback).attachActivity(activity, bundle) }
    }
}
