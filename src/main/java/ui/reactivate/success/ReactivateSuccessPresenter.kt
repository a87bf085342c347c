/*
 * Backs the reactivation success dialog: it reports whether the stored current user is on the Plus
 * plan and logs a screen-view analytics event whenever a view attaches.
 */
package ui.reactivate.success

import analytics.AnalyticsComposer
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.util.extensions.isPlus
import providers.LocalUserProvider

class ReactivateSuccessPresenter(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<ReactivateSuccessView>() {

    fun isPlusUser(): Boolean {
        // No current user counts as not Plus.
        return localUserProvider.currentUser?.isPlus() ?: false
    }

    override fun onAttach(view: ReactivateSuccessView, updateFromPlatform: Boolean, updateFromSynapse: Boolean) {
        super.onAttach(view, updateFromPlatform, updateFromSynapse)
        // Runs on every attach, so a view that attaches twice logs two screen views.
        analyticsComposer.track(
            ScreenViewEvent("Purchase Confirmation Reactivate", mapOf("Vertical" to "Subscription"))
        )
    }

}
