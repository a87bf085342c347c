package com.calravex.ui.presenters.overview

import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.newarch.domain.usecase.VriVertical
import com.calravex.ui.fragments.InsuranceCategoryFragment
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase
import com.calravex.util.ICSPreferences
import com.calravex.util.RemoteConfigManager
import offers.OfferTabsInteractor
import java.util.Calendar

class OfferCategoryProvider(
  private val offerTabsInteractor: OfferTabsInteractor,
  private val csPreferences: ICSPreferences,
  private val vriUseCase: GetVriUseCase,
  private val personalLoanPQFunnelUseCase: PersonalLoansExperimentUseCase
) : OverviewItemsSource {

  /**
   * Each call reads defaultFragment, which calls newInstance, so every click gets a new fragment.
   */
  private val fragmentProvider: () -> InsuranceCategoryFragment
    get() = { defaultFragment }

  private val defaultFragment: InsuranceCategoryFragment
    get() = InsuranceCategoryFragment.newInstance()

  override val items: List<OfferCategory>
    get() {
      val vriVerticals = vriUseCase.getAvailableVris()
      // Order follows getAvailableVris; mapNotNull drops entries that map to null.
      val vriItems = vriVerticals.mapNotNull { vertical ->
        val isInsuranceEnabled = offerTabsInteractor.isInsuranceEnabled()
        when (vertical) {
          VriVertical.CreditCard -> OfferCategory.CreditCards(
            isEnabled = offerTabsInteractor.isCreditCardsEnabled()
          )

          VriVertical.PersonalLoan -> OfferCategory.PersonalLoans(
            isEnabled = personalLoanPQFunnelUseCase.isEnabled()
          )

          VriVertical.Mortgage -> OfferCategory.HomeLoans()
          VriVertical.AutoLoan -> OfferCategory.AlveNex()
          VriVertical.AutoInsurance -> {
            OfferCategory.AutoInsurance(isEnabled = isInsuranceEnabled)
          }

          VriVertical.LifeInsurance -> {
            OfferCategory.LifeInsurance(isEnabled = isInsuranceEnabled)
          }

          VriVertical.HomeInsurance -> OfferCategory.HomeInsurance(
            isEnabled = isInsuranceEnabled,
            onClick = fragmentProvider
          )

          VriVertical.BusinessLoan -> {
            // BusinessLoan yields nothing while the remote flag is off.
            if (RemoteConfigManager.getBooleanValue("business_category_enabled"))
              OfferCategory.Business()
            else null
          }
        }
      }

      // Fallback runs only when no vertical produced a category, e.g. an empty list or only
      // BusinessLoan with the flag off.
      if (vriItems.isNotEmpty()) return vriItems

      // fallback when no VRI vertical yields a category
      val fallbackItems = mutableListOf<OfferCategory>()
      // The three insurance categories appear only at full rollout, each in a fixed slot.
      val is100pct = offerTabsInteractor.isFullRollout()
      val isInsuranceEnabled = offerTabsInteractor.isInsuranceEnabled()
      fallbackItems += OfferCategory.CreditCards(
        isEnabled = offerTabsInteractor.isCreditCardsEnabled()
      )
      // Records the view time on every fallback build; the VRI path never records it.
      csPreferences.setCCOffersViewDate(Calendar.getInstance().timeInMillis)
      fallbackItems += OfferCategory.PersonalLoans(
        isEnabled = personalLoanPQFunnelUseCase.isEnabled()
      )
      fallbackItems += OfferCategory.AlveNex()
      if (is100pct) fallbackItems += OfferCategory.AutoInsurance(
        isEnabled = isInsuranceEnabled
      )
      fallbackItems += OfferCategory.HomeLoans()
      if (is100pct) fallbackItems += OfferCategory.LifeInsurance(
        isEnabled = isInsuranceEnabled
      )
      if (is100pct) {
        fallbackItems += OfferCategory.HomeInsurance(
          isEnabled = isInsuranceEnabled,
          onClick = fragmentProvider
        )
      }
      // Business needs both the interactor and the remote flag, unlike the VRI path, which checks
      // only the flag.
      if (offerTabsInteractor.isBusinessEnabled() &&
        RemoteConfigManager.getBooleanValue("business_category_enabled")
      ) {
        fallbackItems += OfferCategory.Business()
      }
      return fallbackItems.toList()
    }

  /**
   * Credit cards and auto insurance are always disabled here; only personal loans follow the use
   * case.
   */
  override val alternates: List<OfferCategory>
    get() = listOf(
      OfferCategory.CreditCards(isEnabled = false),
      OfferCategory.PersonalLoans(
        isEnabled = personalLoanPQFunnelUseCase.isEnabled()
      ),
      OfferCategory.HomeLoans(),
      OfferCategory.AutoInsurance(isEnabled = false)
    )
}
