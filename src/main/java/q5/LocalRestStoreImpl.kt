package q5

import android.content.Context
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import providers.LocalUserProvider

/**
 * The signed-in user as the SDK's rest client holds it after login.
 */
class LocalRestStoreImpl(context: Context, private val httpRestClient: HTTPRestClient) : LocalUserProvider {

    override fun getCurrentUser(): User? = httpRestClient.getCurrentUser()
}
