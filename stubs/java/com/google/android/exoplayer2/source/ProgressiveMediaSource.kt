// Stand-in for ExoPlayer 2's ProgressiveMediaSource (ExoPlayer is served by no registry here): a
// media file read from one URI through a data source factory. Called members only.
package com.google.android.exoplayer2.source

import android.net.Uri
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class ProgressiveMediaSource(val uri: Uri, val dataSourceFactory: DefaultDataSourceFactory) {

    class Factory(private val dataSourceFactory: DefaultDataSourceFactory) {
        fun createMediaSource(uri: Uri): ProgressiveMediaSource = ProgressiveMediaSource(uri, dataSourceFactory)
    }
}
