package http.headers

import io.ktor.util.h0_2

/**
 * The values map is handed to h0_2 together with true.
 */
public class HttpHeaders(values: Map<String, List<String>>) : h0_2(true, values), HeaderMap {

    override fun toString(): String {
        return "Headers ${b()}"
    }

}
