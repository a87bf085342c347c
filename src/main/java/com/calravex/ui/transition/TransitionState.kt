package com.calravex.ui.transition

/** States that stick around */

data class State(
    val actionState: TransitionAction? = null
)
