package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.sdk.model.ActionDisplayArea

/**
 * If actions is null, getPotentialActions returns an empty result, not null.
 */
sealed class CreditFactorBreakdown(val actions: List<Action>?) {
    // Actions meant for the potential tab; an action without display areas is left out
    fun getPotentialActions() = (actions?.filter { action ->
        action.displayArea?.contains(ActionDisplayArea.POTENTIAL_TAB) ?: false
    } ?: emptyList()).toSaneList()
}
