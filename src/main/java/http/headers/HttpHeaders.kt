package http.headers

import io.ktor.http.Headers
import io.ktor.util.StringValuesImpl

/**
 * The values map is handed to StringValuesImpl together with true.
 */
public class HttpHeaders(values: Map<String, List<String>>) : StringValuesImpl(true, values), Headers {

    override fun toString(): String {
        return "Headers ${entries()}"
    }

}
