// Stand-in for the stories SDK's API-key interceptor (no registry serves the SDK): holds the key
// and the custom host that the SDK's requests would carry.
package com.torsano.network

class ApiKeyInterceptor {
    var apiKey: String? = null
    var apiStatus: String? = null
}
