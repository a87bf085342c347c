package app.network

import app.logging.AppLogger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.TimeUnit
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

object OkHttpClientHolder {
    /**
     * enqueueWithCertificatePins replaces this instance. Every accessor is synchronized, so a swap
     * never interleaves with a read.
     */
    private var client: OkHttpClient = buildClient()

    private fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(TimeoutHeaderInterceptor())
            .pingInterval(20000L, TimeUnit.MILLISECONDS)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .followRedirects(true)
            .build()
    }

    @JvmStatic
    @Synchronized
    fun cancelAllRequests() {
        // Rebuilt clients come from newBuilder and share one dispatcher, so this also cancels
        // calls started on earlier instances.
        client.dispatcher.cancelAll()
    }

    @JvmStatic
    @Synchronized
    fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket {
        return client.newWebSocket(request, listener)
    }

    /**
     * Enqueue OkHttpClient request call on the fly.
     * If new pinnings are provided then rebuild the instance of OkHttpClient and set it.
     * @param request Request needed to enqueue the Call.
     * @param keyPairs New pinning keys received.
     * @param callback The callback to be executed when the request finish.
     */
    @JvmStatic
    @Synchronized
    fun enqueueWithCertificatePins(request: Request, keyPairs: List<String>, callback: Callback) {
        val keys = CertificatePinner.Builder()
        keyPairs.forEach {
            // Each entry must be "pattern;hash". An entry that does not split into exactly two
            // parts is skipped silently.
            val hash = it.split(";")
            // hash[0] is the pattern
            // hash[1] is the hash key
            if (hash.size == 2) {
                keys.add(hash[0], hash[1])
            }
        }
        val certificatePinner = keys.build()
        // The client is rebuilt only when the pin set differs. An empty or all-invalid list builds
        // an empty pinner, which replaces any earlier pins.
        if (client.certificatePinner.pins == certificatePinner.pins) {
            AppLogger.debug("OkHttpClientHolder", "Pinning keys are the same. Skipping building new client.")
        } else {
            // newBuilder keeps the interceptor, ping interval, timeouts and redirect setting.
            client = client.newBuilder()
                .certificatePinner(certificatePinner)
                .build()
        }
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), callback)
    }
}
