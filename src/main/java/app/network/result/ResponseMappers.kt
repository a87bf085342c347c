package app.network.result

import com.calravex.newarch.data.network.model.ApiResult
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

/**
 * we need to pull out status code from response.
 * We have 2 cases of status codes
 * 1:- response is null, means some error is there in connection layer itself. Set it to 520.
 * 2: - response is not null, means response came from server so set it to original response code.
 */
fun statusCode(response: Response<*>?): Int {
    // A missing response means the failure happened before any reply was read, so callers see 520
    // rather than a real HTTP code.
    return response?.code() ?: 520
}

fun toServerError(
    e: HttpException,
    errorConverter: Converter<ResponseBody, *>
): ApiResult.ServerError<*> {
    val data = e.response()
    val responseBody = data?.errorBody()
    var errorBody: Any? = null

    val statusCode = statusCode(data)

    // An absent or zero-length error body skips conversion. An unknown length (-1) still goes
    // through the converter.
    if (responseBody == null || responseBody.contentLength() == 0L) {
        return ApiResult.ServerError(null, data?.headers(), statusCode, data!!)
    }

    try {
        errorBody = errorConverter.convert(responseBody)
    } catch (ex: Exception) {
        return ApiResult.ServerError(null, data?.headers(), statusCode, data!!)
    }

    return ApiResult.ServerError(errorBody, data?.headers(), statusCode, data!!)
}

/**
 * Converts the Throwable exception from retrofit api call (IOException, HttpException)
 * to our ApiResult class
 */
fun Throwable.toApiResult(errorConverter: Converter<ResponseBody, *>): ApiResult<*, *> {
    // Any throwable other than these two becomes UnknownError.
    return when (this) {
        is IOException -> ApiResult.NetworkError(this)
        is HttpException -> toServerError(this, errorConverter)
        else -> ApiResult.UnknownError(this)
    }
}
