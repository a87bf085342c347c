package stories

import app.cashback.mapRawResponse
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.YouStory
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.toSingle
import retrofit2.Call

class StoriesByDateLoader(private val startDate: String) : ApiRequest2<DefaultApi> {

    override fun loadWith(api: DefaultApi): Single<List<YouStory>> {
        val call: Call<List<YouStory>> = api.stackStoryYouGet(startDate)
        return call.toSingle()
                .mapRawResponse {
                    // A null body throws NullPointerException; m1() is applied to the non-null
                    // list before it is emitted.
                    it!!.m1()
                }
    }

}
