/*
 * Drives a screen that offers three choices. On every attach it tracks a screen view. Each click
 * handler first tracks a click event, then asks the view to open direct deposit, open fund
 * transfer, or close.
 */
package app.belvetix

import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import javax.inject.Inject

class BelveTixPresenter @Inject constructor(
	private val analytics: AnalyticsComposer
) : BasePresenter<EnrollStepResultView>() {
	/**
	 * Sent as the Vertical value with every event here, both the screen view and the three click
	 * events.
	 */
	private val vertical = "Banking"
	
	override fun onAttach(
		view: EnrollStepResultView,
		isFirstAttach: Boolean,
		isRecreated: Boolean
	) {
		// The base attach runs before tracking, so the view is attached when the event fires.
		super.onAttach(view, isFirstAttach, isRecreated)
		analytics.track(
			ScreenViewEvent(
				R.string.cash_funding_screen_name,
				mapOf("Vertical" to vertical)
			)
		)
	}
	
	fun onDirectDepositClicked() {
		analytics.track(
			ClickEvent2(
				R.string.direct_deposit_click_type,
				R.string.cash_funding_screen_name,
				vertical
			)
		)
		
		// The click is tracked before the navigation, which goes through executeWhen with the view
		// passed in as it.
		executeWhen { showDirectDepositAction(it) }
	}
	
	fun onSkipClicked() {
		analytics.track(
			ClickEvent2(
				R.string.skip_click_type,
				R.string.cash_funding_screen_name,
				vertical
			)
		)
		
		executeWhen { showSkipAction(it) }
	}
	
	fun onLoadFundsClicked() {
		analytics.track(
			ClickEvent2(
				R.string.load_funds_click_type,
				R.string.cash_funding_screen_name,
				vertical
			)
		)
		
		executeWhen { showLoadFundsAction(it) }
	}
	
	private fun showDirectDepositAction(view: EnrollStepResultView) {
		view.navigateToDirectDeposit()
	}
	
	private fun showSkipAction(view: EnrollStepResultView) {
		view.closeScreen()
	}
	
	private fun showLoadFundsAction(view: EnrollStepResultView) {
		view.navigateToTransferFunds()
	}
}
