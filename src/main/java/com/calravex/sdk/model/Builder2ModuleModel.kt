/*
 * Bundles a builder module's account state, payment data and display flags into one immutable
 * value. The companion object builds the default for an account that is not yet funded.
 */
package com.calravex.sdk.model

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

data class Builder2ModuleModel(
    val isFunded: Boolean,
    val isDelinquent: Boolean,
    val vaultAmount: Double,
    val nextPaymentDate: String,
    val isAutoPay: Boolean,
    val builder2MessageCenterStatus: Builder2MessageCenterStatus,
    val paymentHistoryList: List<BuilderPaymentModel>,
    val isBottomSectionExpanded: Boolean,
    val currentMonth: String,
    val shouldBlockPaymentMethodSwitch: Boolean
) {
    companion object {
        /**
         * Unfunded default: zero vault amount, blank payment date, no history, not delinquent,
         * switch not blocked. currentMonth is read from the system clock at call time and written
         * as the full US English month name, such as "March".
         */
        fun getUnfundedModel(isAutoPay: Boolean, isExpanded: Boolean) = Builder2ModuleModel(
            false,
            false,
            0.0,
            "",
            isAutoPay,
            Builder2MessageCenterStatus.UNFUNDED,
            emptyList(),
            isExpanded,
            LocalDate.now().month.getDisplayName(TextStyle.FULL, Locale.US),
            false
        )
    }
}
