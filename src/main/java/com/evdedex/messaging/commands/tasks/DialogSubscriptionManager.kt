/*
 * Keeps per-dialog subscription state and broadcasts when an awaited dialog event arrives.
 * subscribe records the dialog, builds a SubscriptionRequest from the brand's connection URL,
 * attaches a SubscriptionCallback and sends it through the EventBus. notifyDialogEvent broadcasts
 * a success bundle only for a dialog whose entry is still true, then sets it to false. The key
 * stays in the map afterwards, so that dialog cannot be subscribed again until clearSubscriptions
 * runs. The companion supplies the bundle key and the action-name prefix shared by both
 * broadcasts.
 */
package com.evdedex.messaging.commands.tasks

import android.os.Bundle
import app.logging.AppLogger
import app.socket.EventBus
import com.evdedex.infra.utils.BroadcastHelper
import core.Messaging
import requests.SubscriptionRequest

class DialogSubscriptionManager {

    /**
     * Keyed by dialog id. The value is true while the first event is awaited and false once it has
     * been broadcast. Either value blocks a repeat subscribe.
     */
    private val subscribedDialogs = HashMap<String, Boolean>()
    /**
     * Holds the dialogFlag given to subscribe. markConversationSeen later reads and overwrites it,
     * and clearSubscriptions does not touch this map.
     */
    private val dialogFlags = HashMap<String, Boolean>()

    fun subscribe(controller: Messaging, brandID: String, conversationId: String, dialogId: String, serverSeqNumber: Int, dialogFlag: Boolean) {

        var fromSeq = serverSeqNumber

        // -1 means no known sequence: subscribe from sequence 0
        var seq = 0
        // For example, 42 gives seq 42 and -1 gives seq 0. Any other negative value, such as -5,
        // is passed through unchanged.
        if (fromSeq != -1) {
            seq = fromSeq
        }

        val connectionUrl = controller.accounts.getConnectionUrl(brandID)
        // This returns before either map is changed, so a later call for the same dialog can still
        // subscribe.
        if (connectionUrl == null){
            AppLogger.warn(TAG, "The brand (wih ID: $brandID) has no connection URL!")
            return
        }
        // Duplicates are detected by dialogId alone, so the conversationId and sequence of a
        // repeat call are ignored.
        if (!subscribedDialogs.containsKey(dialogId)) {

            AppLogger.warn(TAG, "Adding subscription for dialogId: $dialogId from seq: $seq")

            // The dialog is marked before the request is sent, so a second call made while this
            // request is in flight is rejected.
            subscribedDialogs[dialogId] = true
            dialogFlags[dialogId] = dialogFlag

            val subscriptionRequest = SubscriptionRequest(
                connectionUrl,
                conversationId,
                dialogId,
                seq
            )

            // The callback is given the request so it can remove itself from it after success or
            // error.
            subscriptionRequest.addCallback(SubscriptionCallback(subscriptionRequest, controller, dialogId))
            EventBus.getInstance().send(subscriptionRequest)


        } else {
            AppLogger.warn(TAG, "Already added subscription for dialogId: $dialogId Subscription already exists!")
        }

    }

    fun clearSubscriptions() {
        subscribedDialogs.clear()
    }

    fun notifyDialogEvent(dialogId: String): Boolean {
        // An unknown dialog id counts as not subscribed, so the method returns false and sends
        // nothing.
        val subscribed = subscribedDialogs[dialogId] ?: false
        if (subscribed){
            AppLogger.warn(TAG, "onReceivedEvent! sending intent notification received for dialogId: $dialogId")

            val bundle = Bundle()
            bundle.putBoolean(getTaskSuccessKey(), true)
            // The action name is the prefix followed by the dialog id, and TASK_SUCCESS is set to
            // true.
            BroadcastHelper.sendBroadcast(getMessageEventCompletedKey() + dialogId, bundle)
            // The entry is set to false rather than removed, so later events for this dialog
            // return false without broadcasting.
            subscribedDialogs[dialogId] = false


        }
        return subscribed
    }

    fun markConversationSeen(conversationId: String): Boolean {
        // Returns the previous flag and then sets it to true. An unknown id therefore gives false
        // the first time and true on every later call.
        val seen = dialogFlags[conversationId]
        dialogFlags[conversationId] = true
        return seen ?: false

    }

    companion object {
        private const val TAG = "SubscriptionManager"
        private val taskErrorMessageKey = "TASK_ERROR_MESSAGE"
        private val messageEventCompletedKey = "MESSAGE_EVENT_COMPLETED"
        private val taskSuccessKey = "TASK_SUCCESS"

        fun getTaskSuccessKey(): String {
            return taskSuccessKey
        }

        @JvmStatic
        fun getTaskErrorMessageKey(): String {
            return taskErrorMessageKey
        }

        fun getMessageEventCompletedKey(): String {
            return messageEventCompletedKey
        }

        /**
         * Broadcasts TASK_SUCCESS false under the same prefix. The suffix is whichever id is
         * passed, so receivers of notifyDialogEvent's action only match when the same id string is
         * used.
         */
        fun broadcastEventCompleted(conversationId: String) {
            val bundle = Bundle()
            bundle.putBoolean(getTaskSuccessKey(), false)

            BroadcastHelper.sendBroadcast(getMessageEventCompletedKey() + conversationId, bundle)
        }
    }
}
