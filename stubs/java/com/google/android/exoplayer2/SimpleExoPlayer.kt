// Stand-in for ExoPlayer 2's SimpleExoPlayer (ExoPlayer is served by no registry here): plays one
// media source through android.media.MediaPlayer and tells its listeners of each state change.
// Called members only.
package com.google.android.exoplayer2

import android.content.Context
import android.media.MediaPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import java.util.concurrent.CopyOnWriteArrayList

class SimpleExoPlayer private constructor(private val context: Context) : Player {

    class Builder(private val context: Context) {
        fun build(): SimpleExoPlayer = SimpleExoPlayer(context)
    }

    private val listeners = CopyOnWriteArrayList<Player.EventListener>()
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private var playbackState = Player.STATE_IDLE

    var playWhenReady: Boolean = false
        set(value) {
            field = value
            mediaPlayer?.takeIf { prepared }?.let { if (value) it.start() else if (it.isPlaying) it.pause() }
            notifyState()
        }

    /** Position in milliseconds; 0 before the source is ready. */
    val currentPosition: Long
        get() = mediaPlayer?.takeIf { prepared }?.currentPosition?.toLong() ?: 0L

    /** Length in milliseconds, or TIME_UNSET while it isn't known. */
    val duration: Long
        get() = mediaPlayer?.takeIf { prepared }?.duration?.toLong() ?: TIME_UNSET

    val isPlaying: Boolean
        get() = prepared && mediaPlayer?.isPlaying == true

    fun addListener(listener: Player.EventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Player.EventListener) {
        listeners.remove(listener)
    }

    fun prepare(mediaSource: ProgressiveMediaSource) {
        releaseMediaPlayer()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            prepared = true
            if (playWhenReady) it.start()
            setState(Player.STATE_READY)
        }
        player.setOnCompletionListener { setState(Player.STATE_ENDED) }
        // This stub only drops back to STATE_IDLE on a playback error, while ExoPlayer also
        // reports the error to its listeners through onPlayerError.
        player.setOnErrorListener { _, _, _ ->
            releaseMediaPlayer()
            setState(Player.STATE_IDLE)
            true
        }
        setState(Player.STATE_BUFFERING)
        player.setDataSource(context, mediaSource.uri, mediaSource.dataSourceFactory.headers())
        player.prepareAsync()
    }

    fun seekTo(positionMs: Long) {
        // A seek made before the source is ready is dropped here, whereas ExoPlayer keeps it and
        // starts playback from that position.
        mediaPlayer?.takeIf { prepared }?.seekTo(positionMs.toInt())
    }

    fun stop() {
        releaseMediaPlayer()
        setState(Player.STATE_IDLE)
    }

    fun release() {
        releaseMediaPlayer()
        listeners.clear()
        playbackState = Player.STATE_IDLE
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    private fun setState(state: Int) {
        playbackState = state
        notifyState()
    }

    private fun notifyState() {
        listeners.forEach { it.onPlayerStateChanged(playWhenReady, playbackState) }
    }

    companion object {
        const val TIME_UNSET = Long.MIN_VALUE + 1
    }
}
