/*
 * Lists the four states a single step in the stepper can be in.
 */
package com.calravex.ui.cash.valnerex.views.stepper

enum class StepItemState {
    DISABLED,
    ACTIVE,
    PENDING,
    COMPLETED
}
