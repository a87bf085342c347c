/*
 * Builds Retrofit services for any base URL, with a lenient Gson converter, 12-second connect and
 * read timeouts, and request logging that hides the two session headers.
 */
package com.calravex.sdk.util

import android.util.Log
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceFactory {

    companion object {

        private const val TAG = "CalraVexClient"
        /**
         * Both timeouts are 12 seconds, given in milliseconds.
         */
        private const val CONN_TIMEOUT_MILLIS = (12 * 1000).toLong()
        private const val READ_TIMEOUT_MILLIS = (12 * 1000).toLong()

        /**
         * Each call builds a new OkHttp client and Retrofit instance, so services from separate
         * calls do not share connections.
         */
        fun <T> getService(url: String, type: Class<T>): T {
            Log.d(TAG, "getServiceInstance() called with: type = [$type]")
            return getInstance(url).build().create(type)
        }


        private fun getInstance(url: String): Retrofit.Builder {
            Log.d(TAG, "getInstance() called")
            val httpClient = OkHttpClient().newBuilder()
            val logging = HttpLoggingInterceptor()
            // BODY logs full request and response bodies and is used only when verbose logging is
            // enabled for TAG; otherwise only request and response lines are logged.
            logging.level = if (Log.isLoggable(TAG, Log.VERBOSE)) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.BASIC
            }
            // keep session credentials out of the request log
            logging.redactHeader("X-cs-session-id")
            logging.redactHeader("X-cs-session-identifier")
            httpClient.connectTimeout(CONN_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            httpClient.readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            httpClient.addInterceptor(logging)

            Log.d(TAG, "getInstance() completed")
            // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
        }
    }
}
