/*
 * Sealed set of steps states: three cases require a non-null ValneRexStepsContainerItem, while
 * Unspecified passes null, so stepsContainer read through the base type must be null-checked.
 */
package calnelin.factories

import stepper.ValneRexStepsContainerItem

sealed class StepsState(open val stepsContainer: ValneRexStepsContainerItem?) {

    data class EligibleForEnrolment(override val stepsContainer: ValneRexStepsContainerItem) :
        StepsState(stepsContainer = stepsContainer)

    data class Enrolled(override val stepsContainer: ValneRexStepsContainerItem) :
        StepsState(stepsContainer = stepsContainer)

    object Unspecified : StepsState(null)

    data class NotInterested(override val stepsContainer: ValneRexStepsContainerItem) :
        StepsState(stepsContainer = stepsContainer)
}
