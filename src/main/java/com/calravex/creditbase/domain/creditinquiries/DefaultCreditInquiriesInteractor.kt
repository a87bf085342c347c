/*
 * Builds the credit inquiries summary by merging new credit monitoring alerts into the inquiries
 * already listed in the credit report. fetchInquiries reads alerts from restClient, fetches each
 * newer alert's details in parallel through the alerts repository on the I/O dispatcher, converts
 * the usable ones to CreditInquiryInfo, then appends them to the report inquiries from getDorbeRa.
 * Results and errors come back as a Result, except cancellation.
 */
package com.calravex.creditbase.domain.creditinquiries

import com.calravex.creditbase.domain.alerts.AlertsRepository
import com.calravex.sdk.model.CreditInquiriesDetails
import com.calravex.sdk.model.CreditInquiryInfo
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import javax.inject.Inject

class DefaultCreditInquiriesInteractor @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val repository: AlertsRepository,
    private val restClient: RestClient,
) : CreditInquiriesRepository {

    /**
     * Called only after alerts without a detail object are filtered out; companyName and details
     * come from that object's entity name and industry type, and reportDate is the alert's own
     * creation date.
     */
    private fun CreditMonitoringAlert.toCreditInquiryInfo() =
            CreditInquiryInfo(
                companyName = alertDetailsObject?.entityName,
                reportDate = createDate,
                details = alertDetailsObject?.industryType
            )

    override suspend fun fetchInquiries(): Result<CreditInquiriesDetails> {
        return try {
            // Alerts with no createDate, or created at or before lastRefreshedDate, are skipped;
            // failed or non-alert fetch results are dropped, while a fetch that throws makes
            // awaitAll throw into the catch below.
            restClient.getCreditMonitoringAlerts()
                .filter { it.createDate?.after(restClient.lastRefreshedDate) == true }
                .map { alert -> coroutineScope.async(dispatchersProvider.io()) { repository.fetchAlerts(alert.id) } }
                .awaitAll()
                .mapNotNull { (it as? HTTPRestClient.Result.Success<*>)?.data as? CreditMonitoringAlert }
                .filter { it.alertDetailsObject != null }
                .map { it.toCreditInquiryInfo() }
                .let { creditMonitoringInfo ->
                    restClient.getDorbeRa()?.creditScoreAnalysis?.creditInquiries?.let { creditInquiriesDetails ->
                        val creditMonitoringInquiries =
                            creditInquiriesDetails.last12MonthsInquiries?.plus(creditMonitoringInfo)
                                ?: creditMonitoringInfo
                        // last12Months is the merged count: 4 report inquiries plus 2 new alerts
                        // gives 6. With no report list, only the alert inquiries count.
                        creditInquiriesDetails.copy(
                            last12Months = creditMonitoringInquiries.size,
                            last12MonthsInquiries = creditMonitoringInquiries
                        )
                    }
                }
                ?.let { Result.success(it) }
                ?: Result.failure(RuntimeException("Failure getting credit profile details"))
        } catch (e: CancellationException) {
            // Rethrown so cancelling the calling coroutine is not turned into a failure Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
