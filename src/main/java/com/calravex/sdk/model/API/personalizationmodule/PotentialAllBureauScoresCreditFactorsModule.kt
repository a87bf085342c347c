/*
 * Turns the potential-credit-factors module's per-factor data into PotentialFactorItem view
 * models, with one builder for each of payment history, credit usage, credit age, account mix and
 * inquiries. Each builder reads its text through the StringProvider and picks the description
 * resource from the factor's grade. Each builder except credit age keeps only the actions whose
 * display area includes the potential tab. The empty builders make the same item shape from a
 * placeholder with Grade.NA and zero counts, and they keep the creditFactor and moduleIndex of
 * their real counterpart. Module-level helpers report whether any factor has potential actions and
 * whether any bureau shows a positive score improvement.
 */
package com.calravex.sdk.model.API.personalizationmodule

import java.util.Date
import com.calravex.R
import com.calravex.sdk.model.ActionDisplayArea
import com.calravex.sdk.model.getSmallViewModel
import com.calravex.ui.items.potentialfactor.CreditOverUtilization
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.Grade
import com.calravex.util.CurrencyUtils
import com.calravex.util.getFormattedHtmlString
import com.calravex.util.extensions.hasItems
import com.calravex.util.extensions.orNull
import providers.StringProvider

/**
 * The payload is nullable and the helpers below reach it only through safe calls;
 * potentialCreditScoreAvailable treats a null payload as no improvement.
 */
class PotentialAllBureauScoresCreditFactorsModule(
    moduleName: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val additionalData: AdditionalData?
): Module(moduleName, moduleType, order, enabled) {

    /**
     * Every part is nullable and is read on its own. The five factor objects are the receivers of
     * the toViewModel builders, and scoreImprovement feeds potentialCreditScoreAvailable; scores
     * and nextRefreshDate are not read anywhere in this file.
     */
    data class AdditionalData(
        val scores: BureauData<Int>?,
        val nextRefreshDate: BureauData<Date>?,
        val scoreImprovement: BureauData<Int>?,
        val accountMix: AccountMix?,
        val creditAge: CreditAge?,
        val creditUsage: CreditUsage?,
        val inquiries: Inquiries?,
        val paymentHistory: PaymentHistory?
    )
}

/**
 * The monitoring footer parameter is optional; the item has no place for it, so it is not shown.
 * Account mix and credit age items never get one.
 */
fun Inquiries.toViewModel(stringProvider: StringProvider, monitoringFooter: String? = null): PotentialFactorItem = PotentialFactorItem(
        creditFactor = CreditFactor.CREDIT_INQUIRIES,
        grade = inquiriesSummary.grade,
        title = stringProvider.getString(R.string.overview_redesign_potential_credit_inquiries_title),
        subtitleItems = listOf(
                stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_inquiries_subtitle_credit_inquiries, inquiriesSummary.totalInquiriesInPast12Months, inquiriesSummary.totalInquiriesInPast12Months),
                stringProvider.getString(R.string.overview_redesign_potential_credit_inquiries_subtitle_impact)
        ),
        descriptionHtml = stringProvider.getString(
                when (inquiriesSummary.grade) {
                    Grade.A -> R.string.overview_redesign_potential_credit_inquiries_grade_a
                    Grade.B -> R.string.overview_redesign_potential_credit_inquiries_grade_b
                    // Grades C through F share one text with NA, so a missing grade reads the same
                    // as a poor one. emptyInquiries does not use this mapping and shows its own
                    // no-inquiries text.
                    Grade.C, Grade.D, Grade.F, Grade.NA -> R.string.overview_redesign_potential_credit_inquiries_grade_cto_f
                }
        ),
        actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
        moduleIndex = 4
)

/**
 * The subtitles show the total monthly payment as USD, the negative-mark account count and an
 * impact line. The description depends on both the grade and hasPaidMember, so the same grade
 * gives different text for paid and free members.
 */
