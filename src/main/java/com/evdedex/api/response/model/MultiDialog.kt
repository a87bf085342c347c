package com.evdedex.api.response.model

/**
 * A dialog of a conversation as the messaging server describes it; the callers use only the
 * channel a dialog runs on.
 */
class MultiDialog {
    /**
     * MESSAGING is the messaging channel; QUARARA is the channel of QuaraRa sessions, whose dialogs
     * get their own resolve message.
     */
    enum class ChannelType {
        MESSAGING,
        QUARARA
    }
}
