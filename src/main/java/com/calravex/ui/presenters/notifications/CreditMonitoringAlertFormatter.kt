package com.calravex.ui.presenters.notifications

import math.MathUtils
import com.calravex.R
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.views.ActionCardType
import com.calravex.util.extensions.format
import com.calravex.util.formatPhoneNumber
import com.calravex.util.getOneLineFormattedAddress
import com.calravex.util.toDollarFormat
import providers.StringProvider
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Prefers the supplied changedBy value, even when it is 0, and only computes totalCount minus
 * oldScore when changedBy is null. Example: changedBy null, totalCount 720 and oldScore 700 give
 * 20. A missing oldScore counts as 0, so the result is then the whole totalCount. With no details
 * object at all, both sides are 0 and the result is 0.
 */
internal fun CreditMonitoringAlert.getScoreChange(): Int {
    val tuInfo = alertDetailsObject?.tuAdditionalInformation
    return tuInfo?.changedBy
        ?: (getTotalCount() - (tuInfo?.oldScore ?: 0))
}

/**
 * A status of "Unknown" in any letter case, such as "UNKNOWN", becomes an empty string, as does a
 * missing status. Every other status passes through unchanged.
 */
internal fun CreditMonitoringAlert.getAlertStatus(): String =
    alertDetailsObject?.status?.takeIf { !it.equals("Unknown", ignoreCase = true) } ?: ""

/**
 * This uses the same text-based BigDecimal conversion as getAccountBalanceText. A missing amount
 * yields an empty string, so callers can tell "absent" apart from a zero amount.
 */
internal fun CreditMonitoringAlert.getAmountDelinquent(): String =
    alertDetailsObject?.amountDelinquentParsed?.let { toDollarFormat(BigDecimal(it.toString())) } ?: ""

/**
 * accountBalanceParsed is a Double, as getAccountBalanceValue shows. Going through toString
 * keeps the short decimal form rather than the binary expansion, and a missing balance gives an
 * empty string rather than a zero amount.
 */
internal fun CreditMonitoringAlert.getAccountBalanceText(): String =
    alertDetailsObject?.accountBalanceParsed?.let { toDollarFormat(BigDecimal(it.toString())) } ?: ""

/**
 * This is the numeric counterpart of getAccountBalanceText, but here a missing balance reads as
 * 0.0. Callers that must tell an absent balance from a zero balance need the text version instead.
 */
internal fun CreditMonitoringAlert.getAccountBalanceValue(): Double =
    alertDetailsObject?.accountBalanceParsed ?: 0.0

// Amount by which the account balance exceeds the credit limit
internal fun CreditMonitoringAlert.getBalanceOverLimit(): String {
    // A missing balance is treated as 0.0.
    val balance = alertDetailsObject?.accountBalanceParsed ?: 0.0
    val limit = alertDetailsObject?.creditLimit?.toDoubleOrNull() ?: 0.0
    return toDollarFormat(BigDecimal((balance - limit).toString()))
}

/**
 * Today counts as a remaining day, using a calendar in the default time zone. On day 30 of a
 * 30-day month this returns 1, and on day 1 of a 31-day month it returns 31. Because the last day
 * is never below the current day, the result is never below 1.
 */
fun getDaysRemainingInCurrentMonth(): Int {
    val calendar = Calendar.getInstance()
    val monthLastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

    return monthLastDay - currentDay + 1
}

/**
 * The day count is used twice: once as the plural quantity that picks the resource form, and once
 * as the format argument shown in the text. Each use is a separate call to
 * getDaysRemainingInCurrentMonth.
 */
internal fun getAccountPaidDescription(stringProvider: StringProvider): String =
    stringProvider.getQuantityString(
        R.plurals.notifications_account_paid_description,
        getDaysRemainingInCurrentMonth(),
        getDaysRemainingInCurrentMonth()
    )

/**
 * Locale.US fixes English month abbreviations whatever the device language, and "dd" pads the day
 * to two digits. A new SimpleDateFormat is built on each call, so no formatter instance is shared
 * between threads. The default time zone applies.
 */
internal fun CreditMonitoringAlert.getCreateDateText(): String = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(createDate)

internal fun CreditMonitoringAlert.getAccountNumber(): String = alertDetailsObject?.accountNumber ?: ""