fun PaymentHistory.toViewModel(stringProvider: StringProvider, hasPaidMember: Boolean, monitoringFooter: String? = null): PotentialFactorItem = PotentialFactorItem(
        creditFactor = CreditFactor.PAYMENT_HISTORY,
        grade = paymentHistorySummary.grade,
        title = stringProvider.getString(R.string.overview_redesign_potential_payment_history_title),
        subtitleItems = listOf(
                stringProvider.getString(R.string.overview_redesign_potential_payment_history_subtitle_payment, CurrencyUtils.formatCurrencyUsd(paymentHistorySummary.totalMonthlyPayment.toDouble(), 0, 0)),
                stringProvider.getString(R.string.overview_redesign_potential_payment_history_subtitle_negative, paymentHistorySummary.totalNegativeMarkAccountCount),
                stringProvider.getString(R.string.overview_redesign_potential_payment_history_subtitle_impact)
        ),
        descriptionHtml = getDescriptionHtml(this, stringProvider, paymentHistorySummary.grade, hasPaidMember),
        actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
        moduleIndex = 0
)

// For free members with grade D or F, falls back to the two-part text when the single plural text is not available.
private fun getDescriptionHtml(paymentHistory: PaymentHistory, stringProvider: StringProvider, grade: Grade, hasPaidMember: Boolean) = with(paymentHistory) {
    // Each grade has a paid and a free resource. Grades B through F also pass tradeline counts as
    // format arguments, so each resource's placeholders must match the counts and the order passed
    // in its branch.
    return@with when (grade) {
        Grade.A -> if (hasPaidMember) stringProvider.getString(R.string.overview_redesign_potential_payment_history_grade_a_paid) else stringProvider.getString(R.string.overview_redesign_potential_payment_history_grade_a_free)
        // Grade B passes only the delinquent tradeline count.
        Grade.B -> stringProvider.getString(if (hasPaidMember) R.string.overview_redesign_potential_payment_history_grade_b_paid else R.string.overview_redesign_potential_payment_history_grade_b_free,
                paymentHistorySummary.delinquentTradelineCount
        )
        // Grade C passes only the derogatory tradeline count, whereas D and F pass both counts.
        Grade.C -> stringProvider.getString(if (hasPaidMember) R.string.overview_redesign_potential_payment_history_grade_c_paid else R.string.overview_redesign_potential_payment_history_grade_c_free,
                paymentHistorySummary.derogatoryTradelineCount
        )
        Grade.D -> if (hasPaidMember) {
            stringProvider.getString(R.string.overview_redesign_potential_payment_history_grade_d_paid, paymentHistorySummary.delinquentTradelineCount, paymentHistorySummary.derogatoryTradelineCount)
        } else {
            // The single plural is chosen by the delinquent count. If orNull() yields null, part 2
            // is chosen by the delinquent count and becomes the first argument of part 1, which is
            // chosen by the derogatory count and receives that count twice more. For example, with
            // 1 delinquent and 3 derogatory tradelines, an English locale takes part 2's one-form
            // inside part 1's other-form.
            stringProvider.getQuantityString(R.plurals.overview_redesign_potential_payment_history_grade_d_free, paymentHistorySummary.delinquentTradelineCount, paymentHistorySummary.delinquentTradelineCount).orNull() ?: stringProvider.getQuantityString(R.plurals.overview_redesign_potential_payment_history_grade_d_free_part_1, paymentHistorySummary.derogatoryTradelineCount, stringProvider.getQuantityString(R.plurals.overview_redesign_potential_payment_history_grade_d_free_part_2, paymentHistorySummary.delinquentTradelineCount, paymentHistorySummary.delinquentTradelineCount), paymentHistorySummary.derogatoryTradelineCount, paymentHistorySummary.derogatoryTradelineCount)
        }
        Grade.F -> if (hasPaidMember) {
            stringProvider.getString(R.string.overview_redesign_potential_payment_history_grade_f_paid, paymentHistorySummary.delinquentTradelineCount, paymentHistorySummary.derogatoryTradelineCount)
        } else {
            // Grade F uses the same single-plural-then-two-part scheme as grade D, only with the
            // grade F resources.
            stringProvider.getQuantityString(R.plurals.overview_redesign_potential_payment_history_grade_f_free, paymentHistorySummary.delinquentTradelineCount, paymentHistorySummary.delinquentTradelineCount).orNull() ?: stringProvider.getQuantityString(R.plurals.overview_redesign_potential_payment_history_grade_f_free_part_1, paymentHistorySummary.derogatoryTradelineCount, stringProvider.getQuantityString(R.plurals.overview_redesign_potential_payment_history_grade_f_free_part_2, paymentHistorySummary.delinquentTradelineCount, paymentHistorySummary.delinquentTradelineCount), paymentHistorySummary.derogatoryTradelineCount, paymentHistorySummary.derogatoryTradelineCount)
        }
        // No payment history ignores every count; only the member type changes the text.
        Grade.NA -> if (hasPaidMember) {
            stringProvider.getString(R.string.overview_redesign_potential_payment_history_no_payment_history_paid)
        } else {
            stringProvider.getString(R.string.overview_redesign_potential_payment_history_no_payment_history_free)
        }
    }
}

