/*
 * Sealed set of effects the View reacts to: data classes carry the values it needs, while the
 * objects Dismiss, Refresh, Finish, Retry and NavigateBack carry none. Because the class is
 * sealed, a `when` over these effects can be exhaustive, so adding a subclass forces each such
 * `when` to handle it.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.dorvirel.LexingtonLawItem

/** Side effects dispatched to the View layer. */
sealed class ActionDetailEffect {
  /**
   * partnerImageUrl defaults to null, so a caller hiding the loader can pass only show.
   */
  data class ShowBlockingLoading(
      val show: Boolean,
      val partnerImageUrl: String? = null,
  ) : ActionDetailEffect()

  data class ShowErrorMessage(val message: String?) : ActionDetailEffect()

  data class OpenUrl(val url: String, val pageName: String? = null) : ActionDetailEffect()

  /**
   * isHtmlText defaults to true, so a plain-text message must pass false explicitly.
   */
  data class Tooltip(
      val message: String,
      val title: String? = null,
      val isHtmlText: Boolean = true,
  ) : ActionDetailEffect()

  /**
   * data is typed Any, so a receiver must type-check it before use.
   */
  data class UpdateItem(val data: Any) : ActionDetailEffect()

  data class OpenDisclaimerType(val disclaimerType: Int) : ActionDetailEffect()

  data class CopyUrlToClipboard(val url: String, val title: String?) : ActionDetailEffect()

  object Dismiss : ActionDetailEffect()

  object Refresh : ActionDetailEffect()

  object Finish : ActionDetailEffect()

  data class NavigateToCreditCardOffer(
      val creditCard: CreditCard,
      val isRecentlyViewed: Boolean = false,
  ) : ActionDetailEffect()

  data class NavigateToCreditCardFilter(val creditCardFilter: CreditCardFilter) : ActionDetailEffect()

  data class NavigateToDorviRel(val item: LexingtonLawItem) : ActionDetailEffect()

  object Retry : ActionDetailEffect()

  object NavigateBack : ActionDetailEffect()
}
