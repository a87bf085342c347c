/*
 * Holds three GoodBadGradesCopy values, each mutable and defaulting to a new instance.
 */
package com.calravex.sdk.model

data class GradesOnboardingCopy(
    var goodAndBad: GoodBadGradesCopy = GoodBadGradesCopy(),
    var onlyGood: GoodBadGradesCopy = GoodBadGradesCopy(),
    var onlyBad: GoodBadGradesCopy = GoodBadGradesCopy()
)
