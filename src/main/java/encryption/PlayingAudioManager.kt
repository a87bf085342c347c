/*
 * Tracks which playback observers are active and makes starting one stop the others.
 * addPlayingAndStopOthers calls stopAll, which tells each tracked observer to stop and removes it,
 * then adds the new observer. Each change logs the set's size and contents. The set is a plain
 * HashSet with no synchronisation.
 */
package encryption

import app.logging.AppLogger

class PlayingAudioManager {
    private val playing: MutableSet<PlaybackObserver> = HashSet()

    private fun addPlaying(audioPlayable: PlaybackObserver) {
        AppLogger.debug(TAG, "addPlaying: adding $audioPlayable")
        playing.add(audioPlayable)
        AppLogger.debug(TAG, toString())
    }

    fun removePlaying(audioPlayable: PlaybackObserver) {
        AppLogger.debug(TAG, "removePlaying: removing $audioPlayable")
        playing.remove(audioPlayable)
        AppLogger.debug(TAG, toString())
    }

    fun stopAll() {
        // Loops over a copy because stopPlaying removes entries, which would break iteration over
        // the live HashSet.
        for (playing1 in playing.toList()) {
            stopPlaying(playing1)
        }
        AppLogger.debug(TAG, toString())
    }

    fun addPlayingAndStopOthers(audioPlayable: PlaybackObserver) {
        AppLogger.debug(TAG, "addPlayingAndStopOthers: adding $audioPlayable")
        // Because stopping happens first, an observer that was already tracked is stopped too and
        // then added back.
        stopAll()
        addPlaying(audioPlayable)
    }

    fun stopPlaying(audioPlayable: PlaybackObserver) {
        AppLogger
            .debug(TAG, "stopPlaying: stopping and removing $audioPlayable")
        // If stopPlaying() throws, the observer is not removed and stays in the set.
        audioPlayable.stopPlaying()
        removePlaying(audioPlayable)
    }

    override fun toString(): String {
        return "Currently in list " + playing.size + " items. " + playing
    }

    companion object {
        private const val TAG = "PlayingAudioManager"
    }
}
