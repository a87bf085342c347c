package lifecycle

import android.content.Intent
import android.os.Bundle

/**
 * The lifecycle callbacks that an activity or fragment hands on to the objects listening to it.
 */
interface LifeCycleListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onSaveInstanceState(outState: Bundle)

    fun onDestroy()

    fun onPause()

    fun onResume()
}
