package encryption

/**
 * Something that plays a voice message and can be told to stop.
 */
interface PlaybackObserver {
    fun stopPlaying()
}
