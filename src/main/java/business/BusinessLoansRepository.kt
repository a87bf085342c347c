package business

import com.calravex.sdk.model.BusinessLoan

/**
 * The business-loan offers for a requested amount.
 */
interface BusinessLoansRepository {
    suspend fun getBusinessLoans(loanAmount: Int): Result<BusinessLoan>
}
