/*
 * Presents the offers screen by delegating to injected use cases and controllers and holding no
 * state of its own beyond the attached view. When the view first attaches, the presenter fetches
 * the category offers and hands them to the view through executeWhen. Every other method is called
 * by the view: click handlers send analytics events, and query methods return toolbar, premium,
 * personal loan and credit card filter answers by forwarding straight to a collaborator.
 */
package com.calravex.ui.presenters.offers

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController
import com.calravex.ui.presenters.overview.OverviewItemsSource
import com.calravex.ui.presenters.overview.creditcardcategories.CreditCardFilterProvider
import com.calravex.util.extensions.isPremiumAccount
import app.analytics.events.ClickEvent2
import toolbar.ProfileMode
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class OffersPresenter @Inject constructor(
    private val getCategoriesOffersUseCase: OverviewItemsSource,
    private val mortgageLandingInteractor: MortgageLandingTabController,
    private val alertInteractor: AlertInteractor,
    private val creditCardCategoriesInteractor: CreditCardFilterProvider,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val getPlusToolbarModelUseCase: UpgradeStatusProvider,
    private val personalLoanPQFunnelUseCase: PersonalLoansExperimentUseCase,
    private val stringProvider: StringProvider,
) : BasePresenter<OffersView>() {
    /**
     * Reads the use case's shouldShowJaldelinFunnel flag on each call; this presenter does not
     * cache the answer.
     */
    fun isPersonalLoanAvailable() = personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel

    fun onTryPremiumClick() {
        // The click type text comes from a string resource, while the bell click below passes it
        // as a literal; both send an empty second argument and "Subscription".
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.click_type_global_header_try_premium),
                "",
                "Subscription"
            )
        )
    }

    fun getPlusToolbarModel(): ProfileMode = getPlusToolbarModelUseCase.getUpgradeState()

    /**
     * Looks up the current user on every call, so this presenter keeps no copy of the premium
     * status.
     */
    fun isPremiumAccount() = localUserProvider.getCurrentUser().isPremiumAccount
    fun onNotificationBellClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Global Header Notification Bell",
                "",
                "Subscription"
            )
        )
    }

    override fun onAttachFirst(view: OffersView) {
        // Base attach logic runs before the offers are requested.
        super.onAttachFirst(view)
        // getItems is called inside the lambda, so the items are fetched only when executeWhen
        // runs it.
        executeWhen { it.showOffers(getCategoriesOffersUseCase.getItems()) }
    }


    fun openMortgageTab(mortgageTab: MortgageTab) {
        // Only forwards the tab to the controller; this presenter keeps no record of the selected
        // tab.
        mortgageLandingInteractor.selectTab(mortgageTab)
    }

    fun isNotificationAvailable() {
        execute { view, _ ->
            view.setLoading(alertInteractor.shouldShowAlertBell())
        }
    }

    /**
     * True whenever the provider returns any non-null filter, whatever that filter contains.
     */
    fun hasCreditCardCategories(): Boolean =
        creditCardCategoriesInteractor.getCreditCardFilter() != null
}
