/*
 * Decides whether to show the instruction pop-up and, if so, builds its item from the factors
 * state and posts it. A null premium flag takes its own path: it calls showInstructionPagePopUp
 * only when the user's free-trial flag is explicitly false, so a null user or plan info shows
 * nothing.
 */
package com.calravex.ui.profile

import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.getEarliestRefreshDate
import com.calravex.sdk.model.API.personalizationmodule.getTransunionScore
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems
import com.calravex.util.RemoteConfigManager

internal suspend fun OverviewRedesignViewModel.checkForInstructionPagePopUp(
    isPremium: Boolean?,
) {
    if(isPremium == null) {
        if (tracker.currentUser?.premiumPlanInfo?.isPlus1BFreeTrial == false) {
            showInstructionPagePopUp()
        }
        return
    }
    // Each early return here means no pop-up: PLUS_1B_NOTRIAL status, the remote flag being off,
    // or no selected bureau factors.
    if (factorsState.value.userPremiumStatus == UserPremiumStatus.PLUS_1B_NOTRIAL) return

    if (!RemoteConfigManager.getBooleanValue("instructional_page_enabled")) return
    val groupName = this.groupName
    val bureauFactors =
        factorsState.value.selectedBureauFactors

    if (bureauFactors == null) return
    // If no refresh date is found, the localized "today" string is used instead.
    val dateTransunion = getEarliestRefreshDate(
        factorsState.value.scoreDialsModule,
        factorsState.value.selectedBureau
    ) ?: this.context.getString(R.string.overview_redesign_credit_factors_bureau_transunion_today)
    val instructionPopUpItem = InstructionPopUpItems(
        groupName = groupName,
        bureauFactors = bureauFactors,
        dateTransunion = dateTransunion,
        isPremium = isPremium,
        isCurrentUserPlus = isCurrentUserPlus(),
        transunionScore = factorsState.value.scoreDialsModule.getTransunionScore(),

    )
    runTrackDemoStatus()
    postActionState(
        ProfileAction.ShowInstructionPopUp(
            instructionPopUpItem
        )
    )

}
