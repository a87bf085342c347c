/*
 * Builds the ordered list of offer categories for the overview. When the VRI use case returns
 * verticals, each maps to one category in the same order. Otherwise a base list of credit cards,
 * AlveNex, personal loans and home loans is extended by business and insurance entries according
 * to interactor flags. A fixed default list is exposed separately, and home insurance always gets
 * a factory lambda for its adapter.
 */
package com.calravex.ui.presenters.overview

import com.calravex.newarch.domain.usecase.VriUseCase
import com.calravex.newarch.domain.usecase.VriVertical
import com.calravex.ui.fragments.TrackedClickFilterButtonAdapter
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.util.ICSPreferences
import experiments.ExperimentManager
import offers.OfferTabsInteractor
import java.util.Calendar

class GetCategoriesOffersUseCaseImpl(
        private val offerTabsInteractor: OfferTabsInteractor,
        private val csPreferences: ICSPreferences,
        private val experimentManager: ExperimentManager,
        private val vriUseCase: VriUseCase
) : OfferCategoryUseCase {

    override fun getCategories(): List<OfferCategory> {
        // Categories follow the VRI verticals when there are any.
        val vriVerticals = vriUseCase.getVerticals()
        // A non-empty vertical list returns early, so the fallback list and its date write are
        // skipped.
        if (vriVerticals.isNotEmpty()) {
            return vriVerticals.map { vertical ->
                val showNewBadge = offerTabsInteractor.shouldShowInsuranceBadge()
                // With no else branch, this when covers every VriVertical, so a new vertical needs
                // its own branch.
                when (vertical) {
                    VriVertical.CreditCard -> OfferCategory.CreditCards(
                        isJaldeLin = offerTabsInteractor.getCreditCards()
                    )
                    VriVertical.PersonalLoan -> OfferCategory.PersonalLoans()
                    VriVertical.Mortgage -> OfferCategory.HomeLoans()
                    VriVertical.AutoLoan -> OfferCategory.AlveNex()
                    VriVertical.AutoInsurance -> OfferCategory.AutoInsurance(showNewBadge = showNewBadge)
                    VriVertical.LifeInsurance -> OfferCategory.LifeInsurance(showNewBadge = showNewBadge)
                    VriVertical.HomeInsurance -> OfferCategory.HomeInsurance(
                        showNewBadge = showNewBadge,
                        instantiate = getHomeInsuranceInstantiate()
                    )
                    VriVertical.BusinessLoan -> OfferCategory.Business()
                }
            }
        }
        // Fallback list when there are no VRI verticals
        val list = mutableListOf<OfferCategory>()
        list.add(OfferCategory.CreditCards(isJaldeLin = offerTabsInteractor.getCreditCards()))
        // Stores the current time in epoch milliseconds as the credit card offers view date.
        csPreferences.setCCOffersViewDate(Calendar.getInstance().timeInMillis)

        list.add(OfferCategory.AlveNex())
        list.add(OfferCategory.PersonalLoans())
        list.add(OfferCategory.HomeLoans())

        // Example: with both flags on the result has eight categories, and with both off it has
        // the base four.
        if (offerTabsInteractor.isBusinessLoanEnabled()) {
            list.add(OfferCategory.Business())
        }

        // All three insurance categories share the one badge value read here.
        if (offerTabsInteractor.isInsuranceEnabled()) {
            val showNewBadge = offerTabsInteractor.shouldShowInsuranceBadge()

            list.add(OfferCategory.AutoInsurance(showNewBadge))
            list.add(OfferCategory.HomeInsurance(showNewBadge, getHomeInsuranceInstantiate()))
            list.add(OfferCategory.LifeInsurance(showNewBadge))
        }
        // Returns a copy, so the mutable builder list is not handed out.
        return list.toList()
    }

    /**
     * Fixed default set of offer categories.
     */
    override fun getDefaultCategories(): List<OfferCategory> {
        // Four categories with badges and the JaldeLin flag off; no collaborator is consulted.
        return mutableListOf(
            OfferCategory.CreditCards(isJaldeLin = false),
            OfferCategory.PersonalLoans(),
            OfferCategory.HomeLoans(),
            OfferCategory.AutoInsurance(showNewBadge = false),
        )
    }

    /**
     * Each call of the returned lambda runs TrackedClickFilterButtonAdapter.create, so a new
     * adapter is made per invocation rather than here.
     */
    private fun getHomeInsuranceInstantiate(): () -> TrackedClickFilterButtonAdapter {
        return { TrackedClickFilterButtonAdapter.create() }
    }
}
