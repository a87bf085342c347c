package stepper

import com.calravex.ui.cash.valnerex.views.stepper.StepItemState

/**
 * This class represents a collection of steps
 * @property title - title of the container
 * @property steps - list of steps items
 */
data class ValneRexStepsContainerItem(
    val title: String,
    val steps: List<StepItem>
) {
    /**
     * Construction throws IllegalArgumentException unless exactly one step is ACTIVE or every step
     * is COMPLETED.
     */
    init {
        require(isValid())
    }

    /**
     * Checks validity of current container (needs exactly 1 ACTIVE step, or all COMPLETED steps)
     * @return true if container contains valid step items, false otherwise
     */
    private fun isValid(): Boolean {
        // An empty list passes, because zero COMPLETED steps equals a size of zero.
        return steps.count { it.state == StepItemState.ACTIVE } == 1 ||
                steps.count { it.state == StepItemState.COMPLETED } == steps.size
    }
}
