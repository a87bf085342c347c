package com.calravex.ui.items.creditcoach

/**
 * Where a step of the credit coach plan stands: done, the one being worked on, or not open yet.
 */
enum class CreditCoachStepStatus {
    COMPLETED,
    IN_PROGRESS,
    LOCKED,
}
