/*
 * Immutable input for InstructionDialog: the factors and date feed the breakdown view, a null
 * transunionScore shows as 0, and isPlus picks the colours.
 */
package com.calravex.ui.items.instructionpopup

import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule

data class InstructionPopUpItems(
    val userName: String?,
    val selectedBureauFactors: AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors,
    val updatedDate: String,
    val isPremium: Boolean,
    val isPlus: Boolean,
    val transunionScore: Int?
)