/**
 * The first subtitle formats the utilization percentage through getFormattedHtmlString, and the
 * second picks the card plural by the open card count.
 */
fun CreditUsage.toViewModel(stringProvider: StringProvider, monitoringFooter: String? = null): PotentialFactorItem = PotentialFactorItem(
        creditFactor = CreditFactor.CREDIT_USAGE,
        title = stringProvider.getString(R.string.overview_redesign_potential_credit_usage_title),
        grade = creditUsageSummary.grade,
        subtitleItems = listOf(
                getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_subtitle_utilization, creditUsageSummary.utilizationPercentage),
                stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_usage_subtitle_cards, creditUsageSummary.totalOpenCcAccounts, creditUsageSummary.totalOpenCcAccounts),
                stringProvider.getString(R.string.overview_redesign_potential_credit_usage_subtitle_impact)
        ),
        descriptionHtml = when (creditUsageSummary.grade) {
            // Only grade A quotes the utilization percentage. Grades B through F quote the amount
            // over the suggested maximum, formatted as USD by
            // getFormattedCurrentUsageOverSuggested.
            Grade.A -> getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_grade_a, creditUsageSummary.utilizationPercentage)
            Grade.B -> getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_grade_b, getFormattedCurrentUsageOverSuggested())
            Grade.C -> getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_grade_c, getFormattedCurrentUsageOverSuggested())
            Grade.D -> getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_grade_d, getFormattedCurrentUsageOverSuggested())
            Grade.F -> getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_grade_f, getFormattedCurrentUsageOverSuggested())
            Grade.NA -> getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_no_credit_usage)
        },
        creditOverUtilization = when (creditUsageSummary.grade) {
            // The over-utilization data exists only for grades B through F, built from the
            // suggested maximum and the current amount over it as doubles. A and NA get null,
            // which matches their descriptions, since these quote no over-limit amount.
            Grade.A, Grade.NA -> null
            Grade.B, Grade.C, Grade.D, Grade.F -> CreditOverUtilization(creditUsageSummary.suggestedMaxAmount.toDouble(), creditUsageSummary.currentUsageOverSuggested.toDouble())
        },
        actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
        moduleIndex = 1
)

/**
 * Used by the grade B through F descriptions; both trailing arguments to formatCurrencyUsd are 0.
 */
fun CreditUsage.getFormattedCurrentUsageOverSuggested(): String = CurrencyUtils.formatCurrencyUsd(creditUsageSummary.currentUsageOverSuggested.toDouble(), 0, 0)

/**
 * Takes no monitoringFooter. The subtitles pick the card and loan plurals by the open account
 * counts, and potential-tab actions are attached as in the other factors.
 */
