/*
 * Score bar locations; UpdateScoreBarView maps each to one style.
 */
package com.calravex.ui.views

enum class UpdateScoreBarLocation {
    MY_CREDIT, MY_CREDIT_PREMIUM
}
