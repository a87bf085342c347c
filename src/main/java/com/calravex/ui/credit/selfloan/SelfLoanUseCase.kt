/*
 * Builds the list of display items for the self-loan screen from profile data held by the HTTP
 * client, client configuration and string resources. getItems assembles, in order, a partner
 * disclaimer, a heading, a header with projected scores at one and six months, and the lender
 * offer card. Score projections add the average change from the client's over-time data to the
 * current credit score, and each part falls back to zero when its data is absent. Texts come from
 * client configuration, with local resources passed in as defaults.
 */
package com.calravex.ui.credit.selfloan

import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.actiondetail.ActionDetailNegativeMarksHeaderItem
import com.calravex.ui.items.actiondetail.ActionDetailScore
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.selflender.SelfLenderItem
import providers.StringProvider
import javax.inject.Inject

class SelfLoanUseCase @Inject constructor(private val stringProvider: StringProvider,
                      private val clientConfigurationManager: ClientConfigurationManager,
                      private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
                      private val httpRestClient: HTTPRestClient) {
    companion object

    /**
     * The plural form is picked by selectedMonth, and score and selectedMonth fill the format
     * arguments in that order.
     */
    fun getDescription(selectedMonth: Int, score: Int): String = stringProvider.getQuantityString(R.plurals.action_details_self_lender_description, selectedMonth, score, selectedMonth)

    private fun createScoreItem(selectedMonth: Int, currentScore: Int): ActionDetailScore {
        val scoreChange = calculateScoreChange(selectedMonth, currentScore)

        // An absent profile gives an empty rank instead of failing.
        val creditRank = httpRestClient.dorbeRa?.creditRank ?: ""
        val notice = stringProvider.getString(R.string.action_details_self_lender_description1)
        val scoreMsg = getDescription(selectedMonth, scoreChange)

        return ActionDetailScore(currentScore, scoreChange, creditRank, scoreMsg, notice)
    }

    private fun createDisclaimerItem() = partnerDisclaimerDelegate.getDisclaimerItem()

    private fun createNegativeMarksHeaderItem(enabled: Boolean): ActionDetailNegativeMarksHeaderItem {
        val currentScore = httpRestClient.dorbeRa?.creditScore ?: 0
        val isPotentialScoreEnabled = isPotentialScoreEnabled(enabled)
        val tooltipText = stringProvider.getString(
                R.string.debt_calculator_features_potential_score_tooltip)

        // The two score items differ only in month, so the header shows the projection after 1
        // month and after 6 months.
        return ActionDetailNegativeMarksHeaderItem(
                null,
                tooltipText,
                "Self Loan",
                createScoreItem(1, currentScore),
                createScoreItem(6, currentScore),
                false,
                isPotentialScoreEnabled
        )
    }

    /**
     * Returns the projected score, not the change: with an average change of 25 and a current
     * score of 600, the result is 625.
     */
    private fun calculateScoreChange(selectedMonth: Int, currentScore: Int): Int {
        val scoreChange = httpRestClient.selfLenderOverTimeData?.getScoreChange(selectedMonth, "Average") ?: 0
        return scoreChange + currentScore
    }

    /**
     * Ignores its argument and always returns true.
     */
    private fun isPotentialScoreEnabled(enabled: Boolean) = true

    private fun createSelfLenderItem(): SelfLenderItem {
        val loan = httpRestClient.getSelfLenderLoan()
        // The bullets are copied into a mutable list, and the bundled array is handed over as the
        // default value.
        val descriptionListSub = clientConfigurationManager.getStringArray(100, stringProvider.getStringArray(R.array.self_lender_bullets_array)).toMutableList()
        val logoUrl = clientConfigurationManager.getURLImage(0, "https://assets.example/images/logo-pl-selflender.png")
        val copyApply = clientConfigurationManager.getSelfLenderCopy(3, stringProvider.getString(R.string.apply_now))
        val copyQuestion = clientConfigurationManager.getSelfLenderCopy(1, stringProvider.getString(R.string.what_is_self_lender))
        val copyAnswer = clientConfigurationManager.getSelfLenderCopy(2, stringProvider.getString(R.string.what_is_self_lender_fulltext))

        return SelfLenderItem(logoUrl, descriptionListSub, copyApply, copyQuestion, copyAnswer, loan, true)
    }

    suspend fun getItems(enabled: Boolean): List<Any> = mutableListOf<Any>().apply {
        add(createDisclaimerItem())
        add(Heading5Item(stringProvider.getString(R.string.action_details_self_lender_title)))
        add(createNegativeMarksHeaderItem(enabled))
        add(createSelfLenderItem())
    }
}
