/*
 * Names each variant of the premium subscription screen that PremiumFreeTrialLayout can render.
 */
package com.calravex.ui.views

enum class LayoutState {
    TURBO_FREETRIAL_USED,
    PREMIUMLOGIN_VAR1,
    PREMIUMLOGIN_VAR2,
    PREMIUMLOGIN_VAR3,
    PREMIUMLOGIN_VAR4,
    PREMIUM_FULLSTACK,
    PREMIUM_STACKED,
    TURBO_GATING_VAR13
}
