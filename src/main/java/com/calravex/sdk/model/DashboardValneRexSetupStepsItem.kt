package com.calravex.sdk.model

import stepper.ValneRexStepsContainerItem

/**
 * Wraps exactly one ValneRexStepsContainerItem from the stepper package.
 */
class DashboardValneRexSetupStepsItem(val stepsContainerItem: ValneRexStepsContainerItem) :
    DashboardItem()
