// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (firebase-perf is served by no
// registry here): it only hands the call on to OkHttp, without recording any network metrics.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
