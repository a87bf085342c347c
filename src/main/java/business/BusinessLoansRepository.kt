package business

import com.calravex.sdk.model.BusinessLoan
import retrofit2.Response

/**
 * The business-loan offers for a requested amount.
 */
interface BusinessLoansRepository {
    suspend fun getBusinessLoans(loanAmount: Int): Result<Response<BusinessLoan>>
}
