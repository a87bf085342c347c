package review

import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.ServerError

/** Gets what a review call loaded. */
typealias OnLoadSuccess<T> = (T) -> Unit

/** Gets the error that a review call ended in. */
typealias OnError = (ServerError) -> Unit

typealias CreditCardReviews = OfferReviewsResponse

typealias PersonalLoansReviews = OfferReviewsResponse
