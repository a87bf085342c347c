package com.calravex.ui.credit.hostedapplication.decisionscreen

import com.calravex.ui.items.hostedapplication.DecisionScreenItem
import network.error.ErrorMessage

/**
 * Only Back, ReturnToDashboard and ShowDecision are concrete here. The nested sealed groups can be
 * subclassed only in this package and module.
 */
sealed class ActionState {
    abstract sealed class RouteAction : ActionState() {
        abstract val route: ErrorMessage
    }

    abstract sealed class RouteLabelAction : ActionState() {
        abstract val label: String
        abstract val route: ErrorMessage
    }

    abstract sealed class RouteMessageAction : ActionState() {
        abstract val message: String
        abstract val route: ErrorMessage
    }

    abstract sealed class RouteOnlyAction : ActionState() {
        abstract val route: ErrorMessage
    }

    data object Back : ActionState()
    data object ReturnToDashboard : ActionState()
    /** The decision screen shows what [item] holds for its decision. */
    data class ShowDecision(val item: DecisionScreenItem) : ActionState()
}