fun AccountMix.toViewModel(stringProvider: StringProvider): PotentialFactorItem = PotentialFactorItem(
        creditFactor = CreditFactor.ACCOUNT_MIX,
        grade = accountMixSummary.grade,
        title = stringProvider.getString(R.string.overview_redesign_potential_account_mix_title),
        subtitleItems = listOf(
                stringProvider.getQuantityString(R.plurals.overview_redesign_potential_account_mix_subtitle_credit_cards, accountMixSummary.totalOpenCcAccounts, accountMixSummary.totalOpenCcAccounts),
                stringProvider.getQuantityString(R.plurals.overview_redesign_potential_account_mix_subtitle_loans, accountMixSummary.totalOpenLoanAccounts, accountMixSummary.totalOpenLoanAccounts),
                stringProvider.getString(R.string.overview_redesign_potential_account_mix_subtitle_impact)
        ),
        descriptionHtml = stringProvider.getString(when (accountMixSummary.grade) {
            Grade.A -> R.string.overview_redesign_potential_account_mix_grade_a
            Grade.B -> R.string.overview_redesign_potential_account_mix_grade_b
            // C and D share one text.
            Grade.C, Grade.D -> R.string.overview_redesign_potential_account_mix_grade_cor_d
            // F and NA share a text, so a missing grade reads as the lowest grade here.
            // emptyAccountMix shows its own no-account-mix text instead.
            Grade.F, Grade.NA -> R.string.overview_redesign_potential_account_mix_grade_f
        }),
        actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
        moduleIndex = 3
)

/**
 * Unlike the other factors, this builder passes no actionItems. The age subtitle switches to years
 * only above 12 months. For example, 12 gives the months plural with 12, 13 gives 1 year plus ", "
 * and 1 month, 24 gives 2 years with no month part, and 30 gives 2 years and 6 months.
 */
fun CreditAge.toViewModel(stringProvider: StringProvider): PotentialFactorItem = PotentialFactorItem(
        creditFactor = CreditFactor.CREDIT_AGE,
        grade = creditAgeSummary.grade,
        title = stringProvider.getString(R.string.overview_redesign_potential_credit_age_title),
        subtitleItems = listOf(
                if (creditAgeSummary.averageCreditAgeInMonths > 12) stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_age_subtitle_age_years, creditAgeSummary.averageCreditAgeInMonths / 12, creditAgeSummary.averageCreditAgeInMonths / 12) + (if (creditAgeSummary.averageCreditAgeInMonths % 12 > 0) ", ${stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_age_subtitle_age_months, creditAgeSummary.averageCreditAgeInMonths % 12, creditAgeSummary.averageCreditAgeInMonths % 12)}" else "")
                else stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_age_subtitle_age_months, creditAgeSummary.averageCreditAgeInMonths, creditAgeSummary.averageCreditAgeInMonths),
                stringProvider.getString(R.string.overview_redesign_potential_credit_age_subtitle_impact)
        ),
        descriptionHtml = when (creditAgeSummary.grade) {
            Grade.A -> stringProvider.getString(R.string.overview_redesign_potential_credit_age_grade_a)
            Grade.B -> stringProvider.getString(R.string.overview_redesign_potential_credit_age_grade_b)
            // Grades C through F and NA pass oldestCreditCardAccount as a format argument; A and B
            // take none.
            Grade.C -> stringProvider.getString(R.string.overview_redesign_potential_credit_age_grade_c, creditAgeSummary.oldestCreditCardAccount)
            Grade.D -> stringProvider.getString(R.string.overview_redesign_potential_credit_age_grade_d, creditAgeSummary.oldestCreditCardAccount)
            Grade.F, Grade.NA -> stringProvider.getString(R.string.overview_redesign_potential_credit_age_grade_f, creditAgeSummary.oldestCreditCardAccount)
        },
        moduleIndex = 2
)

/**
 * Builds an inquiries item from a placeholder with Grade.NA and zero inquiries, so the subtitle
 * takes the zero form of the plural. The description is fixed to the no-inquiries text rather than
 * the shared C-through-NA text that Inquiries.toViewModel would pick.
 */
