/*
 * Drives a mortgage payment screen. It records analytics, computes the monthly payment through the
 * injected repository on the IO dispatcher, and hands the result to the view on the main
 * dispatcher. Attaching a view triggers its view loading, footer link and tooltip clicks are
 * passed to the view and tracked, and every analytics event uses the same screen name.
 */
package com.calravex.ui.presenters.mortgagecalculator

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.trackFooterClickEvent
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import providers.StringProvider
import javax.inject.Inject

/**
 * Presenter layer for the Mortgage calculator screen
 */
class MortgageCalculatorPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val interactor: MortgageCalculatorRepository,
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<MortgageCalculatorView>(), FooterViewClickListeners {

    /**
     * Calculate mortgage values and set them in the View
     */
    fun calculateValues(
        homePrice: Int,
        downPayment: Int,
        interestRate: Double,
        termYearsInt: Int
    ) {
        // The click is tracked before the calculation is launched, so it is recorded whether or
        // not the calculation finishes.
        analytics.track(
            ClickEvent2(
                "Calculate",
                "Offers - Mortgage - Monthly Payment Calculator",
                "Mortgage"
            )
        )

        coroutineScope.launch(dispatchersProvider.io()) {
            // calculate is a suspend call. With MortgagePaymentCalculator, a price of 300000 with
            // 60000 down at 6.0 percent over 30 years gives 1438.
            val monthlyPayment = interactor.calculate(
                homePrice = homePrice,
                downPayment = downPayment,
                interestRate = interestRate,
                termYears = termYearsInt
            )

            // Switching back to the main dispatcher keeps view updates off the IO thread.
            withContext(dispatchersProvider.main()) {
                executeWhen {
                    it.showResult(monthlyPayment)
                }
            }
        }
    }

    fun attachView(view: MortgageCalculatorView) {
        // This calls the base implementation directly because this class's onAttachFirst override
        // delegates here and would otherwise call itself again.
        super.onAttachFirst(view)

        executeWhen {
            it.loadViews()
        }
    }

    override fun onAttachFirst(view: MortgageCalculatorView) {
        attachView(view)
    }

    /**
     *  Handle the click on any other link
     *
     * @param clickType -- Footer Click Type
     * @param webUrl -- Weblink
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.showError(webUrl)

            trackFooterClick(clickType)
        }
    }

    /**
     *  Handle the click on the Tool tips
     *
     * @param clickType -- Footer Click Type
     * @param disclaimerType -- Footer Tool Tip
     */
    override fun onToolTipClicked(
        clickType: FooterClickType,
        disclaimerType: Int
    ) {
        execute { view, _ ->
            view.showMessage(disclaimerType)

            trackFooterClick(clickType)
        }
    }

    /**
     * A screen view is reported on every call, with no check for repeats.
     */
    fun onVisibleToUser() {
        analytics.track(
            ScreenViewEvent("Offers - Mortgage - Monthly Payment Calculator")
        )
    }

    private fun trackFooterClick(clickType: FooterClickType) {
        analytics.trackFooterClickEvent(clickType, "Offers - Mortgage - Monthly Payment Calculator")
    }
}
