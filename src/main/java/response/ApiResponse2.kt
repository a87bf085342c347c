package response

import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper

/**
 * The outcome of an API call under the names the cash interactors use: the same type as
 * [CashCardState], with [ResultSuccess] ([ValueWrapper]) holding the data and [ResultError]
 * ([CashCardError]) the error.
 */
typealias ApiResponse2<D, E> = CashCardState<D, E>

typealias ApiResponse<D, E> = ApiResponse2<D, E>

typealias Response<D, E> = ApiResponse2<D, E>

/** A call that succeeded, holding its value; it fits a response of any error type. */
typealias ResultSuccess<D> = ValueWrapper<D>

typealias SuccessResponse<D> = ResultSuccess<D>

/** A call that failed, holding its error; it fits a response of any data type. */
typealias ResultError<E> = CashCardError<E>

typealias ErrorResponse<E> = ResultError<E>

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FailResponse<D, E> = ResultError<E>
