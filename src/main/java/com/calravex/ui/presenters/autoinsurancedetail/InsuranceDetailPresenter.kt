/*
 * Drives the insurance detail screen. It logs a screen view on first attach and shows an item's
 * highlights. On apply, it logs a click, saves the item on the IO dispatcher and shows the
 * returned message. Instances come only from the nested factory, which injects the shared
 * dependencies and supplies productName. That name is used both as the analytics screen name and
 * in the save call. View calls go through executeWhen.
 */
package com.calravex.ui.presenters.autoinsurancedetail

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.presenters.insurance.InsuranceRepository
import com.calravex.util.extensions.tryLoading
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class InsuranceDetailPresenter private constructor(
    private val productName: String,
    private val tracker: AnalyticsComposer,
    private val autoInsuranceRepository: InsuranceRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val stringProvider: StringProvider,
) : BasePresenter<AutoInsuranceDetailView>() {

    override fun onAttachFirst(view: AutoInsuranceDetailView) {
        super.onAttachFirst(view)
        tracker.track(ScreenViewEvent(productName))
    }

    fun showHighlights(insuranceItem: InsuranceItem) {
        executeWhen { viewController -> renderHighlights(insuranceItem, viewController) }
    }

    fun onClickApply(insuranceItem: InsuranceItem) {
        tracker.track(
            ClickEvent2(
                "Apply",
                productName,
                mapOf("Partner" to insuranceItem.companyName),
                "Insurance"
            )
        )
        // The save runs on the IO dispatcher in the injected scope. tryLoading is given the
        // unknown-error text to use if the block fails.
        coroutineScope.launch(dispatchersProvider.io()) {
            tryLoading(stringProvider.getString(R.string.error_unknown_error)) {
                val applyMessage =
                    autoInsuranceRepository.saveInsuranceItem(insuranceItem, productName, "Insurance")
                // The message returned by saveInsuranceItem reaches the view through executeWhen,
                // the same way the other view calls do.
                executeWhen { view -> view.showDetailMessage(applyMessage) }
            }
        }
    }

    private fun renderHighlights(
        carrier: InsuranceItem,
        viewController: AutoInsuranceDetailView
    ) {
        // Null highlights leave the view unchanged; otherwise the list goes to showCarriers.
        carrier.highlights?.let { viewController.showCarriers(it) }
    }

    class InsuranceDetailPresenterFactory @Inject constructor(
        private val analyticsComposer: AnalyticsComposer,
        private val autoInsuranceRepository: InsuranceRepository,
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val stringProvider: StringProvider
    ) {
        /**
         * analyticsName becomes productName, so it names both the tracked screen and the product
         * passed to saveInsuranceItem.
         */
        fun create(analyticsName: String) = InsuranceDetailPresenter(
            analyticsName, analyticsComposer, autoInsuranceRepository,
            coroutineScope, dispatchersProvider, stringProvider
        )
    }
}
