package com.calravex.ui.credit.hostedapplication.editdetails

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

/**
 * What the edit-details screen is told to do: close, submit the edited details, watch the zip
 * field for the given PO boxes, or take the validated field list.
 */
sealed class ActionState {
    data object Close : ActionState()
    data object Submit : ActionState()
    data class PoBoxes(val poBoxes: List<String>) : ActionState()
    data class Validated(val items: List<HostedApplicationItem>) : ActionState()
}
