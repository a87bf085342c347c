/*
 * Presenter for the home insurance category list. On the first attach it sends the categories from
 * HomeInsuranceCategoryProvider to the view, and it reports each category click as an analytics
 * event.
 */
package com.calravex.ui.presenters.insurance

import javax.inject.Inject

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2

class InsuranceCategoriesPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val homeInsuranceCategoriesUseCase: HomeInsuranceCategoryProvider
) : BasePresenter<InsuranceCategoriesView>() {

    private val screenName = "Home Insurance"

    override fun onAttachFirst(view: InsuranceCategoriesView) {
        super.onAttachFirst(view)
        executeWhen {
            it.showCategories(homeInsuranceCategoriesUseCase.getCategories())
        }
    }

    /**
     * Each ClickEvent2 uses the category's own click type and module name, plus the fixed screen
     * name "Home Insurance".
     */
    fun trackCategoryClick(homeInsuranceLoanCategory: HomeInsuranceCategory) {
        analyticsComposer.track(
            ClickEvent2(
                homeInsuranceLoanCategory.analyticsClickType,
                "Offers - Home Insurance - Details",
                mapOf(
                    "Module Name" to homeInsuranceLoanCategory.analyticsModuleName
                ),
                screenName
            )
        )
    }

}
