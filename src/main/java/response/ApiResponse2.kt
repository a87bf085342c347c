package response

/**
 * The outcome of an API call: [ResultSuccess] with the data, or [ResultError] with the error.
 */
sealed class ApiResponse2<out D, out E>

typealias ApiResponse<D, E> = ApiResponse2<D, E>

typealias Response<D, E> = ApiResponse2<D, E>

/** A call that succeeded, holding its [value]. */
class ResultSuccess<out D, out E>(val value: D) : ApiResponse2<D, E>() {
    val data: D get() = value
}

typealias SuccessResponse<D, E> = ResultSuccess<D, E>

/** A call that failed, holding its [error]. */
class ResultError<out D, out E>(val error: E) : ApiResponse2<D, E>()

typealias ErrorResponse<D, E> = ResultError<D, E>
