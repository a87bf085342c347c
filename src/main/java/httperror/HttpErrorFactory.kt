package httperror

import com.evdedex.infra.network.http.HttpException
import java.io.IOException
import okhttp3.Response

/** Turns an unsuccessful HTTP answer into the error that the request's callback gets. */
object HttpErrorFactory {

    /** The answer's status code and body text; reading the body may throw. */
    @JvmStatic
    @Throws(IOException::class)
    fun fromResponse(response: Response): Exception = HttpException(response.code, response.body?.string())
}
