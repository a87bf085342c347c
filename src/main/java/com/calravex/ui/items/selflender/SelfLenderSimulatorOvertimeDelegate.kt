/*
 * Defines the contract for turning score-over-time data, a loan, configuration and preferences
 * into a SelfLenderSimulatorOvertimeItem, which DefaultSelfLenderSimulatorOvertimeDelegate
 * implements.
 */
package com.calravex.ui.items.selflender

import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.ICSPreferences
import providers.StringProvider

interface SelfLenderSimulatorOvertimeDelegate {
  fun getSelfLenderSimulatorOvertimeItem(
      stringProvider: StringProvider,
      selfLenderOverTimeData: ScoreOverTimeData,
      selfLenderLoan: PersonalLoan,
      configurationManager: ClientConfigurationManager,
      icsPreferences: ICSPreferences): SelfLenderSimulatorOvertimeItem
}
