/*
 * Adapts CashProfileNetworkInteractor results for payroll use: it extracts the token's public
 * token, and builds account details from the profile's name, routing number and DDA number.
 */
package app.bankdata

import app.cashback.mapResponse
import banking.ach.BankAccountDetails
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class PayrollDataSource @Inject constructor(
  private val networkInteractor: CashProfileNetworkInteractor,
  private val httpRestClient: HTTPRestClient
) {
  fun fetchPayrollPublicToken() = networkInteractor.fetchPayrollToken().mapResponse {
    it.publicToken
  }

  /**
   * fetchCashProfile is called with its default argument, so it always makes a request.
   */
  fun fetchCashAccount() = networkInteractor.fetchCashProfile().mapResponse {
    BankAccountDetails(
      customerName = "${it.firstName} ${it.lastName}",
      transitNumber = it.routingNumber,
      accountNumber = it.ddaNumber
    )
  }
}
