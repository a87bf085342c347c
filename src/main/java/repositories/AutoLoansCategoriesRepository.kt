package repositories

import app.autoloan.SortOption
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.CallBack

/**
 * The auto-loan offers (purchase and refinance) that the AlveNex screens page through, and the
 * user's own auto-loan accounts.
 */
interface AutoLoansCategoriesRepository {
    fun resetPagination()

    suspend fun getAlveNexPurchase(loanAmount: Int, sortOption: SortOption?): Result<AutoLoanResponse>

    fun getAutoLoanAccounts(): List<DebtAnalysisAccount>

    fun hasMultipleAutoLoanAccounts(): Boolean

    fun insertRelatedRefinanceLoans(autoLoan: AutoLoan)

    fun getAlveNexRefinance(position: Int, refinanceSortingOption: SortOption?, callback: CallBack.AutoLoanCallback)

    fun loadNextPage(autoLoan: AutoLoan?)

    fun getMaxLoanAmount(): Int

    fun clearLoans()
}
