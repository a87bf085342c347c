/*
 * Fills the overview screen. It loads the display modules, shows them, and, when the presenter
 * reports a suggested-cards module, loads that module's filters, its header text and the rates for
 * the first filter. It then hides the loading indicator. Each step waits for the previous suspend
 * call, so the view updates in this order.
 */
package com.calravex.ui.presenters.overview

import com.calravex.multiverse.presentation.ModuleType

class ShowModulesCoroutine(
    private val presenter: OverviewPresenter,
    private val view: OverviewView,
) {

    suspend fun run() {
        val displayModules = presenter.accountManager.loadDisplayModules()
        view.showModules(displayModules)
        if (presenter.checkSuggestedCardsAvailable(displayModules)) {
            view.onSuggestedCardsAvailable()
        }

        if (presenter.checkSuggestedCardsModule(displayModules)) {
            val filterButtonItems = presenter.suggestedCardsInteractor.loadFilters().toMutableList()
            presenter.setFilterButtonItems(filterButtonItems)
            // Reads back the presenter's stored list, so the view shows whatever
            // setFilterButtonItems kept.
            view.showFilterButtons(presenter.filterButtonItems)
            val (title, description) = presenter.suggestedCardsInteractor.run { getTitle() to getDescription() }
            view.showSuggestedCardsHeader(title, description)
            val firstFilter = presenter.filterButtonItems.firstOrNull()

            // If there are no filters, no rates are shown.
            firstFilter?.let { firstFilterButtonItem ->
                presenter.suggestedCardsInteractor.run {
                    val interestRate = getInterestRate(firstFilterButtonItem.filter).toInt()
                    val approvalRate = getApprovalRate(firstFilterButtonItem.filter).toInt()
                    view.showRates(interestRate, approvalRate)
                }
            }
        }

        if (displayModules.contains(ModuleType.ApplyForPersonalLoanHighScore)) {
            presenter.personalLoanModuleSource
        }

        view.hideLoading()
    }
}
