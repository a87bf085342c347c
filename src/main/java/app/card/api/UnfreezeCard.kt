package app.card.api

import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.toSingle

/**
 * Counterpart of FreezeCard: takes no card argument, and success carries no body.
 */
class UnfreezeCard : ApiRequest2<Void> {

    override fun invoke(api: DefaultApi): Single<Void> = execute(api)

    fun execute(api: DefaultApi): Single<Void> {
        val call = api.unfreezeCard()
        return call.toSingle()
    }
}
