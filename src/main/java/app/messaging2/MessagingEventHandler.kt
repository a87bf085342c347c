/*
 * Handles socket responses of type ms.MessagingEventNotification for a Messaging controller. parse
 * builds the notification from JSON, logging and returning null on a JSONException, and handle
 * passes the result to processEvent. processEvent reports the dialog to the subscription manager,
 * then hands every change to the conversation controller. Once that succeeds, the callback turns
 * chat-state and accept-status changes into agent_typing broadcasts and updates the typing
 * notifier.
 */
package app.messaging2

import android.os.Bundle
import core.Messaging
import app.conversation.ActiveDialog
import app.logging.AppLogger
import app.messaging.MessagingEventNotification
import app.socket.BaseResponseHandler
import com.evdedex.api.response.model.Event
import com.evdedex.infra.HttpCallback
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.model.types.ChatState
import com.evdedex.infra.utils.BroadcastHelper
import org.json.JSONException
import org.json.JSONObject

class MessagingEventHandler(val mController: Messaging) : BaseResponseHandler() {

	override fun getResponseType(): String {
		return "ms.MessagingEventNotification"
	}

	override fun handle(event: Any?): Boolean {
		return processEvent(event as MessagingEventNotification)
	}

	override fun parse(jsonObject: JSONObject): MessagingEventNotification? {
		var event: MessagingEventNotification? = null
		try {
			event = MessagingEventNotification(jsonObject)
		} catch (e: JSONException) {
			AppLogger.logError(TAG, ErrorCode.ERR_00000056, "Error parsing JSON", e)
		}

		return event
	}

	/**
	 * Takes the dialog id from the first change only, so every change is treated as belonging to
	 * that dialog; an empty list returns early.
	 */
	protected fun processEvent(event: MessagingEventNotification): Boolean {
		if (event.changes.isEmpty())
			return true
		val dialogId = event.changes[0].dialogId
		val dialogSubscriptionManager = mController.dialogSubscriptionManager()
		val conversationNew = dialogSubscriptionManager.notifyDialogEvent(dialogId)
		val conversationSeenEventReceived = mController.dialogSubscriptionManager().markConversationSeen(dialogId)

		val conversationController = mController.conversationController
		conversationController.processEvents(dialogId, event.changes, conversationNew, conversationSeenEventReceived, object : HttpCallback<ActiveDialog, Exception> {

			override fun onSuccess(activeDialog: ActiveDialog?) {
				// The dialog's agentId maps to the self participant id, which is used below to
				// ignore typing states sent by that participant.
				val selfParticipantId = mController.getParticipantId(activeDialog!!.agentId)
				for (eventChange in event.changes) {
					AppLogger.debug(TAG, "saving message in dialog $dialogId")
					val eventType = eventChange.event.type
					val formattedSenderId = eventChange.originatorId
					when (eventType) {
						// Only COMPOSING counts as typing; any other chat state from another
						// participant broadcasts is_typing as false.
						Event.Types.ChatStateEvent -> if (formattedSenderId != selfParticipantId) {
							val isTyping = eventChange.event.chatState === ChatState.COMPOSING
							val intent = Bundle().apply {
								putBoolean("is_typing", isTyping)
								putString("originator_id", formattedSenderId)
							}
							BroadcastHelper.sendBroadcast("agent_typing", intent)
							mController.typingNotifier.isTyping = isTyping
						}
						// Acceptance clears typing whatever the originator.
						Event.Types.AcceptStatusEvent -> {
							val intent = Bundle().apply {
								putBoolean("is_typing", false)
								putString("originator_id", formattedSenderId)
							}
							BroadcastHelper.sendBroadcast("agent_typing", intent)
							mController.typingNotifier.isTyping = false
						}
						else -> {}
					}
				}
			}

			override fun onError(e: Exception?) {
				//nop
			}
		})
		// Returns true before the callback runs.
		return true
	}

	companion object {

		private const val TAG = "MessagingEventNotificationHandler"
	}
}
