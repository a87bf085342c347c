package app.network.result

import com.calravex.newarch.data.network.model.ApiResult
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

object ResponseParser {

    /**
     * Converts the [Response] response to [ApiResult] each with respective
     * body type, error, http status code and response headers
     * @param response Response returned from Retrofit call
     * @param successBodyType Actual body type for success case
     * @param errorConverter Retrofit converter helps to convert okhttp error body to data exception
     */
    fun parseResponse(
        response: Response<*>,
        successBodyType: Type,
        errorConverter: Converter<ResponseBody, *>
    ): ApiResult<*, *> {
        val body = response.body()
        val headers = response.headers()
        val statusCode = statusCode(response)
        val errorBody = response.errorBody()
        // isSuccessful covers only 2xx codes.
        return if (response.isSuccessful) {
            if (body != null) {
                return ApiResult.Success(body, headers, statusCode, response)
            } else if (successBodyType == Unit::class.java) {
                return ApiResult.Success(Unit, headers, statusCode, response)
            }
            return ApiResult.ServerError(null, headers, statusCode, response)

        } else {
            try {
                var errorObj: Any? = null
                if (errorBody != null) {
                    // An unknown length (-1) is still passed to the converter.
                    if (errorBody.contentLength() != 0L) {
                        errorObj = errorConverter.convert(errorBody)
                    }
                }
                ApiResult.ServerError(errorObj, headers, statusCode, response)
            } catch (e: Exception) {
                ApiResult.UnknownError(e, headers, statusCode, response)
            }

        }
    }
}
