/*
 * Bundles two edit-plan variants with upgrade and cancel flow models for one page.
 */
package com.calravex.sdk.model

data class PlusEditPlanPageFeatureModel(
    val editPlan1B: PlusUpgradeDowngradeModel,
    val editPlan3B: PlusUpgradeDowngradeModel,
    val upgradePlan: PlusUpgradeFlowModel,
    val cancelPlan: PlusCancelFlowModel,
)
