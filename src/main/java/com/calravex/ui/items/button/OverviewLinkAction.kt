package com.calravex.ui.items.button

/**
 * Link actions for overview items.
 */
enum class OverviewLinkAction {
    GO_TO_CREDIT_TAB,
    GO_TO_PREMIUM_UPSELL,
    CONVERT_FREE_TRIAL,
    GO_TO_GOALS
}
