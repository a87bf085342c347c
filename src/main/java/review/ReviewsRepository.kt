package review

import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ReviewsFilterModel

/**
 * Keeps the current filter, and loads or submits reviews; results come back only through the
 * callbacks. Loads are paged by page and page size.
 */
interface ReviewsRepository {
    /**
     * Check if has current filter.
     */
    fun hasFilter(): Boolean

    /**
     * Get the current filter.
     */
    fun getFilter(): ReviewsFilterModel

    /**
     * Set the current filter.
     */
    fun setFilter(reviewsFilterModel: ReviewsFilterModel)

    /**
     * Get reviews for [PersonalLoan].
     */
    fun loadPersonalLoanReviews(
        personalLoan: PersonalLoan,
        page: Int,
        pageSize: Int,
        onSuccess: OnLoadSuccess<PersonalLoansReviews>,
        onFailure: OnError
    )

    /**
     * Submit the review for the [PersonalLoan].
     */
    fun submitPersonalLoanReview(
        personalLoanId: String,
        request: SubmitReviewRequest,
        onSuccess: OnLoadSuccess<SubmitReviewResponse>,
        onFailure: OnError
    )

    /**
     * Get reviews for [CreditCard].
     */
    fun loadCreditCardReviews(
        creditCard: CreditCard,
        page: Int,
        pageSize: Int,
        onSuccess: OnLoadSuccess<CreditCardReviews>,
        onFailure: OnError
    )

    /**
     * Submit the review for the CreditCard, reporting through onSuccess or onFailure.
     */
    fun submitCreditCardReview(
        creditCardId: String,
        request: SubmitReviewRequest,
        onSuccess: OnLoadSuccess<SubmitReviewResponse>,
        onFailure: OnError
    )
}
