/*
 * Sends a screen-view event to the AnalyticsComposer each time the view resumes; every other
 * callback does nothing.
 */
package lifecycle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import analytics.AnalyticsComposer
import app.analytics.events.ScreenViewEvent
import app.cashback.ignore
import app.fragment.FragmentViewListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class SingleLifeCycleListener(
    private val screenEventSingle: () -> Single<ScreenViewEvent>,
    private val analyticsComposer: AnalyticsComposer
) :
    FragmentViewListener {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onDestroy() {}

    override fun onPause() {}

    override fun onResume() {
        // Invoked anew on every resume, so each resume tracks its own event; the subscription runs
        // on the main thread, and the empty error handler drops failures silently.
        screenEventSingle
            .invoke()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                analyticsComposer.track(event)
            }, { }).ignore()
    }

    override fun onFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {}
}
