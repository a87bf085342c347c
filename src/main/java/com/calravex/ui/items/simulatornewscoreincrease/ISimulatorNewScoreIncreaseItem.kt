/*
 * Contract for assembling a SimulatorNewScoreIncreaseItem from client configuration, localized
 * strings and cached REST data. DefaultSimulatorNewScoreIncreaseItemDelegate reads the simulation,
 * score history and disclaimers through these arguments.
 */
package com.calravex.ui.items.simulatornewscoreincrease

import providers.StringProvider
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient

interface ISimulatorNewScoreIncreaseItem {
    fun getSimulatorNewScoreIncreaseItem(
        configurationManager: ClientConfigurationManager,
        stringProvider: StringProvider,
        restClient: RestClient,
        pageName: String,
        position: Int,
        index: Int,
        showDisclaimer: Boolean,
        isPremium: Boolean
    ): SimulatorNewScoreIncreaseItem
}