/**
 * getOneLineFormattedAddress decides the text. A missing details object or address gives an empty
 * string.
 */
internal fun CreditMonitoringAlert.getAddressLine(): String =
    alertDetailsObject?.address?.getOneLineFormattedAddress() ?: ""

/**
 * Uses the same pattern and Locale.US as getCreateDateText. closedDate is optional, and a missing
 * one gives an empty string rather than a formatted date.
 */
internal fun CreditMonitoringAlert.getClosedDateText(): String =
    alertDetailsObject?.closedDate?.let { SimpleDateFormat("MMM dd, yyyy", Locale.US).format(it) } ?: ""

/**
 * A missing reported date gives an empty string, the same as getClosedDateText.
 */
internal fun CreditMonitoringAlert.getReportedDateText(): String =
    alertDetailsObject?.reportedDate?.let { SimpleDateFormat("MMM dd, yyyy", Locale.US).format(it) } ?: ""

/**
 * This getter and the plain getters below return the stored field as it is. A missing details
 * object or field gives an empty string, so none of them returns null.
 */
internal fun CreditMonitoringAlert.getConsumerStatement(): String = alertDetailsObject?.consumerStatement ?: ""

/**
 * A missing total count reads as 0, which getScoreChange then uses in its subtraction.
 */
internal fun CreditMonitoringAlert.getTotalCount(): Int = alertDetailsObject?.totalCount ?: 0

internal fun CreditMonitoringAlert.getEntityName(): String = alertDetailsObject?.entityName ?: ""

internal fun CreditMonitoringAlert.getIndustryType(): String = alertDetailsObject?.industryType ?: ""

internal fun CreditMonitoringAlert.getPublicRecordType(): String = alertDetailsObject?.publicRecordType ?: ""

internal fun CreditMonitoringAlert.getReferenceNumber(): String = alertDetailsObject?.referenceNumber ?: ""

internal fun CreditMonitoringAlert.getRequesterAddress(): String = alertDetailsObject?.requesterAddress ?: ""

internal fun CreditMonitoringAlert.getRequesterName(): String = alertDetailsObject?.requesterName ?: ""

internal fun CreditMonitoringAlert.getRequesterPhone(): String = alertDetailsObject?.requesterPhone ?: ""

internal fun CreditMonitoringAlert.getCreditLimitText(): String {
    val limit = alertDetailsObject?.creditLimit?.toDoubleOrNull()?.let { MathUtils.roundToInt(it) } ?: 0
    return toDollarFormat(limit)
}

/**
 * Collects up to four factor descriptions in slot order 1 to 4, skips slots whose code is empty,
 * and joins the rest with a blank line between entries. With no details object or no
 * tuAdditionalInformation, the list stays empty and the result is an empty string.
 */
internal fun CreditMonitoringAlert.getPositiveScoreFactors(stringProvider: StringProvider): String {
    val factors = mutableListOf<String>()

    alertDetailsObject?.tuAdditionalInformation?.let { tuInfo ->
        if (tuInfo.positiveScoreFactor1.isNotEmpty()) {
            // This check tests only that the code is non-empty. Whether the code is a known one is
            // decided inside getScoreFactorDescription.
            factors.add(getScoreFactorDescription(stringProvider, tuInfo.positiveScoreFactor1))
        }
        if (tuInfo.positiveScoreFactor2.isNotEmpty()) {
            factors.add(getScoreFactorDescription(stringProvider, tuInfo.positiveScoreFactor2))
        }
        if (tuInfo.positiveScoreFactor3.isNotEmpty()) {
            factors.add(getScoreFactorDescription(stringProvider, tuInfo.positiveScoreFactor3))
        }
        if (tuInfo.positiveScoreFactor4.isNotEmpty()) {
            factors.add(getScoreFactorDescription(stringProvider, tuInfo.positiveScoreFactor4))
        }
    }

    // joinToString puts separators only between entries, so a single factor comes back with no
    // blank lines around it.
    return factors.joinToString("\n\n")
}

/**
 * Maps a score factor code to its string resource by exact, case-sensitive match. Codes 4 to 9
 * accept both the single-digit and the zero-padded form. Codes from 10 up match only their
 * two-digit text. Increase factors use a capital P followed by two digits, such as "P04". Any
 * other code, including a lowercase "p04" or an unpadded "P4", yields an empty string.
 */
