/*
 * Bundles the component states and texts that a self-loan view renders with an analytics module
 * name. It implements OfferTrackingEvent, so the same object can also be reported as an offer
 * event. Equality, hashing and the string form are written out by hand and cover every constructor
 * value, including the private moduleName.
 */
package com.calravex.ui.views.personalloan

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.ui.components.GenericSecondaryTabRowState
import com.calravex.ui.components.PromoCardState
import com.calravex.ui.components.ScoreProgressState

class SelfLoanStateItem(
   val genericSecondaryTabRowState: GenericSecondaryTabRowState,
   val promoCardState: PromoCardState,
   val subtitle: String,
   val oneMonthScoreProgressState: ScoreProgressState,
   val sixMonthScoreProgressState: ScoreProgressState,
   val tooltipText: String,
   val title: String,
   private val moduleName: String?
) : OfferTrackingEvent {

   /**
    * Built once at construction from moduleName, which stays private; a null name is passed as is.
    */
   override val offerProperties = OfferTrackingEvent.OfferProperties(
      moduleName = moduleName
   )

   /**
    * Two items are equal only when every constructor value matches, moduleName included;
    * offerProperties is not compared, since it is derived from moduleName.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SelfLoanStateItem) return false

      if (genericSecondaryTabRowState != other.genericSecondaryTabRowState) return false
      if (promoCardState != other.promoCardState) return false
      if (subtitle != other.subtitle) return false
      if (oneMonthScoreProgressState != other.oneMonthScoreProgressState) return false
      if (sixMonthScoreProgressState != other.sixMonthScoreProgressState) return false
      if (tooltipText != other.tooltipText) return false
      if (title != other.title) return false
      if (moduleName != other.moduleName) return false

      return true
   }

   /**
    * Folds the fields in the same order as equals, using the 31 multiplier, so equal items hash
    * equally; a null moduleName contributes 0.
    */
   override fun hashCode(): Int {
      var result = genericSecondaryTabRowState.hashCode()
      result = 31 * result + promoCardState.hashCode()
      result = 31 * result + subtitle.hashCode()
      result = 31 * result + oneMonthScoreProgressState.hashCode()
      result = 31 * result + sixMonthScoreProgressState.hashCode()
      result = 31 * result + tooltipText.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (moduleName?.hashCode() ?: 0)
      return result
   }

   override fun toString(): String {
      return "SelfLoanStateItem(genericSecondaryTabRowState=$genericSecondaryTabRowState, promoCardState=$promoCardState, subtitle=$subtitle, oneMonthScoreProgressState=$oneMonthScoreProgressState, sixMonthScoreProgressState=$sixMonthScoreProgressState, tooltipText=$tooltipText, title=$title, moduleName=$moduleName)"
   }
}
