package stepper

import com.calravex.ui.cash.valnerex.views.stepper.StepItemState

/**
 * This used to determine the current active step.
 * @receiver steps container
 * @return the first actionable Step with state ACTIVE, or null if not found
 */
fun ValneRexStepsContainerItem.findActiveStep(): StepItem? {
    // An ACTIVE step that is not actionable is skipped, so this can return null even for a valid
    // container.
    with(steps) {
        for (step in this) {
            if (step.actionable && step.state == StepItemState.ACTIVE) {
                return step
            }
        }
    }
    return null
}

/**
 * This used to update step states of the current steps into the steps container.
 * @receiver steps list
 * @param activeIndex - index of current active step
 * @return steps list updated with new step states
 */
fun List<StepItem>.updateStepStates(activeIndex: Int): List<StepItem> {
    // Example: for 4 steps and activeIndex 2, the states become COMPLETED, COMPLETED, ACTIVE,
    // PENDING. The input list is not modified.
    return toMutableList().apply {
        markCompleted(this@updateStepStates, activeIndex, this)
        markPending(this@updateStepStates, activeIndex, this)
        // When activeIndex is at or past the end, no step becomes ACTIVE and all are COMPLETED.
        if (activeIndex < this.size) {
            this[activeIndex] = this[activeIndex].copy(state = StepItemState.ACTIVE)
        }
    }.toList()
}

private fun markPending(
    steps: List<StepItem>,
    activeIndex: Int,
    mutableList: MutableList<StepItem>
) {
    for (index in activeIndex + 1 until steps.size) {
        mutableList[index] = mutableList[index].copy(state = StepItemState.PENDING)
    }
}

private fun markCompleted(
    steps: List<StepItem>,
    activeIndex: Int,
    mutableList: MutableList<StepItem>
) {
    // Clamped to the list size, so an activeIndex past the end marks every step COMPLETED without
    // going out of bounds.
    for (index in 0 until if (activeIndex > steps.size) steps.size else activeIndex) {
        mutableList[index] = mutableList[index].copy(state = StepItemState.COMPLETED)
    }
}
