/*
 * Holds the tip lists read from configuration and turns a card-usage percentage or a letter grade
 * into tip text or a tip entry. getCCTipFromPercentage maps the percentage to an approval-odds
 * label, takes the first matching creditCardDebt entry and hands its text to formatTipText.
 * formatTipText puts the amount into the placeholders and wraps one phrase in bold tags.
 * getCCTipOver100 uses the same formatter with a fixed percentage. The grade lookups return the
 * last matching entry, and the factor lookups retry with grade "F" when the grade contains Z or X.
 */
package com.calravex.sdk.model

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.defaultIfNullOrEmpty

@StabilityInferred(parameters = 0)
class ConfigurationTips {
    @Deprecated("Deprecated")
    var credit: List<CreditDebtTip>? = null
    var creditCardDebt: List<CreditDebtTip>? = null
    @Deprecated("Deprecated")
    var debt: List<CreditDebtTip>? = null

    @Deprecated("Deprecated")
    var onboarding: ConfigurationOnboarding? = null
    var debtDetailsCCOffersCopy: DebtDetailsCCOfferCopy? = null

    @Deprecated("Deprecated")
    var factors: ConfigurationFactorTip? = null
    @Deprecated("Deprecated")
    var introTip: ConfigurationTopTip? = null
    @Deprecated("Deprecated")
    var topTip: ConfigurationTopTip? = null

    /**
     * Example: percentage 25 is not below 10 but is below 30, so the label is "Good". The debt
     * list is searched with find, so the first match wins, while the grade lookups below take the
     * last one.
     */
    fun getCCTipFromPercentage(percentage: Int, amount: String, defaultValue: String): String {
        val approvalOdds: String = when {
            percentage < 10 -> {
                "Excellent"
            }
            percentage < 30 -> {
                "Good"
            }
            percentage < 50 -> {
                "Fair"
            }
            else -> {
                "Poor"
            }
        }

        // The !! throws a NullPointerException if creditCardDebt was never assigned, so it must be
        // set before this is called.
        val debtTip = creditCardDebt!!.find { debt ->
                debt.approvalOdds == approvalOdds
            }

        return formatTipText(
            debtTip?.let { it.usagePerCardTip.defaultIfNullOrEmpty(defaultValue) } ?: defaultValue,
            percentage,
            amount
        )
    }

    companion object {
        @JvmStatic
        fun getCCTipOver100(copy: CCDebtOverHundredTipCopy?, amount: String, defaultValue: String): String {
            // The fixed 120 forces the formatter into its 100-or-more branch, which bolds from
            // "reduce" through "possible.".
            return formatTipText(
                copy?.let { it.usagePerCardTip.defaultIfNullOrEmpty(defaultValue) } ?: defaultValue,
                120,
                amount
            )
        }

        private fun formatTipText(
            tipText: String,
            percentage: Int,
            amount: String
        ): String {
            // All three placeholders get the same amount, and replace changes every occurrence,
            // not just the first.
            var text = tipText.replace("#suggested_usage_limit", amount)
                .replace("#over_suggested_usage", amount)
                .replace("#over_limit_usage", amount)

            // Text that already begins with <b> is returned without extra tags. Example:
            // percentage 50 falls in the 10-to-99 branch, which opens bold at "reduce" and closes
            // it after "more".
            if (!text.startsWith("<b>")) {
                if (percentage >= 100) {
                    text = text.replace("reduce", "<b>reduce")
                        .replace("possible.", "possible.</b>")
                }
                else if (percentage >= 10) {
                    text = text.replace("reduce", "<b>reduce")
                        .replace("more", "more</b>")
                }
                else {
                    text = text.replace("balance", "<b>balance")
                        .replace(" for this", "</b> for this")
                }
            }

            return text
        }

        @JvmStatic
        fun getDebtTipFromGradeAndList(
            grade: String?,
            debtTipList: List<CreditDebtTip>
        ): CreditDebtTip? {
            // D and F share "Poor". Any other grade, including null, gives an empty label, which
            // matches only entries whose approvalOdds is empty.
            val approvalOdds: String = when (grade) {
                "A" -> {
                    "Excellent"
                }
                "B" -> {
                    "Good"
                }
                "C" -> {
                    "Fair"
                }
                "D" -> {
                    "Poor"
                }
                "F" -> {
                    "Poor"
                }
                else -> {
                    ""
                }
            }

            return debtTipList.lastOrNull { it.approvalOdds == approvalOdds }
        }

        @JvmStatic
        fun getDescriptionFromGradeAndList(
            context: Context,
            grade: String,
            factorTipList: List<CreditFactorTip>
        ): String {
            val clientConfigurationManager = ClientConfigurationManager.getInstance(context)
            var factorTip = factorTipList.lastOrNull { it.grade == grade }

            // The check ignores case. Example: grade "x" has no entry of its own, so the entry for
            // "F" is used. The nested call cannot recurse again because "F" contains neither
            // letter.
            if (factorTip == null && (grade.contains("Z", true) || grade.contains("X", true))) {
                factorTip = getFactorTipFromGradeAndList("F", factorTipList)
            }

            // The description is passed through localizedTip with a null second argument. When no
            // entry matches, the result is an empty string.
            return factorTip?.let { factorTip1 ->
                clientConfigurationManager.localizedTip(factorTip1.description, null)
            } ?: ""
        }

        @JvmStatic
        fun getFactorTipFromGradeAndList(
            grade: String,
            factorTipList: List<CreditFactorTip>
        ): CreditFactorTip? {
            // This uses the same last-match rule and Z/X fallback as the description lookup, but
            // returns the entry itself, or null.
            var factorTip = factorTipList.lastOrNull { tip ->
                tip.grade == grade
            }

            if (factorTip == null && (grade.contains("Z", true) || grade.contains("X", true))) {
                factorTip = getFactorTipFromGradeAndList("F", factorTipList)
            }

            return factorTip
        }
    }
}
