/*
 * Holds what the default delegate assembles: the first Int is a one-month score change and the
 * next three are six-month changes, and the copy fields take CharSequence.
 */
package com.calravex.ui.items.selflender

import com.calravex.sdk.model.PersonalLoan
import com.calravex.util.ICSPreferences

data class SelfLenderSimulatorOvertimeItem(
      val month1Average: Int,
      val monthFutureAvg: Int,
      val monthFutureWorst: Int,
      val monthFutureBest: Int,
      val loan: PersonalLoan,
      val urlImage: String,
      val selfLenderBullets: List<String>,
      val disclaimer: String,
      val ctaTitle: CharSequence,
      val sectionTitle: CharSequence,
      val sectionText: CharSequence,
      val icsPreferences: ICSPreferences
)
