package response

/**
 * The outcome of an API call: [ResultSuccess] with the data, or [ResultError] with the error.
 */
sealed class ApiResponse2<out D, out E>

typealias ApiResponse<D, E> = ApiResponse2<D, E>

typealias Response<D, E> = ApiResponse2<D, E>

/** A call that succeeded, holding its [value]; it fits a response of any error type. */
class ResultSuccess<out D>(val value: D) : ApiResponse2<D, Nothing>() {
    val data: D get() = value
}

typealias SuccessResponse<D> = ResultSuccess<D>

/** A call that failed, holding its [error]; it fits a response of any data type. */
class ResultError<out E>(val error: E) : ApiResponse2<Nothing, E>()

typealias ErrorResponse<E> = ResultError<E>

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FailResponse<D, E> = ResultError<E>
