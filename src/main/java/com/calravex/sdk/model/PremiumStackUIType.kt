/*
 * A fixed set of layout variants for the premium stack.
 */
package com.calravex.sdk.model

/**
 * The order of declaration fixes each constant's ordinal.
 */
enum class PremiumStackUIType {
    LEGACY, FEATURES, LP_FEATURES_REDESIGN, MULTIPLE_TERMS, REDESIGN_TEMPLATE_1, REDESIGN_TEMPLATE_2, REDESIGN_THREE_DIALS
}
