/*
 * Builds a SelfLenderSimulatorOvertimeItem from four score changes read out of the over-time data
 * and from image, bullet, disclaimer and copy values fetched from the configuration manager. Each
 * configuration call passes a numeric key plus a local resource string or URL. The loan and
 * preferences go into the item as passed. The class keeps no fields, so each call builds a fresh
 * item, and the reads don't depend on each other.
 */
package com.calravex.ui.items.selflender

import com.calravex.R
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.ICSPreferences
import providers.StringProvider

class DefaultSelfLenderSimulatorOvertimeDelegate : SelfLenderSimulatorOvertimeDelegate {
  override fun getSelfLenderSimulatorOvertimeItem(
      stringProvider: StringProvider,
      selfLenderOverTimeData: ScoreOverTimeData,
      selfLenderLoan: PersonalLoan,
      configurationManager: ClientConfigurationManager,
      icsPreferences: ICSPreferences): SelfLenderSimulatorOvertimeItem {
      // The one-month figure reads only the "Average" series, while the six-month horizon below
      // reads "Average", "Worst" and "Best".
      val month1Average = selfLenderOverTimeData.getScoreChange(
          ONE_MONTH,
          "Average"
      )

      val monthFutureAvg = selfLenderOverTimeData.getScoreChange(
          SIX_MONTHS,
          "Average"
      )

      val monthFutureWorst = selfLenderOverTimeData.getScoreChange(
          SIX_MONTHS,
          "Worst"
      )

      val monthFutureBest = selfLenderOverTimeData.getScoreChange(
          SIX_MONTHS,
          "Best"
      )

      val urlImage = configurationManager.getURLImage(
          0,
          "https://cdn.example/images/logo-partner.png"
      )

      // toMutableList copies the returned array into a new list, so the item doesn't share the
      // configuration array.
      val selfLenderBullets = configurationManager.getStringArray(
          100,
          stringProvider.getStringArray(R.array.self_lender_bullets_array)
      ).toMutableList()

      val disclaimer = configurationManager.getDisclaimer(
          125,
          stringProvider.getString(R.string.inhouse_simulator_disclaimer)
      )

      val ctaTitle = configurationManager.getSelfLenderCopy(
          3,
          stringProvider.getString(R.string.apply_now)
      )

      val sectionTitle = configurationManager.getSelfLenderCopy(
          1,
          stringProvider.getString(R.string.what_is_self_lender)
      )

      val sectionText = configurationManager.getSelfLenderCopy(
          2,
          stringProvider.getString(R.string.what_is_self_lender_fulltext)
      )

      // Arguments are positional, so their order must match the item's constructor, and swapping
      // two Int or two CharSequence values would still compile.
      return SelfLenderSimulatorOvertimeItem(
          month1Average,
          monthFutureAvg,
          monthFutureWorst,
          monthFutureBest,
          selfLenderLoan,
          urlImage,
          selfLenderBullets,
          disclaimer,
          ctaTitle,
          sectionTitle,
          sectionText,
          icsPreferences
      )
  }

  companion object {
      private const val ONE_MONTH = 1

      private const val SIX_MONTHS = 6
  }
}
