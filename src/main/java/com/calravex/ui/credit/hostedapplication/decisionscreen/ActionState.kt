package com.calravex.ui.credit.hostedapplication.decisionscreen

import network.error.ErrorMessage

/**
 * Only Back and ReturnToDashboard are concrete here. The nested sealed groups can be subclassed
 * only in this package and module.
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
}
