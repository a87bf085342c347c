package events

import android.util.Log

/**
 * The event bus the Credit Booster account details hold for their errors: logError writes the
 * error to the log and posts its description to subscribers.
 */
class BoosterStep : PublishEventBus() {

    fun logError(tag: String, description: String) {
        Log.e(tag, description)
        emit(description)
    }
}
