// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (ExoPlayer is served by no registry here):
// says how media is fetched; here, the User-Agent header its requests carry. Called members only.
package com.google.android.exoplayer2.upstream

import android.content.Context

class DefaultDataSourceFactory(val context: Context, val userAgent: String) {

    fun headers(): Map<String, String> = mapOf("User-Agent" to userAgent)
}
