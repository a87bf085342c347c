// Stand-in for ExoPlayer 2's Player interface (ExoPlayer is served by no registry here): the
// playback states and the listener that hears of their changes. Called members only.
package com.google.android.exoplayer2

interface Player {

    /** Told of each change of the play-when-ready flag or of the playback state. */
    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
