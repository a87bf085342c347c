/*
 * Builds the rows of a membership benefits comparison grid from several parallel string arrays,
 * and reports whether the current user holds an uncancelled Plus plan. A row string may start with
 * a TITLE or TOOLTIP prefix. Rows are matched to the free, 1B and 3B grid cells by position.
 * Tooltip bodies come from a separate array in order. A credit builder tooltip row, when present,
 * is dropped from every array before the rows are built.
 */
package com.calravex.creditbase.domain

import com.calravex.R
import com.calravex.sdk.model.MembershipBenefitGridItem
import com.calravex.sdk.model.MembershipBenefitsModel
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class MembershipBenefitsProvider @Inject constructor(private val localUserProvider: LocalUserProvider, private val stringProvider: StringProvider) {
    /**
     * Returns true only when a current user exists whose plan info is Plus and has neither a
     * cancelDate nor a cancelDeleteDate; a missing user or plan gives false.
     */
    fun hasActivePlus(): Boolean {
        return localUserProvider.currentUser?.let {
            it.premiumPlanInfo?.let {
                it.isPlus && it.cancelDate == null && it.cancelDeleteDate == null
            } ?: kotlin.run { false }
        } ?: kotlin.run { false }
    }

    fun getMembershipBenefits(): MutableList<MembershipBenefitsModel> {
        val membershipBenefits = mutableListOf<MembershipBenefitsModel>()
        // Defaults to false when there is no user or no plan info, so every row then reports
        // isUser3B false.
        val is3B = localUserProvider.currentUser?.premiumPlanInfo?.isPLus3B() ?: false
        val benefitTitles = stringProvider.getStringArray(R.array.benefits_titles).toMutableList()
        val benefitFree = stringProvider.getStringArray(R
            .array.benefits_free).toMutableList()
        val benefit1B = stringProvider.getStringArray(R.array.benefits_1b).toMutableList()
        val benefit3B = stringProvider.getStringArray(R.array.benefits_3b).toMutableList()
        val toolTips = stringProvider.getStringArray(R.array.benefits_tooltips).toMutableList()
        val cborTitle = stringProvider.getString(R.string.credit_builder)
        // Removing the same index from all four lists keeps them aligned for the positional
        // lookups below; for example, a match at index 4 drops entry 4 from the titles, free, 1B
        // and 3B lists alike.
        val cborTooltipInListIndex = benefitTitles.indexOf("TOOLTIP$cborTitle")
        if (cborTooltipInListIndex != -1) {
            benefitTitles.removeAt(cborTooltipInListIndex)
            benefitFree.removeAt(cborTooltipInListIndex)
            benefit1B.removeAt(cborTooltipInListIndex)
            benefit3B.removeAt(cborTooltipInListIndex)

            // The tooltip list is not aligned with the titles, so its credit builder entry is
            // located by title prefix instead.
            val cborTooltipIndex = toolTips.indexOfFirst { it.startsWith(cborTitle) }
            if (cborTooltipIndex != -1) {
                toolTips.removeAt(cborTooltipIndex)
            }
        }
        // Each TOOLTIP row takes the next tooltip in order, so the third tooltip row gets
        // toolTips[2]; toolTips must hold at least as many entries as there are tooltip rows.
        var tooltipIndex = -1
        benefitTitles.forEachIndexed { index, benefit ->
            var title = benefit
            val isTitle = title.startsWith("TITLE")

            val isTooltip = title.startsWith("TOOLTIP")
            title = if (isTitle) {
                title.removePrefix("TITLE")
            } else if (isTooltip) {
                title.removePrefix("TOOLTIP")
            } else title

            val tooltip: String = if (isTooltip) {
                tooltipIndex++
                toolTips[tooltipIndex]
            } else ""

            // Each grid cell string must exactly name a MembershipBenefitGridItem constant, and
            // each grid list must be at least as long as the titles list.
            val membershipBenefitsModel = MembershipBenefitsModel(
                value = title,
                isTitle = isTitle,
                hasTooltip = isTooltip,
                tooltipBody = tooltip,
                freeValue = MembershipBenefitGridItem.valueOf(benefitFree[index]),
                oneBureauValue = MembershipBenefitGridItem.valueOf(benefit1B[index]),
                threeBureauValue = MembershipBenefitGridItem.valueOf(benefit3B[index]),
                isUser3B = is3B
            )

            membershipBenefits.add(membershipBenefitsModel)
        }
        return membershipBenefits
    }
}
