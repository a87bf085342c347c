/*
 * Runs startup work when Android creates this provider. onCreate builds a Koin application from
 * KoinSetup and stores it in KoinHolder. It then reads an environment name from the app's manifest
 * metadata and saves it through EnvironmentConfig. Finally it installs a Picasso singleton whose
 * OkHttp client has the container's cache and a retrying interceptor. onLowMemory clears two
 * LruCache bindings, and the data operations are stubs, so the provider serves no content.
 */
package com.torsano.di

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.torsano.domain.Environment
import com.torsano.logging.Logger
import com.torsano.settings.EnvironmentConfig
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.Locale
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication

class StorytellerProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // The !! throws if no context is attached to the provider.
        val context = context!!
        val setup = KoinSetup(context)
        val koin = koinApplication(setup)
        // The container is stored before any lookup below.
        KoinHolder.koinApplication = koin

        val ai = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val bundle = ai.metaData
        try {
            // Upper-casing with Locale.ROOT makes the match independent of device locale; a null
            // bundle, a missing key or an unmatched name throws and lands in the catch.
            val environmentName = bundle.getString("StorytellerEnvironment").orEmpty()
                .uppercase(Locale.ROOT)
            val env = Environment.valueOf(environmentName)
            val logger: Logger = KoinGlobalHolder.koin.get(Logger::class, null, null)
            logger.debug("using environment found in metadata: $env")
            val environmentConfig: EnvironmentConfig = KoinGlobalHolder.koin.get(EnvironmentConfig::class, null, null)
            environmentConfig.saveEnvironment(env)
        } catch (ex: Exception) {
            // a missing or unknown environment in the metadata leaves the environment unchanged
        }
        // Picasso is configured whether or not the environment lookup succeeded.
        configurePicasso(context)
        return true
    }

    private fun configurePicasso(context: Context) {
        val clientBuilder: OkHttpClient.Builder = KoinServiceLocator.rootScope().get(OkHttpClient.Builder::class, null, null)
        val cache: Cache = KoinServiceLocator.rootScope().get(Cache::class, null, null)
        val httpClient = clientBuilder
            .cache(cache)
            .addInterceptor(Companion::retryRequest)
            .build()

        val memoryCache: LruCache = KoinServiceLocator.rootScope().get(LruCache::class, null, null)
        // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
        val builder = Picasso.Builder(context.applicationContext)
            .defaultBitmapConfig(Bitmap.Config.RGB_565)
            .memoryCache(memoryCache)
            .downloader(OkHttp3Downloader(httpClient))
            .indicatorsEnabled(false)
            .loggingEnabled(false)
        // Picasso throws if a singleton was already installed, so this must run once and before
        // any Picasso.get().
        Picasso.setSingletonInstance(builder.build())
    }

    companion object {
        /**
         * Retries a failed response up to five times, sleeping 500, 1000, 1500, 2000 and 2500 ms,
         * about 7.5 s in all, for at most six requests. The sleeps block the calling thread.
         */
        fun retryRequest(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            var request = chain.request()
            var response = chain.proceed(request)
            var tryCount = 0
            while (!response.isSuccessful && tryCount < 5) {
                tryCount++
                try {
                    val millis = (tryCount * 500).toLong()
                    Thread.sleep(millis)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag and returns the last failed response.
                    Thread.currentThread().interrupt()
                    break
                }


                // retry the request
                response.close()
                response = chain.proceed(request)
            }
            return response
        }
    }

    /**
     * Clears both the unqualified LruCache, the same binding Picasso's memory cache was taken
     * from, and the one qualified "fast".
     */
    override fun onLowMemory() {
        super.onLowMemory()
        val logger: Logger = KoinServiceLocator.rootScope().get(Logger::class, null, null)
        logger.warn("onLowMemory called")
        val memoryCache: LruCache = KoinServiceLocator.rootScope().get(LruCache::class, null, null)
        memoryCache.clear()
        val fastMemoryCache: LruCache = KoinGlobalHolder.koin.get(LruCache::class, named("fast"), null)
        fastMemoryCache.clear()
    }

    /**
     * The provider exposes no data: delete and update return -1, the other operations return null.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return -1
    }
}
