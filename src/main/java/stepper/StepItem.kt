package stepper

import com.calravex.ui.cash.valnerex.views.stepper.StepItemState

/**
 * This class represents a step item.
 * @property title - the item title
 * @property description - the item description
 * @property state - the item state (one of [StepItemState])
 * @property actionable - whether the item shows its action button when ACTIVE (defaults to false)
 * @property action - callback invoked with the item when its action button is clicked
 */
data class StepItem(
    val title: String,
    val description: String,
    val state: StepItemState,
    val actionable: Boolean = false,
    var action: ((StepItem) -> Unit)? = null
)
