/*
 * Drives the terms screen. On each attach it logs a screen view tagged with the view's container
 * name and, when fee copy carries enrollment terms, hands them to showTerms. trackClick logs a
 * click event for the same container through execute.
 */
package com.calravex.ui.cash.enrollment.terms

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import lorsalin.copy.LorsaLinCopyProvider
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class WelvoNexStepTermsPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val lorsaLinCopyFeatureDelegate: LorsaLinCopyProvider,
) : BasePresenter<TermsStepView>() {

    override fun onAttach(
        view: TermsStepView,
        isFirstAttach: Boolean,
        isReattach: Boolean
    ) {
        super.onAttach(view, isFirstAttach, isReattach)
        // Runs on every attach, including reattaches, since the flags are not checked.
        analyticsComposer.track(
            ScreenViewEvent(
                view.containerName,
                mapOf("Vertical" to "Banking")
            )
        )

        val feesCopy = lorsaLinCopyFeatureDelegate.getFeesCopy()
        // If either the fee copy or its terms is null, showTerms is skipped and the view keeps its
        // own texts.
        feesCopy?.termsConditionsEnroll?.let {
            view.showTerms(it)
        }
    }

    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    view.containerName,
                    "Banking"
                )
            )
        }
    }
}
