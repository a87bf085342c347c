package app.card.api

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ManageCardsResponse
import io.reactivex.Single
import java.math.BigDecimal
import net.rx.ApiRequest2
import net.rx.toSingle

class CardDetails : ApiRequest2<ManageCardsResponse> {

    override fun invoke(api: DefaultApi): Single<ManageCardsResponse> = execute(api)

    fun execute(api: DefaultApi): Single<ManageCardsResponse> {
        // The fixed value 2 goes out on every request; callers cannot choose another.
        val call = api.cardDetails(
            BigDecimal.valueOf(2)
        )
        return call.toSingle()
    }
}
