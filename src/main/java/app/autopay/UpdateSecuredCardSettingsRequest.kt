package app.autopay

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import io.reactivex.Single
import net.rx.ApiRequest2
import rx.toSingle

class UpdateSecuredCardSettingsRequest(private val update: SecuredCardSettingsUpdate) : ApiRequest2<DefaultApi, SecuredCardSettings> {
    /**
     * Passes the caller's update through unchanged and emits the settings the server returns.
     */
    override fun call(api: DefaultApi): Single<SecuredCardSettings> =
        api.updateSecuredCardSettings(update).toSingle()
}
