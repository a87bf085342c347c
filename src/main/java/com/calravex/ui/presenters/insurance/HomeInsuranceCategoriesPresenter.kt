/*
 * Shows home insurance categories and records category clicks for analytics. On the first attach
 * it loads the categories from the use case into the view. A tap sends a ClickEvent2 that carries
 * the category's own click type.
 */
package com.calravex.ui.presenters.insurance

import app.analytics.events.ClickEvent2
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer

class HomeInsuranceCategoriesPresenter(private val analyticsComposer: AnalyticsComposer,
                                       private val homeInsuranceCategoriesUseCase: HomeInsuranceCategoriesUseCase) :
        BasePresenter<HomeInsuranceView>() {


    private val analyticsCategoryName = "Home Insurance"

    override fun onAttachFirst(view: HomeInsuranceView) {
        super.onAttachFirst(view)

        executeWhen {
            it.showCategories(homeInsuranceCategoriesUseCase.getCategories())
        }
    }

    fun trackCategoryClick(homeInsuranceLoanCategory: HomeInsuranceCategory
    ) {
        // Every click is attributed to the details screen name and the "Home Insurance" category,
        // whichever category was tapped.
        val analyticsEvent = ClickEvent2(
                homeInsuranceLoanCategory.analyticsClickType,
                "Offers - Home Insurance - Details",

                analyticsCategoryName)
        analyticsComposer.track(analyticsEvent)

    }
}
