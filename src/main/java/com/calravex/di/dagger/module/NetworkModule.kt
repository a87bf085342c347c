/*
 * Dagger module that builds the app's HTTP clients and Retrofit services from two sources. The
 * BankingEnvironment given to the constructor supplies the ApiClient base URL, its certificate
 * pins and the TransunionClient public key. The DevTools environment chosen in preferences
 * supplies the enrollment and TransunionClient base URLs. Interceptors passed to the constructor
 * go onto the ApiClient only, while the enrollment client gets its own logging, DataDome and
 * default-header interceptors.
 */
package com.calravex.di.dagger.module

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import android.content.Context
import app.network.rx.RxCallAdapterFactory
import banking.environment.CertificatePins
import com.calravex.R
import com.calravex.cashbase.data.api.environment.BankingEnvironment
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.newarch.data.network.service.EnrollmentService
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.TransunionClient
import com.calravex.util.CSPreferences
import com.calravex.util.datadome.DataDomeInterceptorWrapper
import com.calravex.util.datadome.DataDomeInterceptorWrapperImpl
import com.calravex.util.getDeviceId
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.stack.api.swagger.DefaultApi
import createBinding.ApiClient
import network2.NetworkInterceptor
import okhttp3.CertificatePinner
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import pinning.constants.PinningConstants
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.URI
import java.util.concurrent.TimeUnit

