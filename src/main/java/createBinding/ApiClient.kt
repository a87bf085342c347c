package createBinding

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The banking API's client: one OkHttp builder and one Retrofit builder, configured by the
 * network module, from which the API services are created.
 */
class ApiClient {

    private val okHttpBuilder = OkHttpClient.Builder()

    /** The API's dates travel as ISO-8601 text (2026-12-20, 2026-12-20T10:15:30Z). */
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, isoAdapter(LocalDate::parse))
        .registerTypeAdapter(OffsetDateTime::class.java, isoAdapter(OffsetDateTime::parse))
        .create()

    private fun <T> isoAdapter(parse: (CharSequence) -> T) = object : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T?) {
            if (value == null) out.nullValue() else out.value(value.toString())
        }

        override fun read(reader: JsonReader): T? =
            if (reader.peek() == JsonToken.NULL) null.also { reader.nextNull() } else parse(reader.nextString())
    }

    val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))

    fun getOkHttpBuilder(): OkHttpClient.Builder = okHttpBuilder

    /**
     * Builds the service on the client as configured now, with the base URL set on
     * [retrofitBuilder].
     */
    fun <S> createService(serviceClass: Class<S>): S =
        retrofitBuilder.client(okHttpBuilder.build()).build().create(serviceClass)
}
