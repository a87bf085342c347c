/*
 * Handles the result of one SubscriptionRequest. On success it schedules background work: if the
 * controller's current active dialog is the requested one, offline mode is switched on and that
 * dialog is handed to the OfflineMessagingManager. In both the success and the error case, the
 * callback then detaches itself from the request.
 */
package com.evdedex.messaging.commands.tasks

import app.conversation.ActiveDialog
import app.messaging4.SubscribeMessagingRequest
import app.socket.RequestCallback
import com.evdedex.messaging.offline.OfflineMessagingManager
import concurrency.Scheduler
import core.Messaging
import requests.SubscriptionRequest

internal class SubscriptionCallback(private val request: SubscriptionRequest, private val controller: Messaging, private val requestedDialogId: String) :
    RequestCallback {

    override fun onSuccess(data: Any?) {
        // data must be a SubscribeMessagingBody; null or any other type makes this cast throw.
        handleSuccess(data as SubscribeMessagingRequest.SubscribeMessagingBody)
    }

    override fun onError() {
        request.removeCallback(this)
    }

    fun handleSuccess(body: SubscribeMessagingRequest.SubscribeMessagingBody) {
        Scheduler.execute {
            processActiveDialog(this)
        }
        // The callback is removed right after the work is scheduled, not after that work finishes.
        request.removeCallback(this)
    }

    companion object {
        private fun processActiveDialog(callback: SubscriptionCallback) {
            val dialog: ActiveDialog? = callback.controller.dialogs.activeDialog
            if (dialog != null) {
                val dialogId: String? = dialog.dialogId
                // If the user has moved to another dialog, or the active dialog id is null,
                // nothing is done.
                if (dialogId == callback.requestedDialogId) {
                    val offlineManager: OfflineMessagingManager = callback.controller.offlineMessagingManager
                    offlineManager.setOfflineActive(true)
                    offlineManager.processActiveDialog(dialog)
                }
            }
        }
    }
}
