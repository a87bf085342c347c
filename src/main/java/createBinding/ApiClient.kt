package createBinding

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The banking API's client: one OkHttp builder and one Retrofit builder, configured by the
 * network module, from which the API services are created.
 */
class ApiClient {

    private val okHttpBuilder = OkHttpClient.Builder()

    val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    fun getOkHttpBuilder(): OkHttpClient.Builder = okHttpBuilder

    /**
     * Builds the service on the client as configured now, with the base URL set on
     * [retrofitBuilder].
     */
    fun <S> createService(serviceClass: Class<S>): S =
        retrofitBuilder.client(okHttpBuilder.build()).build().create(serviceClass)
}
