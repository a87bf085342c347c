/*
 * Adapts the Messaging core to the offline-messages contract. It holds two volatile flags set by
 * callers and reads feature switches and a post-survey setting from ConfigManager resources. Sends
 * and requests are forwarded to Messaging using the active brand. isConversationOpen reports the
 * flag stored by setConversationPending, and isOfflineSessionActive reports the one stored by
 * setOfflineActive. requestNewConversation deletes the temporary conversation for a request id
 * before posting a new-conversation request on the event bus.
 */
package com.evdedex.messaging.offline

import com.evdedex.infra.HttpCallback
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.messaging.model.ConversationUtils
import com.evdedex.messaging.model.MessageWrapper
import com.evdedex.messaging.model.MessagingChatMessage
import config.ConfigManager
import com.calravex.R
import contracts.OfflineMessagesController
import core.Messaging
import requests.NewConversationRequest
import app.socket.EventBus

class OfflineMessagingController(private val mMessaging: Messaging) : OfflineMessagesController {
    /**
     * Volatile makes each write visible to reads on other threads; every flag is only set or read
     * whole, never updated from its own previous value.
     */
    @Volatile
    private var offlineStarted: Boolean = false
    @Volatile
    private var welcomeShown: Boolean = false
    private val offlineSender = ConversationUtils(mMessaging)

    override fun handleDialogError(dialogId: String, callback: HttpCallback<*, *>?) {
        // The dialog event always uses the currently active brand, not one tied to the dialog id.
        mMessaging.sendDialogEvent(getBrandId(), dialogId, callback)
    }

    override fun isConversationOpen(): Boolean {
        return welcomeShown
    }

    override fun isOfflineModeEnabled(): Boolean {
        return ConfigManager.isBoolean(R.bool.lp_is_offline_messaging_enabled)
    }

    override fun isWelcomeMessageEnabled(): Boolean {
        return ConfigManager.isBoolean(R.bool.lp_is_offline_welcome_message_enabled)
    }

    override fun setOfflineActive(offlineStarted: Boolean) {
        this.offlineStarted = offlineStarted
    }

    override fun setConversationPending(welcomeShown: Boolean) {
        this.welcomeShown = welcomeShown
    }

    override fun sendOfflineMessage(message: MessageWrapper) {
        val chatMessage = message.messagingChatMessage
        val quararaAgent = message.agent

        // Without an agent the message is sent by conversation, brand and event id; with one, the
        // agent's id is added. Both paths pass true as the last argument.
        if (quararaAgent == null) {
            mMessaging.sendMessage(chatMessage.conversationId, chatMessage.brandId, chatMessage.eventId, true)
        } else {
            mMessaging.sendMessageWithAgent(
                chatMessage.conversationId,
                chatMessage.brandId,
                quararaAgent.id,
                chatMessage.eventId,
                true
            )
        }
    }

    override fun isOfflineSessionActive(): Boolean {
        return offlineStarted
    }

    override fun requestNewConversation(requestId: Long) {
        val brandId = getBrandId()
        // The active brand fills both brand arguments, and the temporary conversation and dialog
        // ids name the conversation being requested.
        NewConversationRequest(
            mMessaging, brandId, brandId,
            "TEMP_CONVERSATION",
            "TEMP_DIALOG"
        ).apply {
            setRequestId(requestId)
        }.also {
            // The temporary conversation for this request id is deleted before the request is
            // posted.
            mMessaging.conversations.deleteTempConversation(requestId)
            EventBus.getInstance().send(it)
        }
    }

    override fun getBrandId(): String {
        return mMessaging.activeBrandId
    }

    override fun sendWelcomeMessage(brandId: String, dialogId: String, welcomeMessage: LPWelcomeMessage) {
        offlineSender.addWelcomeMessageWithState(brandId, welcomeMessage, dialogId, MessagingChatMessage.MessageState.OFFLINE)
    }

    override fun getPostSurveyBehavior(): Int {
        // Returns the configured integer unchanged; this class gives no meaning to its values.
        return ConfigManager
            .getInt(R.integer.lp_offline_messages_for_pcs_behavior)
    }

}
