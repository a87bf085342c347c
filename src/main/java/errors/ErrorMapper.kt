package errors

import app.cashback.ErrorReporter
import app.cashback.ResourceText
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.stack.api.swagger.models.ErrorResponse
import network.error.ErrorLookup
import network.error.ErrorResponse2
import network.error.NetworkError

/**
 * Implementation of [ApiModelFactory] which uses the [Gson] to marshall the
 * error response into an [ErrorResponse].
 *
 *
 * The [NetworkError] is then extracted from that [ErrorResponse] using the [ErrorLookup].
 *
 *
 * If the [NetworkError] cannot be determined then [CashGlobalServerError.UNMAPPED] is used to wrap
 * the [ErrorResponse.getMessage].
 */
class ErrorMapper
/**
 * Creates an instance which will attempt get the [NetworkError] from the [ErrorResponse.getCode]
 * using the [Enum] class provided.
 *
 * @param errorEnumType Used by the [ErrorLookup] to try to convert a string value in an error response
 * returned by the server to a [NetworkError].
 */
@JvmOverloads
constructor(
    /**
     * Nullable; when no class is given only [CashGlobalServerError] codes are matched, falling back
     * to [CashGlobalServerError.UNMAPPED].
     */
    private val errorEnumType: Class<out Enum<*>?>? = null
) : ApiModelFactory {
    // A body that fails to parse is reported and treated as no response, so code becomes "" and
    // the generic message is used.
    override fun create(statusCode: Int, body: String, gson: Gson): ErrorResponse2 {
        val errorResponse: ErrorResponse?
        errorResponse = try {
            // Malformed JSON throws JsonSyntaxException, which is caught below; other exceptions
            // are not caught here.
            gson.fromJson(body, ErrorResponse::class.java)
        } catch (jse: JsonSyntaxException) {
            // Bad Json from the API
            ErrorReporter.report(
                CalraVexApplication.getInstance(),
                "Bad Json encountered"
            )
            null
        }

        // the message of our model is used to generate an error message to the user
        val code = if (errorResponse?.code != null) errorResponse.code else ""
        val message: ResourceText
        val messageStringFromApi = errorResponse?.message
        // A null, empty or whitespace-only server message falls back to the generic unknown
        // network error string.
        message = if (messageStringFromApi?.isNotBlank() == true) {
            // generally these should be nice messages that we can display if we can't match this
            // message to anything more specific
            ResourceText(messageStringFromApi)
        } else {
            ResourceText(R.string.error_network_unknown)
        }
        // The lookup order is the caller's enum, then CashGlobalServerError, then UNMAPPED, so
        // networkError is never null at the return.
        var networkError =
            if (errorEnumType == null) null else ErrorLookup.lookup(
                errorEnumType,
                code
            )
        if (networkError == null) {
            // try CashGlobalError
            // we are trying all the strings in a picked enum to create a model first. If those
            // all fail, we are trying our global models to create an error.
            networkError =
                ErrorLookup.lookup(CashGlobalServerError::class.java, code)
            if (networkError == null) {
                // We need to return something here
                networkError = CashGlobalServerError.UNMAPPED
            }
        }

        // The message is chosen independently of which error code matched.
        return ErrorResponse2(networkError, message)
    }

    // No server body is involved here, so no message is attached.
    override fun createWithParams(networkError: NetworkError): ErrorResponse2 {
        return ErrorResponse2(networkError)
    }
}
