/*
 * Sends analytics for the cancellation result screen. Screen views and clicks are both labelled
 * with a screen name looked up from string resources for each result type. The fragment calls
 * trackScreenView from onStart and trackClick from each button.
 */
package premium.cancel.result

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.mvp.view.PresenterHolder
import com.calravex.ui.credit.premium.cancel.result.PremiumCancelResultType
import javax.inject.Inject
import providers.StringProvider

class CancelResultPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<PresenterHolder>() {

    /**
     * The vertical is always "Subscription" for every result type.
     */
    fun trackClick(screenType: PremiumCancelResultType, clickType:String) {
        // clickType is the label passed by the fragment, either "Close" or "Go to Overview".
        val clickEvent = ClickEvent2(
            clickType = clickType,
            screenName = getScreenName(screenType),
            vertical = "Subscription"
        )
        analyticsComposer.track(clickEvent)
    }

    fun trackScreenView(screenType: PremiumCancelResultType) {
        // It uses the same screen name as the click events, so views and clicks for a result type
        // can be matched.
        val screenViewEvent = ScreenViewEvent(getScreenName(screenType))
        analyticsComposer.track(screenViewEvent)
    }

    /**
     * The else branch covers PAUSE and any type other than SUCCESS or FAIL, so any such type is
     * reported under the pause screen name.
     */
    private fun getScreenName(screenType: PremiumCancelResultType): String {
        return when (screenType) {
            PremiumCancelResultType.SUCCESS -> {
                stringProvider.getString(R.string.premium_cancel_result_success_screenname)
            }
            PremiumCancelResultType.FAIL -> {
                stringProvider.getString(R.string.premium_cancel_result_fail_screenname)
            }
            else -> {
                stringProvider.getString(R.string.premium_cancel_result_pause_screenname)
            }
        }
    }
}
