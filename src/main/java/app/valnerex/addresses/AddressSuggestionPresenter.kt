/*
 * Presenter for the address suggestion dialog. When attached, it logs a pop-up view event in the
 * Subscription category and then tells the view to bind itself. trackClick logs each tap as a
 * click event of the given type, tagged with the pop-up name.
 */
package app.valnerex.addresses

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ViewPopUpEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class AddressSuggestionPresenter @Inject constructor(private val analyticsComposer: AnalyticsComposer) : BasePresenter<AddressSuggestionView>() {

    override fun onAttach(
        view: AddressSuggestionView,
        enableEventBus: Boolean,
        isHosted: Boolean
    ) {
        super.onAttach(view, enableEventBus, isHosted)
        analyticsComposer.track(ViewPopUpEvent("", "Suggest Address", "Subscription"))
        view.bindViews()
    }

    fun trackClick(clickType: String) {
        analyticsComposer.track(
            ClickEvent2(
                clickType,
                "",
                mapOf("Pop Up Name" to "Suggest Address"),
                "Subscription"
            )
        )
    }
}
