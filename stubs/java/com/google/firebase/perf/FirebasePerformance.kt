// Stand-in for Firebase Performance Monitoring's entry point (firebase-perf is served by no
// registry here): it keeps the collection switch the app sets; no traces or metrics are recorded.
package com.google.firebase.perf

class FirebasePerformance private constructor() {

    var isPerformanceCollectionEnabled: Boolean = false
        private set

    fun setPerformanceCollectionEnabled(enable: Boolean) {
        isPerformanceCollectionEnabled = enable
    }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
