/*
 * Defines three fixed income-source constants, whose declared order gives ordinals 0, 1 and 2.
 */
package com.calravex.sdk.model.API

enum class IncomeSource {
    PROFILE,
    PL_JALDELIN,
    OVERVIEW
}
