/*
 * Builds the list of offer categories for the overview. The list is driven by the verticals
 * returned by GetVriUseCase, and a fixed, flag-gated order is used when no vertical maps to a
 * category. Badge and indicator flags come from the offers interactor, and the personal-loan flow
 * comes from the experiment use case. getAlternates returns a short static list with badges off.
 */
package com.calravex.ui.presenters.overview

import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.newarch.domain.usecase.VriVertical
import com.calravex.ui.fragments.InsuranceCategoryFragment
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase
import com.calravex.util.ICSPreferences
import com.calravex.util.RemoteConfigManager
import app.offers2.OffersInteractor as OfferTabsInteractor
import java.util.Calendar
import javax.inject.Inject

class OfferCategoryProvider @Inject constructor(
  private val offerTabsInteractor: OfferTabsInteractor,
  private val csPreferences: ICSPreferences,
  private val vriUseCase: GetVriUseCase,
  private val personalLoanPQFunnelUseCase: PersonalLoansExperimentUseCase
) : OverviewItemsSource {

  /**
   * Each invocation of the returned lambda reads defaultFragment, which creates a new
   * InsuranceCategoryFragment every time rather than reusing one.
   */
  private val fragmentProvider: () -> InsuranceCategoryFragment
    get() = { defaultFragment }

  private val defaultFragment: InsuranceCategoryFragment
    get() = InsuranceCategoryFragment.newInstance()

  override fun getItems(): List<OfferCategory> {
      val vriVerticals = vriUseCase.getAvailableVris()
      // mapNotNull drops verticals that produce null; only BusinessLoan can do so here, when the
      // remote flag is off.
      val vriItems = vriVerticals.mapNotNull { vertical ->
        val isInsuranceEnabled = offerTabsInteractor.areInsuranceTabsClosed()
        // The resulting categories keep the same order as the verticals returned by
        // getAvailableVris.
        when (vertical) {
          VriVertical.CreditCard -> OfferCategory.CreditCards(
            isRedDotVisible = offerTabsInteractor.showCcOffersRedDot()
          )

          VriVertical.PersonalLoan -> OfferCategory.PersonalLoans(
            isPlFunnelFlow = personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel
          )

          VriVertical.Mortgage -> OfferCategory.HomeLoans()
          VriVertical.AutoLoan -> OfferCategory.AlveNex()
          VriVertical.AutoInsurance -> {
            OfferCategory.AutoInsurance(isNewIndicatorVisible = isInsuranceEnabled)
          }

          VriVertical.LifeInsurance -> {
            OfferCategory.LifeInsurance(isNewIndicatorVisible = isInsuranceEnabled)
          }

          VriVertical.HomeInsurance -> OfferCategory.HomeInsurance(
            isNewIndicatorVisible = isInsuranceEnabled,
            instantiate = fragmentProvider
          )

          VriVertical.BusinessLoan -> {
            if (RemoteConfigManager.getBooleanValue("business_category_enabled"))
              OfferCategory.Business()
            else null
          }
        }
      }

      // The fallback runs when the use case returns no verticals, or when every vertical maps to
      // null, for example a single BusinessLoan with business_category_enabled off.
      if (vriItems.isNotEmpty()) return vriItems

      // fallback when no VRI vertical yields a category
      val fallbackItems = mutableListOf<OfferCategory>()
      // Gates all three insurance categories together. With it false and business off, the list is
      // CreditCards, PersonalLoans, AlveNex, HomeLoans.
      val is100pct = offerTabsInteractor.showInsuranceOffers()
      val isInsuranceEnabled = offerTabsInteractor.areInsuranceTabsClosed()
      fallbackItems += OfferCategory.CreditCards(
        isRedDotVisible = offerTabsInteractor.showCcOffersRedDot()
      )
      // Stores the current time as the credit card offers view date; this write happens only on
      // the fallback path.
      csPreferences.setCCOffersViewDate(Calendar.getInstance().timeInMillis)
      fallbackItems += OfferCategory.PersonalLoans(
        isPlFunnelFlow = personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel
      )
      fallbackItems += OfferCategory.AlveNex()
      if (is100pct) fallbackItems += OfferCategory.AutoInsurance(
        isNewIndicatorVisible = isInsuranceEnabled
      )
      fallbackItems += OfferCategory.HomeLoans()
      if (is100pct) fallbackItems += OfferCategory.LifeInsurance(
        isNewIndicatorVisible = isInsuranceEnabled
      )
      if (is100pct) {
        fallbackItems += OfferCategory.HomeInsurance(
          isNewIndicatorVisible = isInsuranceEnabled,
          instantiate = fragmentProvider
        )
      }
      // Business needs both the interactor check and the remote flag, whereas the VRI path checks
      // only the flag.
      if (offerTabsInteractor.canShowBusinessMarketplace() &&
        RemoteConfigManager.getBooleanValue("business_category_enabled")
      ) {
        fallbackItems += OfferCategory.Business()
      }
      // Returns a read-only copy so callers cannot mutate the builder list.
      return fallbackItems.toList()
    }

  /**
   * Credit cards show no red dot and auto insurance no new indicator here; only personal loans
   * follow the use case.
   */
  override fun getAlternates(): List<OfferCategory> =
    listOf(
      OfferCategory.CreditCards(isRedDotVisible = false),
      OfferCategory.PersonalLoans(
        isPlFunnelFlow = personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel
      ),
      OfferCategory.HomeLoans(),
      OfferCategory.AutoInsurance(isNewIndicatorVisible = false)
    )
}
