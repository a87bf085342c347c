/*
 * Holds the reviews filter in memory and passes every load and submit call on to the REST client.
 * Both load methods read the current star and sort filters at call time, so setFilter affects only
 * later loads. Both submit methods escape the user's text before sending. Results come back only
 * through the onSuccess and onFailure callbacks.
 */
package review

import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ReviewsFilterModel
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class ReviewsInteractorImpl @Inject constructor(private val restClient: HTTPRestClient) : ReviewsRepository {


    /**
     * Starts as a default model and is replaced whole by setFilter, never merged.
     */
    private var filterModel = ReviewsFilterModel()

    /**
     * Title and detail always go through sanitizeText. Name uses a safe call, so a null name stays
     * null rather than becoming empty.
     */
    private fun prepareReviewRequest(apiReq: SubmitReviewRequest): SubmitReviewRequest {
        // escape line breaks and tabs in the user-entered text
        return apiReq.copy(name = apiReq.name?.sanitizeText(),
            title = apiReq.title.sanitizeText(),
            detail = apiReq.detail.sanitizeText())
    }

    /**
     * Turns a real line break into backslash plus n and a tab into backslash plus t, so "a",
     * newline, "b" is sent as a\nb. A null receiver gives an empty string.
     */
    private fun String?.sanitizeText(): String = this?.replace("\n", "\\n")?.replace("\t", "\\t") ?: ""

    override fun hasFilter(): Boolean = filterModel.areAnyFiltersApplied()

    override fun getFilter(): ReviewsFilterModel = filterModel

    override fun loadCreditCardReviews(
        creditCard: CreditCard,
        page: Int,
        pageSize: Int,
        onSuccess: OnLoadSuccess<CreditCardReviews>,
        onFailure: OnError
    ) {
        restClient.getCreditCardReviews(
            creditCard,
            page,
            pageSize,
            filterModel.starFilter,
            filterModel.sortByFilter,
            onSuccess,
            onFailure
        )
    }

    override fun setFilter(reviewsFilterModel: ReviewsFilterModel) {
        this.filterModel = reviewsFilterModel
    }

    override fun loadPersonalLoanReviews(
        personalLoan: PersonalLoan,
        page: Int,
        pageSize: Int,
        onSuccess: OnLoadSuccess<PersonalLoansReviews>,
        onFailure: OnError
    ) {
        restClient.getPersonalLoanReviews(
            personalLoan,
            page,
            pageSize,
            filterModel.starFilter,
            filterModel.sortByFilter,
            onSuccess,
            onFailure
        )
    }


    override fun submitCreditCardReview(
        creditCardId: String,
        request: SubmitReviewRequest,
        onSuccess: OnLoadSuccess<SubmitReviewResponse>,
        onFailure: OnError
    ) {
        restClient.submitCreditCardReview(creditCardId, prepareReviewRequest(request), onSuccess, onFailure)
    }

    override fun submitPersonalLoanReview(
        personalLoanId: String,
        request: SubmitReviewRequest,
        onSuccess: OnLoadSuccess<SubmitReviewResponse>,
        onFailure: OnError
    ) {
        restClient.submitPersonalLoanReview(
            personalLoanId,
            prepareReviewRequest(request),
            onSuccess,
            onFailure
        )
    }

}