private fun getScoreFactorDescription(stringProvider: StringProvider, factorCode: String): String =
    when (factorCode) {
        "4", "04" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor4)
        "5", "05" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor5)
        "6", "06" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor6)
        "7", "07" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor7)
        "8", "08" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor8)
        "9", "09" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor9)
        "10" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor10)
        "11" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor11)
        "12" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor12)
        "13" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor13)
        "14" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor14)
        "15" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor15)
        "16" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor16)
        "17" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor17)
        "18" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor18)
        "21" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor21)
        "22" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor22)
        "23" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor23)
        "29" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor29)
        "30" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor30)
        "31" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor31)
        "32" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor32)
        "33" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor33)
        "34" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor34)
        "35" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor35)
        "36" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor36)
        "39" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor39)
        "40" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor40)
        "42" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor42)
        "43" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor43)
        "44" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor44)
        "45" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor45)
        "47" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor47)
        "48" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor48)
        "49" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor49)
        "53" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor53)
        "54" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor54)
        "55" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor55)
        "57" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor57)
        "58" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor58)
        "61" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor61)
        "62" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor62)
        "63" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor63)
        "64" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor64)
        "65" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor65)
        "66" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor66)
        "68" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor68)
        "69" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor69)
        "71" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor71)
        "72" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor72)
        "73" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor73)
        "74" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor74)
        "75" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor75)
        "76" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor76)
        "77" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor77)
        "78" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor78)
        "79" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor79)
        "81" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor81)
        "83" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor83)
        "84" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor84)
        "85" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor85)
        "86" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor86)
        "87" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor87)
        "88" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor88)
        "90" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor90)
        "93" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor93)
        "94" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor94)
        "95" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor95)
        "96" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor96)
        "97" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor97)
        "98" -> stringProvider.getString(R.string.notifications_credit_score_decrease_factors_factor98)

        "P04" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p04)
        "P05" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p05)
        "P06" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p06)
        "P07" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p07)
        "P08" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p08)
        "P09" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p09)
        "P10" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p10)
        "P11" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p11)
        "P12" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p12)
        "P13" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p13)
        "P14" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p14)
        "P15" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p15)
        "P16" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p16)
        "P17" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p17)
        "P18" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p18)
        "P21" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p21)
        "P22" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p22)
        "P23" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p23)
        "P29" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p29)
        "P30" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p30)
        "P31" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p31)
        "P32" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p32)
        "P33" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p33)
        "P34" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p34)
        "P35" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p35)
        "P36" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p36)
        "P39" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p39)
        "P40" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p40)
        "P42" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p42)
        "P43" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p43)
        "P44" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p44)
        "P45" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p45)
        "P47" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p47)
        "P48" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p48)
        "P49" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p49)
        "P50" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p50)
        "P52" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p52)
        "P53" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p53)
        "P54" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p54)
        "P55" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p55)
        "P57" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p57)
        "P58" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p58)
        "P61" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p61)
        "P62" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p62)
        "P63" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p63)
        "P64" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p64)
        "P65" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p65)
        "P66" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p66)
        "P68" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p68)
        "P69" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p69)
        "P70" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p70)
        "P71" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p71)
        "P72" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p72)
        "P73" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p73)
        "P74" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p74)
        "P75" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p75)
        "P76" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p76)
        "P77" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p77)
        "P78" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p78)
        "P79" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p79)
        "P81" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p81)
        "P83" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p83)
        "P85" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p85)
        "P86" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p86)
        "P87" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p87)
        "P88" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p88)
        "P90" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p90)
        "P92" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p92)
        "P93" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p93)
        "P94" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p94)
        "P95" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p95)
        "P96" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p96)
        "P98" -> stringProvider.getString(R.string.notifications_credit_score_increase_factors_factor_p98)
        else -> ""
    }

/**
 * Turns question and answer pairs into CollapsibleTextItems in the same order. Each Pair is
 * destructured with the question first and the answer second, and an empty list gives an empty
 * list.
 */
private val faqItemMapper: (List<Pair<String, String>>) -> List<CollapsibleTextItem> = { faqList ->
    faqList.map { (question, answer) ->
        CollapsibleTextItem(question, answer)
    }
}

