/*
 * Base activity that forwards its lifecycle callbacks to a CompositeActivityObserver, so listeners
 * added through addLifecycleListener receive result, pause, resume, save-state and destroy events.
 * Each override calls super first, so listeners always see an event after the activity itself has
 * handled it.
 */
package app.lifecycle

import android.content.Intent
import android.os.Bundle
import app.activity.ActivityCallback
import app.activity.CompositeActivityObserver
import com.calravex.BaseActivity

abstract class BaseLifecycleActivity : BaseActivity() {

    private val lifecycleManager = CompositeActivityObserver()

    fun addLifecycleListener(lifecycleListener: ActivityCallback) {
        lifecycleManager.addListener(lifecycleListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleManager.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleManager.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attaching in onPostCreate, which runs after onCreate, hands listeners the activity and
        // its saved state only once creation has finished.
        lifecycleManager.attachActivity(this, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        lifecycleManager.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lifecycleManager.onSaveInstanceState(outState)
    }

}
