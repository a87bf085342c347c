/*
 * Creates and cancels bill payments through the shared request executor, and reads the balance and
 * card digits from the session profile. A start date that falls today keeps its time of day and
 * zone. Any other day is cut down to its calendar day before the create request is built.
 */
package app.bankdata

import android.text.format.DateUtils
import app.billpay.api.CancelBillPaymentRequest
import app.billpay.api.CreateBillPaymentRequest
import app.network.client.StackApiClient
import app.wrapper.CashCardState
import com.calravex.util.DateFormat
import com.calravex.util.toOffsetDateTime
import com.stack.api.swagger.models.BillPaymentPostParams
import com.stack.api.swagger.models.InlineResponse200
import io.reactivex.Single
import java.util.Calendar
import network.error.ErrorDetails
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import state.UserState
import javax.inject.Inject

class BillPaymentRepository @Inject constructor(
    override val apiRequestCreator: StackApiClient,
    private val sessionManager: UserState
) : ApiRepository {

    /**
     * Expects the session profile to be loaded already; the !! throws when it is null.
     */
    fun getBalance() = sessionManager.cashProfileInfo!!.balance

    /**
     * Falls back to an empty string when no profile is loaded.
     */
    fun getLastFourDigits() = sessionManager.cashProfileInfo?.lastFourDigits ?: ""

    fun createBillPayment(billPayeeId: String, amount: Double, frequency: BillPaymentPostParams.FrequencyEnum, startDate: Calendar): Single<CashCardState<InlineResponse200, ErrorDetails>> {
        // isToday checks the calendar's epoch milliseconds against the device's current day.
        val date = if (DateUtils.isToday(startDate.time.time)) {
            DateTimeUtils.toZonedDateTime(startDate).toOffsetDateTime()
        } else {
            // Format the date and parse it back so only the calendar day is kept.
            val date = LocalDate.parse(com.calravex.util.DateUtils.stringFromDate(startDate.time, DateFormat.MMMM_DD_YYYY), DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
            date.toOffsetDateTime(null)
        }
        // The result is typed by the request's response type, here InlineResponse200.
        return executeRequest(CreateBillPaymentRequest(billPayeeId, amount, frequency, date!!))
    }

    fun cancelBillPayment(billPaymentId: String) = executeRequest(CancelBillPaymentRequest(billPaymentId))
}
