/*
 * Presents the auto loan category list and records its analytics. On first attach it picks one of
 * three outcomes in order: an empty state for a low value, hiding the loader when there are no
 * loans, or showing the loaded categories. Those categories are cached so a later deep link can
 * scroll to the matching one. Footer tooltip and link clicks show content on the view and are
 * tracked under the "Offers - Auto Loan" screen name. The remaining public methods only send click
 * or screen view events, and some also show loading.
 */
package com.calravex.ui.presenters.alvenex

import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.toIntOrZero
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.presenters.alvenex.AutoLoanCategory.AutoPurchase
import com.calravex.ui.presenters.alvenex.AutoLoanCategory.AutoRefinance
import com.calravex.util.trackFooterClickEvent
import javax.inject.Inject

class AutoLoanCategoriesPresenter @Inject constructor(
    private val getAutoLoanCategoriesUseCase: AlveNexState,
    private val analyticsComposer: AnalyticsComposer,
    private val creditScoreDataSource: ScoreRefreshController
) : BasePresenter<AlveNexView>(), FooterViewClickListeners {
    private val categoryName = "Auto Loan"
    /**
     * Stays empty unless loadCategories reaches its else branch, so a deep link before that, or
     * after a low score or empty result, finds nothing to show.
     */
    private var categories: List<AutoLoanCategory> = emptyList()

    override fun onAttachFirst(view: AlveNexView) {
        super.onAttachFirst(view)
        executeWhen { loadCategories(it) }
    }

    private fun loadCategories(view: AlveNexView) {
        // Order matters: a null count becomes 0, and anything below 500 shows the empty state even
        // when loans exist.
        when {
            (creditScoreDataSource.getRefreshCount() ?: 0) < 500 -> view.showEmptyState()

            getAutoLoanCategoriesUseCase.isEmpty() -> view.hideLoading()

            else -> {
                // Any loan that is not an AutoLoanCategory is dropped before caching.
                categories = getAutoLoanCategoriesUseCase.getLoans().filterIsInstance<AutoLoanCategory>()
                view.showLoans(categories)
            }
        }
    }


    //region Footer
    private fun trackFooterClick(type: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(type, "Offers - Auto Loan")
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, args ->
            view.showErrorRes(disclaimerType)
            trackFooterClick(clickType)
        }
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, args ->
            view.showMessage(webUrl)
            trackFooterClick(clickType)
        }
    }

    //endregion

    fun onVisibleToUser() {
        trackLowScoreEvent()
    }
    
    fun trackCategoryClick(autoLoanCategory: AutoLoanCategory) {
        // The when has no else because the sealed class makes it exhaustive, so adding a category
        // makes this stop compiling until it is mapped here.
        val target = when (autoLoanCategory) {
            AutoPurchase -> "Auto Purchase"
            AutoRefinance -> "Auto Refinance"
        }
        analyticsComposer.track(ClickEvent2(target, "Offers - Auto Loan", categoryName))
    }

    fun trackLowScoreTipView() {
        analyticsComposer.track(ClickEvent2("See what you can do", "Offers - Auto Loan",
                mapOf(Pair("Module Name" , "Low Score Increase Tip")), categoryName))
        executeWhen { it.showLoading() }
    }

    private fun trackLowScoreEvent() {
        // Uses toIntOrZero rather than getRefreshCount, and tracks only below 500.
        if (creditScoreDataSource.toIntOrZero() < 500) {
            analyticsComposer.track(ScreenViewEvent("Offers - Auto Loan - Low Score"))
        }
    }

    fun trackTakeActionClick() {
        analyticsComposer.track(ClickEvent2("Take Action", "Offers - Auto Loan - Low Score", categoryName))
        executeWhen { it.showLoading() }

    }

    /**
     * Type 2 selects AutoPurchase and type 1 selects AutoRefinance; for example, with categories
     * [AutoPurchase, AutoRefinance], type 1 gives index 1. Any other type gives -1, and nothing is
     * shown.
     */
    fun onReceiveDeepLink( type: Int) {
        execute { view, args ->
            categories.indexOfFirst {
                // && binds tighter than ||, so each pair is checked on its own.
                it == AutoPurchase && type == 2 || it == AutoRefinance && type == 1
            }.let {
                if (it >= 0) view.showLoanCount(it)
            }
        }
    }


}
