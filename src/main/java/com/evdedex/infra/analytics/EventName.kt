package com.evdedex.infra.analytics

/**
 * Names of the analytics events the SDK tracks, grouped by who causes them.
 */
interface EventName {

    /** Events caused by the consumer. */
    enum class ConsumerAction : EventName {
        CLICK_STRUCTURED_CONTENT,
        LOAD_SC_IMAGE_FAILED,
        REQUEST_CONVERSATION,
        SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION,
        START_NEW_CONVERSATION
    }
}
