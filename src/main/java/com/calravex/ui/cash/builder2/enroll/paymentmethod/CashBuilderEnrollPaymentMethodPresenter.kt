/*
 * Drives the payment method screen. On first attach it resets the stored choice, initializes the
 * view and shows the chooser module from either the builder-only config or the cash config. Option
 * taps store 1 for automatic or 0 for manual in profile settings. Confirm reads that value back,
 * reports it, and tells the view to move on.
 */
package com.calravex.ui.cash.builder2.enroll.paymentmethod

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import config.keys.ExperimentFeatureReader
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import analytics.AnalyticsComposer
import javax.inject.Inject

class CashBuilderEnrollPaymentMethodPresenter @Inject constructor(
        private val analyticsComposer: AnalyticsComposer,
        private val sharedPrefDelegate: ProfileSettings,
        private val builder2GAFeatureDelegate: ExperimentFeatureReader
) : BasePresenter<CashBuilderEnrollPaymentMethodView>() {

    /**
     * Set by the fragment through setBuilderOnly. It selects both the feature config and the
     * analytics product name.
     */
    private var builderOnly = false

    override fun onAttach(view: CashBuilderEnrollPaymentMethodView, viewCreated: Boolean, viewResumed: Boolean) {
        super.onAttach(view, viewCreated, viewResumed)
        // The screen view is tracked on every onAttach call, not only the first one.
        execute { view, _ ->
            analyticsComposer.track(ScreenViewEvent(view.getContainerName(), mapOf(
                    "Vertical" to productName()
            )))
        }
    }

    override fun onAttachFirst(view: CashBuilderEnrollPaymentMethodView) {
        super.onAttachFirst(view)
        // -1 means no payment method has been chosen yet
        sharedPrefDelegate.savePaymentMethodChoice(-1)
        view.init()

        if (builderOnly) {
            val model = builder2GAFeatureDelegate.builderOnlyEnrollFeature
            // If the feature or its module is null, showPaymentMethod is skipped and the view
            // keeps its layout texts.
            model?.choosePaymentMethodModule?.let { view.showPaymentMethod(it) }
        } else {
            val model = builder2GAFeatureDelegate.cashUnenrolledFeature
            model?.choosePaymentMethodModule?.let { view.showPaymentMethod(it) }
        }
    }

    fun savePaymentMethod(automatic: Boolean) {
        sharedPrefDelegate.savePaymentMethodChoice(if (automatic) 1 else 0)
    }

    fun setBuilderOnly(newValue: Boolean) {
        builderOnly = newValue
    }

    fun onCTAClick() {
        // Any value other than 1 is reported as "Manual Pay". That includes -1, though the confirm
        // button is only enabled after a tap.
        trackClick(if (sharedPrefDelegate.paymentMethodChoice() == 1) "Automatic Pay" else "Manual Pay")
        execute { view, _ ->
            view.showEmptyState()
        }
    }

    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, view.getContainerName(), productName()))
        }
    }

    /**
     * Returns "Credit Builder" when builderOnly is true and "Banking" otherwise.
     */
    private fun productName(): String {
        return if (builderOnly) "Credit Builder" else "Banking"
    }
}