fun emptyInquiries(stringProvider: StringProvider): PotentialFactorItem = with(Inquiries(null, Inquiries.InquiriesSummary(Grade.NA, 0))) {
    PotentialFactorItem(
            creditFactor = CreditFactor.CREDIT_INQUIRIES,
            grade = inquiriesSummary.grade,
            title = stringProvider.getString(R.string.overview_redesign_potential_credit_inquiries_title),
            subtitleItems = listOf(
                    stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_inquiries_subtitle_credit_inquiries, inquiriesSummary.totalInquiriesInPast12Months, inquiriesSummary.totalInquiriesInPast12Months),
                    stringProvider.getString(R.string.overview_redesign_potential_credit_inquiries_subtitle_impact)
            ),
            descriptionHtml = stringProvider.getString(R.string.overview_redesign_potential_credit_inquiries_no_credit_inquiries),
            actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
            moduleIndex = 4
    )
}

/**
 * The placeholder holds Grade.NA and all-zero counts, so the subtitles show a zero payment and
 * zero negative accounts. The description goes through getDescriptionHtml with Grade.NA, so only
 * hasPaidMember decides between the two no-history texts.
 */
fun emptyPaymentHistory(stringProvider: StringProvider, hasPaidMember: Boolean): PotentialFactorItem = with(PaymentHistory(null, PaymentHistory.PaymentHistorySummary(Grade.NA, 0, 0, 0, 0, 0))) {
    PotentialFactorItem(
            creditFactor = CreditFactor.PAYMENT_HISTORY,
            grade = paymentHistorySummary.grade,
            title = stringProvider.getString(R.string.overview_redesign_potential_payment_history_title),
            subtitleItems = listOf(
                    stringProvider.getString(R.string.overview_redesign_potential_payment_history_subtitle_payment, CurrencyUtils.formatCurrencyUsd(paymentHistorySummary.totalMonthlyPayment.toDouble(), 0, 0)),
                    stringProvider.getString(R.string.overview_redesign_potential_payment_history_subtitle_negative, paymentHistorySummary.totalNegativeMarkAccountCount),
                    stringProvider.getString(R.string.overview_redesign_potential_payment_history_subtitle_impact)
            ),
            descriptionHtml = getDescriptionHtml(this, stringProvider, Grade.NA, hasPaidMember),
            actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
            moduleIndex = 0
    )
}

/**
 * Zero utilization and zero cards fill the subtitles. The description is always the no-usage text,
 * and creditOverUtilization is null, matching what CreditUsage.toViewModel gives for NA.
 */
fun emptyCreditUsage(stringProvider: StringProvider): PotentialFactorItem = with(CreditUsage(null, CreditUsage.CreditUsageSummary(0, 0, 0, Grade.NA, 0, 0, 0, 0))) {
    PotentialFactorItem(
            creditFactor = CreditFactor.CREDIT_USAGE,
            title = stringProvider.getString(R.string.overview_redesign_potential_credit_usage_title),
            grade = creditUsageSummary.grade,
            subtitleItems = listOf(
                    getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_subtitle_utilization, creditUsageSummary.utilizationPercentage),
                    stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_usage_subtitle_cards, creditUsageSummary.totalOpenCcAccounts, creditUsageSummary.totalOpenCcAccounts),
                    stringProvider.getString(R.string.overview_redesign_potential_credit_usage_subtitle_impact)
            ),
            descriptionHtml = getFormattedHtmlString(stringProvider, R.string.overview_redesign_potential_credit_usage_no_credit_usage),
            creditOverUtilization = null,
            actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
            moduleIndex = 1
    )
}

/**
 * Zero card and loan counts fill the subtitles. The description uses the dedicated no-account-mix
 * text, not the F text that AccountMix.toViewModel maps NA to.
 */