/**
 * Unlike the other date helpers, the date comes in as an argument and goes through the format
 * extension with the same "MMM dd, yyyy" pattern. The locale and time zone are whatever that
 * extension applies, and none of the receiver's fields are read.
 */
internal fun CreditMonitoringAlert.formatAlertDate(simpleDate: Date): String = simpleDate.format("MMM dd, yyyy")

/**
 * Only the exact category "Card Over Limit" selects the bank card text. Every other category,
 * including "Retail Card Over Limit", gets the retail card text. Both over-limit categories share
 * CARD_OVER_LIMIT in getDisplayCategory, so this function is the only thing that tells them apart.
 */
internal fun CreditMonitoringAlert.getCardTypeStringRes(): Int =
    if (category == "Card Over Limit") R.string.bank_card else R.string.retail_card

/**
 * When showActionFooter is false, all the other arguments are ignored and a default
 * NotificationConfig is returned, so the actions and footer values never reach the config. When it
 * is true, the values are passed through as given, nulls included.
 */
internal fun createActionFooter(
    showActionFooter: Boolean,
    actions: List<ActionCardType>,
    footerText: String?,
    footerLinkText: String?,
    footerAction: ActionFooterType?
) =
    if (showActionFooter) {
        NotificationConfig(
            actions = actions,
            footerText = footerText,
            footerLinkText = footerLinkText,
            footerAction = footerAction
        )
    } else {
        NotificationConfig()
    }

/**
 * A null phone becomes an empty string before formatting. If formatPhoneNumber throws, runCatching
 * catches it and returns the raw phone, or an empty string, so this call does not throw for input
 * that formatPhoneNumber rejects.
 */
internal fun CreditMonitoringAlert.getFormattedPhone(): String =
    runCatching { (alertDetailsObject?.phone ?: "").formatPhoneNumber() }
        .getOrElse { alertDetailsObject?.phone ?: "" }

/**
 * Compares exactly and case-sensitively with "TRANS_UNION". getDisplayCategory uses the result to
 * decide whether the freeze and lock categories get their own display category.
 */
fun CreditMonitoringAlert.isTransUnion(): Boolean = bureau == "TRANS_UNION"

/**
 * Beyond the category text, three inputs can change the result: the collection status of the
 * details for "New Account", the isCashUser flag for "New Address", and isTransUnion for the four
 * report freeze and lock categories. Several texts share one result, such as both inquiry texts
 * mapping to NEW_INQUIRY.
 */
