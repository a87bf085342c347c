package contracts

import com.evdedex.infra.HttpCallback
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.messaging.model.MessageWrapper

/** What the offline engine asks of the messaging core: its settings, the brand, and sending the stored messages. */
interface OfflineMessagesController {
    fun requestNewConversation(dialogId: Long)
    fun getBrandId(): String
    fun sendWelcomeMessage(brandId: String, dialogId: String, welcomeMessage: LPWelcomeMessage)
    fun getPostSurveyBehavior(): Int
    fun handleDialogError(dialogId: String, callback: HttpCallback<*, *>?)
    fun isOfflineSessionActive(): Boolean
    fun isOfflineModeEnabled(): Boolean
    fun isWelcomeMessageEnabled(): Boolean
    fun setOfflineActive(offlineActive: Boolean)
    fun setConversationPending(pending: Boolean)
    fun sendOfflineMessage(message: MessageWrapper)
    fun isConversationOpen(): Boolean
}