fun emptyAccountMix(stringProvider: StringProvider): PotentialFactorItem = with(AccountMix(null, AccountMix.AccountMixSummary(Grade.NA, 0, 0, 0))) {
    PotentialFactorItem(
            creditFactor = CreditFactor.ACCOUNT_MIX,
            grade = accountMixSummary.grade,
            title = stringProvider.getString(R.string.overview_redesign_potential_account_mix_title),
            subtitleItems = listOf(
                    stringProvider.getQuantityString(R.plurals.overview_redesign_potential_account_mix_subtitle_credit_cards, accountMixSummary.totalOpenCcAccounts, accountMixSummary.totalOpenCcAccounts),
                    stringProvider.getQuantityString(R.plurals.overview_redesign_potential_account_mix_subtitle_loans, accountMixSummary.totalOpenLoanAccounts, accountMixSummary.totalOpenLoanAccounts),
                    stringProvider.getString(R.string.overview_redesign_potential_account_mix_subtitle_impact)
            ),
            descriptionHtml = stringProvider.getString(R.string.overview_redesign_potential_account_mix_no_account_mix),
            actionItems = actions.orEmpty().toSaneList().filter { it.displayArea.orEmpty().contains(ActionDisplayArea.POTENTIAL_TAB) }.map { it.getSmallViewModel(stringProvider) },
            moduleIndex = 3
    )
}

/**
 * With an average age of 0 the years branch is never taken, so the subtitle is the months plural
 * with 0. The placeholder's oldestCreditCardAccount is null, and that value is what is passed to
 * the no-credit-age text. Like CreditAge.toViewModel, this builder passes no actionItems.
 */
fun emptyCreditAge(stringProvider: StringProvider): PotentialFactorItem = with(CreditAge(null, CreditAge.CreditAgeSummary(Grade.NA, 0, null))) {
    PotentialFactorItem(
            creditFactor = CreditFactor.CREDIT_AGE,
            grade = creditAgeSummary.grade,
            title = stringProvider.getString(R.string.overview_redesign_potential_credit_age_title),
            subtitleItems = listOf(
                    if (creditAgeSummary.averageCreditAgeInMonths > 12) stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_age_subtitle_age_years, creditAgeSummary.averageCreditAgeInMonths / 12, creditAgeSummary.averageCreditAgeInMonths / 12) + ", " + stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_age_subtitle_age_months, creditAgeSummary.averageCreditAgeInMonths % 12, creditAgeSummary.averageCreditAgeInMonths % 12)
                    else stringProvider.getQuantityString(R.plurals.overview_redesign_potential_credit_age_subtitle_age_months, creditAgeSummary.averageCreditAgeInMonths, creditAgeSummary.averageCreditAgeInMonths),
                    stringProvider.getString(R.string.overview_redesign_potential_credit_age_subtitle_impact)
            ),
            descriptionHtml = stringProvider.getString(R.string.overview_redesign_potential_credit_age_no_credit_age, creditAgeSummary.oldestCreditCardAccount),
            moduleIndex = 2
    )
}

/**
 * True when hasItems() holds for any factor's getPotentialActions(). The checks run in the order
 * credit usage, payment history, inquiries, account mix, credit age, and stop at the first match.
 */
fun PotentialAllBureauScoresCreditFactorsModule.hasActions() =
        additionalData?.creditUsage?.getPotentialActions().hasItems() || additionalData?.paymentHistory?.getPotentialActions().hasItems() || additionalData?.inquiries?.getPotentialActions().hasItems() || additionalData?.accountMix?.getPotentialActions().hasItems() || additionalData?.creditAge?.getPotentialActions().hasItems()

fun PotentialAllBureauScoresCreditFactorsModule.hasNoActions() = !hasActions()

/**
 * A missing bureau value counts as 0, and only a strictly positive improvement counts. For
 * example, Equifax null, Experian 0 and TransUnion 5 give true, while all three at 0 or below give
 * false.
 */
fun PotentialAllBureauScoresCreditFactorsModule.potentialCreditScoreAvailable() =
        (additionalData?.scoreImprovement?.equifax ?: 0) > 0 || (additionalData?.scoreImprovement?.experian ?: 0) > 0 || (additionalData?.scoreImprovement?.transUnion ?: 0) > 0

fun PotentialAllBureauScoresCreditFactorsModule.potentialCreditScoreUnavailable() = !potentialCreditScoreAvailable()
