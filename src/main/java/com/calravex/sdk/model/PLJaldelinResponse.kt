/*
 * Models a pre-approval response: the loan amount, status fields, several offer lists and partner
 * details, plus values derived from them. Status checks compare preApprovalStatus with the
 * companion constants, ignore case, and give false when it is null. Both retry-date getters add
 * daysToRetryAfter from the first partner detail to today, but they format and default
 * differently.
 */
package com.calravex.sdk.model

import android.annotation.SuppressLint
import com.calravex.util.getDateStringMMDDYY
import java.io.Serializable
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.Locale

class PLJaldelinResponse : Serializable {
    var loanAmount: Int = 0
    var message: String? = null
    var code: String? = null
    var status: Int = 0

    var hasOnlyAggregatorOffers: Boolean = false

    var preApprovalStatus: String? = null
    var success: Boolean? = null

    var offers: List<JaldelinPersonalLoan>? = null
    var offersLoanAmount: List<JaldelinPersonalLoan>? = null
    var offersOther: List<JaldelinPersonalLoan>? = null
    var aggregatorOffers: List<JaldelinPersonalLoan>? = null

    /**
     * Falls back to 0 when partnerDetails is null or empty, or when its first entry gives no
     * value.
     */
    val daysToRetry: Int
        get() = partnerDetails?.getOrNull(0)?.daysToRetryAfter ?: 0

    /**
     * Sorts in place and does nothing when offersOther is null, so the list behind it must be
     * mutable at runtime.
     */
    fun sortOtherOffers(comparator: Comparator<JaldelinPersonalLoan>) {
        offersOther?.also {
            Collections.sort(it, comparator)
        }
    }

    val isSuccess: Boolean
        get() = preApprovalStatus?.equals(STATUS_SUCCESS, ignoreCase = true) ?: false
    val isNotRequested: Boolean
        get() = preApprovalStatus?.equals(STATUS_NOT_REQUESTED, ignoreCase = true) ?: false

    var partnerDetails: List<PartnerDetails>? = null

    /**
     * Gives an empty string when no retry days exist; otherwise it adds the days to today's local
     * date at start of day, so 3 gives the date three days ahead.
     */
    val formattedLastDateAvailable: String
        get() = partnerDetails?.firstOrNull()?.daysToRetryAfter?.let {
            val date = Date.from(
                LocalDate.now().plusDays(it.toLong()).atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )
            getDateStringMMDDYY(date)
        } ?: ""

    /**
     * Never empty: without partner details daysToRetry is 0 and today is formatted; Calendar.add
     * rolls months, so adding 5 to day 30 of a 31-day month gives day 4.
     */
    val formattedLastDateAvailableToRetry: String
        @SuppressLint("SimpleDateFormat")
        get() {
            val daysToRetry = daysToRetry

            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, daysToRetry)
            // Locale.US keeps the numeric output the same whatever the device locale.
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

            return dateFormat.format(cal.time)
        }

    companion object {
        /**
         * A fixed id keeps older serialized forms readable while it stays unchanged.
         */
        private const val serialVersionUID = -7692915335279371267L
        const val STATUS_SUCCESS: String = "SUCCESS"
        const val STATUS_BLOCKED: String = "BLOCKED"
        const val STATUS_DENIED: String = "DENIED"
        const val STATUS_FAIL: String = "FAIL"
        const val STATUS_RETRY: String = "RETRY"
        const val STATUS_EXPIRED: String = "EXPIRED"
        const val STATUS_NOT_REQUESTED: String = "NOT_REQUESTED"
    }
}