fun CreditMonitoringAlert.getDisplayCategory(isCashUser: Boolean): CreditMonitoringAlertDisplayCategory =
    when (category) {
        "Enhanced New Inquiry" -> {
            CreditMonitoringAlertDisplayCategory.NEW_INQUIRY
        }

        "Bankruptcy" -> {
            CreditMonitoringAlertDisplayCategory.BANKRUPTCY
        }

        "New Trade Account" -> {
            CreditMonitoringAlertDisplayCategory.NEW_TRADE_ACCOUNT
        }

        "Missing Card" -> {
            CreditMonitoringAlertDisplayCategory.LOST_OR_STOLEN_CARD
        }

        "New Account" -> {
            // With a missing details object, the comparison sees null rather than true, so the
            // alert shows as NEW_ACCOUNT rather than NEW_ACCOUNT_COLLECTION.
            if (alertDetailsObject?.isCollectionStatus() == true) {
                CreditMonitoringAlertDisplayCategory.NEW_ACCOUNT_COLLECTION
            } else {
                CreditMonitoringAlertDisplayCategory.NEW_ACCOUNT
            }
        }

        "New Address" -> {
            // isCashUser comes from the caller and affects only this category.
            if (isCashUser) {
                CreditMonitoringAlertDisplayCategory.NEW_ADDRESS_CASH_USER
            } else {
                CreditMonitoringAlertDisplayCategory.NEW_ADDRESS
            }
        }

        "Foreclosure" -> {
            CreditMonitoringAlertDisplayCategory.FORECLOSURE
        }

        "Report pull attempted while frozen" -> {
            // Unlike "Report frozen", the attempted-pull categories ignore the bureau and map the
            // same way for every alert.
            CreditMonitoringAlertDisplayCategory.ATTEMPTED_INQUIRY_FREEZE
        }

        "Decrease in Collection Balances" -> {
            CreditMonitoringAlertDisplayCategory.COLLECTION_BALANCE_DECREASE
        }

        "Delinquent Account" -> {
            CreditMonitoringAlertDisplayCategory.DELINQUENT_ACCOUNT
        }

        "Report pull attempted while locked" -> {
            CreditMonitoringAlertDisplayCategory.ATTEMPTED_INQUIRY_LOCK
        }

        "Account Charge-off" -> {
            CreditMonitoringAlertDisplayCategory.CHARGE_OFF
        }

        "Report frozen" -> {
            // The frozen, locked, unfrozen and unlocked categories get their specific value only
            // when bureau is exactly "TRANS_UNION". Alerts from any other bureau show as
            // GENERIC_ALERT.
            if (isTransUnion()) {
                CreditMonitoringAlertDisplayCategory.REPORT_FROZEN
            } else {
                CreditMonitoringAlertDisplayCategory.GENERIC_ALERT
            }
        }

        "Report locked" -> {
            // Uses the same bureau rule as "Report frozen".
            if (isTransUnion()) {
                CreditMonitoringAlertDisplayCategory.REPORT_LOCKED
            } else {
                CreditMonitoringAlertDisplayCategory.GENERIC_ALERT
            }
        }

        "Credit Score Increase" -> {
            CreditMonitoringAlertDisplayCategory.CREDIT_SCORE_INCREASE
        }

        "Improved Account" -> {
            CreditMonitoringAlertDisplayCategory.IMPROVED_ACCOUNT
        }

        "Report unfrozen" -> {
            // Uses the same bureau rule as "Report frozen".
            if (isTransUnion()) {
                CreditMonitoringAlertDisplayCategory.REPORT_UNFROZEN
            } else {
                CreditMonitoringAlertDisplayCategory.GENERIC_ALERT
            }
        }

        "Fraud Alert" -> {
            CreditMonitoringAlertDisplayCategory.FRAUD_ALERT
        }

        "Report unlocked" -> {
            // Uses the same bureau rule as "Report frozen".
            if (isTransUnion()) {
                CreditMonitoringAlertDisplayCategory.REPORT_UNLOCKED
            } else {
                CreditMonitoringAlertDisplayCategory.GENERIC_ALERT
            }
        }

        "Credit Score Decrease" -> {
            CreditMonitoringAlertDisplayCategory.CREDIT_SCORE_DECREASE
        }

        "New Auto Lease" -> {
            CreditMonitoringAlertDisplayCategory.NEW_AUTO_LEASE
        }

        "Paid Collection" -> {
            CreditMonitoringAlertDisplayCategory.COLLECTIONS_PAID
        }

        "Retail Card Over Limit" -> {
            CreditMonitoringAlertDisplayCategory.CARD_OVER_LIMIT
        }

        "Public Record" -> {
            CreditMonitoringAlertDisplayCategory.NEW_PUBLIC_RECORD
        }

        "Increase in Collection Balances" -> {
            CreditMonitoringAlertDisplayCategory.INCREASE_IN_COLLECTION_BALANCES
        }

        "Closed Account" -> {
            CreditMonitoringAlertDisplayCategory.CLOSED_ACCOUNT
        }

        "Collections Excluding Medical" -> {
            CreditMonitoringAlertDisplayCategory.COLLECTIONS_EXCLUDING_MEDICAL
        }

        "New Authorized User" -> {
            CreditMonitoringAlertDisplayCategory.NEW_AUTHORIZED_USER
        }

        "Card Over Limit" -> {
            CreditMonitoringAlertDisplayCategory.CARD_OVER_LIMIT
        }

        "Paid Tradeline" -> {
            CreditMonitoringAlertDisplayCategory.PAID_TRADE_LINE
        }

        "New Employer" -> {
            CreditMonitoringAlertDisplayCategory.NEW_EMPLOYER
        }

        "New Inquiry" -> {
            // Gives the same result as "Enhanced New Inquiry" near the top of this when.
            CreditMonitoringAlertDisplayCategory.NEW_INQUIRY
        }

        else -> {
            // Reached for any text not listed above, including text that differs from a listed one
            // only in letter case or spacing.
            CreditMonitoringAlertDisplayCategory.GENERIC_ALERT
        }
    }
