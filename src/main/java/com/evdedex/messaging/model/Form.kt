package com.evdedex.messaging.model

/**
 * A secure form that an agent sent into a conversation: its title, where it stands, and the state
 * and reasons that its submission brought back.
 */
class Form(val conversationId: String?, val title: String?) {
    var status: FormStatus = FormStatus.READY
    var state: String? = null
    var reason: String? = null
    var submitReason: String? = null

    enum class FormStatus {
        READY,
        VIEWED,
        SUBMITTED,
        EXPIRED,
        ABORTED,
        ERROR
    }
}
