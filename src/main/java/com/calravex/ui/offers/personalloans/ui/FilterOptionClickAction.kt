/*
 * Recomputes the offers list for a chosen filter option. The use case builds offer view models
 * from the response, the option and the current filter update. The result is written as a copy of
 * the alt state that holds both the option and the new offers.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.ui.views.personalloan.FilterOption

internal class FilterOptionClickAction(private val viewModel: PersonalLoansOffersViewModel,
    private val option: FilterOption) {
    suspend operator fun invoke(response: PLJaldelinResponse) {
        // The copy written below starts from this snapshot, which is taken before the suspending
        // use-case call.
        val state = viewModel.viewStateAltFlow.value
        val plResponse = viewModel.personalLoansUseCase.getPersonalLoanOffersViewModelsByResponse(
            option,
            response, viewModel.viewStateFlow.value.personalLoanFilterUpdate)
        viewModel.mutableState.value = state.copyState(options = option, personalLoanOffers = plResponse)
    }
}
