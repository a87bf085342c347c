/*
 * Names the areas an Action's displayArea list can contain.
 */
package com.calravex.sdk.model

enum class ActionDisplayArea {
    CREDIT_FACTOR_PAGE,
    POTENTIAL_TAB,
    DASHBOARD
}