@Module
class NetworkModule(
    private val interceptorList: List<Interceptor>,
    private val bankingEnvironment: BankingEnvironment
) {

    /**
     * Pins the hashes in CertificatePins.PIN_SET to the host part of the banking environment's
     * URL; if the URL fails to parse, the exception is caught here instead of failing the
     * provider.
     */
    private fun buildCertificatePinner(): CertificatePinner {
        val url: String = try {
            URI(bankingEnvironment.url).host
        } catch (e: Exception) {
            ""
        }
        return CertificatePinner.Builder().add(
            url,
            *CertificatePins.PIN_SET.hashes
        ).build()
    }

    /**
     * Sets up the ApiClient's OkHttp builder: fixed 30-second connect, read and write timeouts
     * that ignore getTimeout, the banking pinner, the headers interceptor as a network
     * interceptor, and each constructor-supplied interceptor as an application interceptor in list
     * order.
     */
    private fun applyClientConfig(
        context: Context,
        apiClient: ApiClient,
        networkInterceptor: NetworkInterceptor
    ) {
        apiClient.getOkHttpBuilder().apply {
            certificatePinner(buildCertificatePinner())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            addNetworkInterceptor(networkInterceptor)
            interceptorList.forEach {
                addInterceptor(it)
            }
        }
    }

    /**
     * A stored value of -1 means no custom timeout, so 60 seconds is used; a stored 45 gives 45,
     * and an unset value gives 60.
     */
    private fun getTimeout() =
        if (CSPreferences.getCustomTimeout() != -1) CSPreferences.getCustomTimeout() else 60

    @Provides
    fun createApiClient(
        context: Context,
        networkInterceptor: NetworkInterceptor
    ): ApiClient {
        // The client is configured before its base URL is set, and provideDefaultApi sets the same
        // URL again before creating the service.
        return ApiClient().apply {
            applyClientConfig(context, this, networkInterceptor)
            retrofitBuilder.baseUrl(bankingEnvironment.url)
        }
    }

    @Provides
    @Named("customGson")
    fun provideCustomGson(): Gson = HTTPRestClient.getCustomGson()

    @Provides
    fun provideCertificatePinner(): CertificatePinner {
        return CertificatePinner.Builder()
            .add(
                "*.finance-app.example",
                *PinningConstants.INSTANCE.pinsPrimary
            ).add(
                "*.finance-app.example",
                *PinningConstants.INSTANCE.pinsBackup
            )
            .build()
    }

    /**
     * Decodes the environment list stored as JSON in preferences and returns the entry whose name
     * matches the selected name, ignoring case, so a selected "qa" matches "QA". If none matches,
     * it returns the entry named PROD. If there is no PROD entry either, it returns a default
     * DevToolsEnvironment whose URLs are empty apart from tuUrl.
     */
    @Provides
    fun findSelectedEnvironment(): DevToolsEnvironment {

        val list = mutableListOf<DevToolsEnvironment>()
        val gson: Gson = GsonBuilder().create()
        val type = EnvironmentArrayListType().type
        list.addAll(
            gson.fromJson<MutableList<DevToolsEnvironment>>(
                CSPreferences.getEnvironmentsJSON(),
                type
            )
        )
        val selectedEnvironment = CSPreferences.getSelectedEnvironment()
        return list.firstOrNull { it.name.equals(selectedEnvironment, true) }
            ?: list.firstOrNull { it.name.equals("PROD", true) }
            ?: DevToolsEnvironment()
    }

    @Provides
    fun provideDataDomeInterceptor(dataDomeInterceptorWrapper: DataDomeInterceptorWrapper): Interceptor {
        // No DataDome interceptor means no extra step: the request goes on unchanged.
        return dataDomeInterceptorWrapper.getInterceptor() ?: Interceptor { chain -> chain.proceed(chain.request()) }
    }

    @Provides
    fun provideDataDomeInterceptorWrapper(): DataDomeInterceptorWrapper {
        return DataDomeInterceptorWrapperImpl()
    }

    @Provides
    fun provideDefaultApi(
        apiClient: ApiClient
    ): DefaultApi {
        apiClient.retrofitBuilder.baseUrl(bankingEnvironment.url)
        return apiClient.createService(DefaultApi::class.java)
    }

    /**
     * Builds the enrollment Retrofit service against the url of the environment selected in
     * DevTools rather than the banking environment, using its own OkHttp client, separate from
     * ApiClient.
     */
    @Provides
    fun provideEnrollmentService(
        context: Context,
        devToolsEnvironment: DevToolsEnvironment,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dataDomeInterceptor: Interceptor?,
        gson: Gson,
        certificatePinner: CertificatePinner
    ) : EnrollmentService {
        val baseUrl = devToolsEnvironment.url
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val httpClient: OkHttpClient.Builder = OkHttpClient().newBuilder()
        httpClient.certificatePinner(certificatePinner)
        // Every timeout here comes from getTimeout, which reads preferences each time this service
        // is provided.
        httpClient
            .addInterceptor(httpLoggingInterceptor)
            .readTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
            .connectTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
            .readTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
            .writeTimeout(getTimeout().toLong(), TimeUnit.SECONDS)

        // OkHttp runs application interceptors in the order they are added: logging, then DataDome
        // when present, then the default headers. The earlier interceptors therefore see the
        // request before those headers are attached.
        dataDomeInterceptor?.run {
            httpClient.addInterceptor(this)
        }

        httpClient.addInterceptor(
            DefaultHeadersInterceptor(
                "Mobile_App_V2",
                context,
                "AndroidAppV6"
            )
        )
        httpClient.retryOnConnectionFailure(true)
        retrofit.client(httpClient.build())
        return retrofit.build().create(EnrollmentService::class.java)
    }

    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * Level NONE means this interceptor logs nothing, even though it is installed on the
     * enrollment client.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @Provides
    @Singleton
    fun provideHeadersInterceptor(context: Context): NetworkInterceptor {
        val headers = Headers.Builder()
            .set("app-agent", "android")
            .set("app-version", "7.25")
            .set("device-id", getDeviceId(context))
            .set("org", context.getString(R.string.org))
            .build()
        return NetworkInterceptor(headers, HTTPRestClient.getInstance(context))
    }

    /**
     * Calls findSelectedEnvironment directly, so preferences are read again; when no environment
     * matches, the default DevToolsEnvironment supplies Constants.TU_BASE_URL as the base URL.
     */
    @Provides
    fun provideTransunionClient(): TransunionClient {
        val retrofit = Retrofit.Builder()
            .baseUrl(findSelectedEnvironment().tuUrl)
            .addCallAdapterFactory(RxCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())

        val httpClient: OkHttpClient.Builder = OkHttpClient().newBuilder()
        httpClient.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // tuPublicKey is read from the banking environment on every request and sent as
                // X-PublicKey.
                return chain.proceed(chain.request().newBuilder().addHeader("X-PublicKey", getBankingEnvironment().tuPublicKey).build())
            }
        })

        return retrofit.client(httpClient.build()).build().create(TransunionClient::class.java)
    }

    /**
     * Exposes the constructor's banking environment, which the TransunionClient interceptor reads.
     */
    fun getBankingEnvironment(): BankingEnvironment = bankingEnvironment
}
