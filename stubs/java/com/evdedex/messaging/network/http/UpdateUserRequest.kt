// Stand-in for the chat SDK's participant-profile request (a vendor messaging SDK that asks its own
// server for a user's details; no registry serves it). There is no server here: the request fails
// at once as not connected.
package com.evdedex.messaging.network.http

import com.evdedex.infra.HttpCallback
import core.Messaging

class UpdateUserRequest(
    private val messaging: Messaging,
    private val conversationId: String?,
    private val userId: String?,
    private val dialogId: String?,
    private val displayed: Boolean
) {
    private var callback: HttpCallback<Any?, Exception>? = null

    fun setCallback(callback: HttpCallback<Any?, Exception>?): UpdateUserRequest {
        this.callback = callback
        return this
    }

    fun execute() {
        callback?.onError(IllegalStateException("Not connected: no profile for user $userId"))
    }
}
