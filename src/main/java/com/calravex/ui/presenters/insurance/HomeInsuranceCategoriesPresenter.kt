package com.calravex.ui.presenters.insurance

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent

class HomeInsuranceCategoriesPresenter(private val analyticsComposer: AnalyticsComposer,
                                       private val homeInsuranceCategoriesUseCase: HomeInsuranceCategoriesUseCase) :
        BasePresenter<HomeInsuranceView>() {


    private val analyticsCategoryName = "Home Insurance"

    /**
     * Categories are loaded here, so they are shown on the first attach only.
     */
    override fun onAttachFirst(view: HomeInsuranceView) {
        super.onAttachFirst(view)

        executeWhen {
            it.showCategories(homeInsuranceCategoriesUseCase.getCategories())
        }
    }

    /**
     * The click type comes from the category. The screen and category names are fixed for every
     * home insurance click.
     */
    fun trackCategoryClick(homeInsuranceLoanCategory: HomeInsuranceCategory
    ) {
        val analyticsEvent = AnalyticsEvent(
                homeInsuranceLoanCategory.analyticsClickType,
                "Offers - Home Insurance - Details",

                analyticsCategoryName)
        analyticsComposer.track(analyticsEvent)

    }
}
