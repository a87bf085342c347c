// Stand-in for the chat SDK's messaging core (a vendor messaging SDK that talks to its own server;
// no registry serves it). There is no server here: it is never enabled, has no account or stored
// auth, opens no session and sends nothing. The dialogs it holds are kept in memory.
package core

import android.content.Context
import app.conversation.ActiveDialog
import cache.DialogsCache
import com.evdedex.infra.ConversationViewParams
import com.evdedex.infra.HttpCallback
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.messaging.commands.tasks.DialogSubscriptionManager
import com.evdedex.messaging.controller.AccountsController
import com.evdedex.messaging.controller.ClientProperties
import com.evdedex.messaging.offline.OfflineMessagingManager
import com.evdedex.messaging.wm.WelcomeMessageManager

class Messaging(private val appContext: Context?) {

    /** The application context given at initialisation. */
    val context: Context
        get() = appContext ?: throw IllegalStateException("Messaging is not initialised")

    @JvmField
    val clientConfigurationManager = ClientConfigurationManager()
    /** The brands' accounts; none is ever added without a server, so no brand has a connection URL. */
    @JvmField
    val accounts = AccountsController(if (appContext != null) ClientProperties() else null)
    @JvmField
    val dialogs = DialogsCache()
    /** The conversations of each target, with their table. */
    @JvmField
    val conversations = app.conversation.ConversationManager(this)
    @JvmField
    val dialogsController = DialogsController(dialogs)
    /** The chat messages added this run, kept in memory. */
    @JvmField
    val messagesController = MessagesController()
    @JvmField
    val agentsController = AgentsController()
    /** The users' profiles that came this run, by user id. */
    @JvmField
    val users = Users()

    class Users {
        private val profiles = java.util.concurrent.ConcurrentHashMap<String, conversation.UserDetails>()

        fun updateUserProfile(userDetails: conversation.UserDetails) {
            userDetails.userId?.let { profiles[it] = userDetails }
        }

        fun getUserProfile(userId: String): conversation.UserDetails? = profiles[userId]

        /** The brand's consumer id at the server; it comes with the SDK's sign-in, so none. */
        fun getConsumerId(brandId: String?): String? = null
    }

    /** Hands an agent's changed details to the conversation screen; that screen is not here, so nothing listens. */
    fun onAgentDetailsChanged(userDetails: conversation.UserDetails, dialogId: String?) {
    }

    /** The dialogs store as the message-handling helpers use it (welcome dialogs, lookups). */
    @JvmField
    val dialogRepository = DialogRepository(dialogs)
    /** The agents' time-to-respond figures; they come from the server, so none is known. */
    @JvmField
    val ttrProvider = TtrProvider()
    val conversationController = ConversationController(dialogs)
    /** Whether an agent is typing in the open conversation. */
    val typingNotifier = TypingNotifier()
    private val dialogSubscriptionManager = DialogSubscriptionManager()

    fun dialogSubscriptionManager(): DialogSubscriptionManager = dialogSubscriptionManager

    /** Which permissions the user asked never to be asked for again. */
    val permissionManager = PermissionManager()

    /** The socket connection of each brand (none opens here). */
    @JvmField
    val connectionsController = com.evdedex.messaging.controller.ConnectionsController(this)

    /** Whether the conversation is closed; conversations come from the server, so none is known to be open. */
    fun isConversationClosed(conversationId: String?): Boolean = true

    /**
     * Sends a consumer's message again; answers the text to toast, or -1 for none. Not connected, so
     * nothing is sent.
     */
    fun resendMessage(text: String?, fileMessage: models.FileMessage?, type: com.evdedex.messaging.model.MessagingChatMessage.MessageType, fromError: Boolean): Int = -1

    /** Sends a file message again; answers the text to toast, or -1 for none. Not connected, so nothing is sent. */
    fun getMessageCopyResId(dialogId: String?, eventId: String?, fileRowId: Long, type: com.evdedex.messaging.model.MessagingChatMessage.MessageType, fromError: Boolean): Int = -1

    /** Sends a secure form's invitation again; not connected, so nothing is sent. */
    fun resendForm(formId: String?, brandId: String?, invitationId: String?) {
    }

    /** The socket topic a target's conversation content is published on; given by the server, so none. */
    fun getContentTopic(targetId: String?): String? = null

    /** Hands agents' details to the host app, by the chat broadcast. */
    @JvmField
    val agentDataPublisher = AgentDataPublisher(appContext)

    class AgentDataPublisher(private val context: Context?) {
        fun publish(agentData: com.evdedex.messaging.model.AgentData) {
            context?.let { chat.ChatBroadcaster.sendAgentDetailsChanged(it, agentData) }
        }
    }

    /** Loads agents' profiles for the host app. */
    @JvmField
    val presenter = Presenter(agentsController)

    class Presenter(private val agents: AgentsController) {
        /**
         * The agent's profile from the agents stored this run (names only: avatar, employee id and
         * nickname come from the server); null when none is stored.
         */
        fun loadAgentProfile(agentId: String?): DataBaseCommand<app.conversation.AgentProfile?> = DataBaseCommand {
            agents.getAgentAsync(agentId).executeSync()?.let {
                app.conversation.AgentProfile(it.firstName, it.lastName, null, null, null)
            }
        }
    }

    /** Tells the host app about conversation changes, by the chat broadcasts. */
    @JvmField
    val uiNotifier = UiNotifier(appContext)

    /** The brand's stored session values; no session is ever opened here. */
    @JvmField
    val preferences = SessionPreferences()

    /** The consumer's participant id in a dialog; there is no account here, so none. */
    fun getParticipantId(agentId: String?): String? = null

    /** The brand of the open session; empty while none is open. */
    var activeBrandId: String = ""
        private set

    /** How the conversation screen shows history and the welcome message. */
    var conversationViewParams: ConversationViewParams = ConversationViewParams()

    /** Set by whoever builds the offline engine for this core; nothing builds one without a server. */
    lateinit var offlineMessagingManager: OfflineMessagingManager

    fun isEnabled(): Boolean = false

    /** The welcome-message store; none before the core has a context. */
    val welcomeMessageManager: WelcomeMessageManager? by lazy {
        if (appContext != null) WelcomeMessageManager.newInstance(this) else null
    }

    /** The event manager that the app's events are logged with. */
    fun getEventManager(): eventmanager.EventManagerService = com.evdedex.infra.Infra.instance.eventManagerService

    /** The text of the divider shown when the consumer closes a conversation; it comes with the brand's settings from the server, so none. */
    fun getCloseMessage(conversationId: String?): String? = null

    /** Hands an agent's details to the conversation screen; that screen is not here, so nothing listens. */
    fun sendAgentDetails(participant: conversation.Participant?, agentDetails: conversation.AgentInfo?) {
    }

    /** The campaign the brand's engagement came from; none arrives without the monitoring server. */
    private val campaignProvider = CampaignProvider()

    fun getCampaignProvider(): CampaignProvider = campaignProvider

    /** The socket connection to the SDK's server; none is ever opened here. */
    fun getConnectionState(): connection.AmsConnection.ConnectionState = connection.AmsConnection.ConnectionState.DISCONNECTED

    fun openSession(brandId: String, authParams: LPAuthenticationParams, params: ConversationViewParams) {
        // No server to open a session with: the request is dropped.
    }

    fun sendDialogEvent(brandId: String, dialogId: String, callback: HttpCallback<*, *>?) {
        // Not connected: nothing is sent and no answer comes.
    }

    fun sendMessage(conversationId: String?, brandId: String?, messageId: String?, resend: Boolean) {
    }

    fun sendMessageWithAgent(conversationId: String?, brandId: String?, agentId: String?, messageId: String?, resend: Boolean) {
    }

    /** A consumer message with structured metadata (an appointment reply); not connected, so not sent. */
    fun sendMessageWithMetadata(brandId: String, targetId: String, message: String, metadata: org.json.JSONArray?) {
    }

    /** Sends a QuaraRa dialog's new session data to the server; not connected, so nothing is sent. */
    fun updateQuaraRaDialog(brandId: String?, dialogId: String?, conversationId: String?, sessionData: org.json.JSONObject?,
                            callback: HttpCallback<*, *>?) {
    }

    class DialogsController(private val dialogs: DialogsCache) {
        val activeDialogId: String?
            get() = dialogs.activeDialog?.dialogId

        val activeDialog: ActiveDialog?
            get() = dialogs.activeDialog

        /** The held dialogs of a conversation. */
        fun getDialogsForConversation(conversationId: String?): ArrayList<ActiveDialog> = dialogs.getDialogsForConversation(conversationId)

        /** Tells the conversation screen that a dialog changed; no screen listens to this stand-in. */
        fun updateDialog(dialogId: String?) {
        }
    }

    class MessagesController {
        private val messages = java.util.concurrent.CopyOnWriteArrayList<com.evdedex.messaging.model.MessageWrapper>()

        /** Holds the message; answers its row id. */
        fun addMessageAsync(message: com.evdedex.messaging.model.MessagingChatMessage, updateUnread: Boolean): DataBaseCommand<Long> =
            DataBaseCommand {
                messages.add(com.evdedex.messaging.model.MessageWrapper(message, null, null))
                message.localId = nextRowId.incrementAndGet()
                message.localId
            }

        private companion object {
            const val WELCOME_DIALOG_ID = "KEY_WELCOME_DIALOG_ID"
            const val OUTBOUND_SORT_ORDER = -5
            val nextRowId = java.util.concurrent.atomic.AtomicLong()
        }

        /** Whether a message of this dialog with this timestamp is held. */
        fun hasMessageAsync(dialogId: String?, timeStamp: Long): DataBaseCommand<Boolean> =
            DataBaseCommand { messages.any { it.messagingChatMessage.dialogId == dialogId && it.messagingChatMessage.timeStamp == timeStamp } }

        /** The secure forms agents sent this run. */
        @JvmField
        val forms = com.evdedex.messaging.model.FormsManager()

        /** Tells the server a form's delivery status; not connected, so nothing is sent. */
        fun updateDeliveryStatus(form: com.evdedex.messaging.model.Form?, status: com.evdedex.api.response.types.DeliveryStatus) {
        }

        /** Sets the delivery state of the held message with this event id; none held, nothing changes. */
        fun updateMessageState(eventId: String?, state: com.evdedex.messaging.model.MessagingChatMessage.MessageState) {
            messages.filter { it.messagingChatMessage.eventId == eventId }.forEach { it.messagingChatMessage.messageState = state }
        }

        private val welcomeTimestamps = java.util.concurrent.ConcurrentHashMap<String, Long>()
        private val welcomeMetadata = java.util.concurrent.ConcurrentHashMap<String, String>()
        private val ttrs = java.util.concurrent.ConcurrentHashMap<String, Pair<com.evdedex.api.response.types.TTRType, Long>>()

        private fun welcomeMessages() = messages.filter { it.messagingChatMessage.dialogId == WELCOME_DIALOG_ID }

        /** Marks every held message of the dialog as read. */
        fun markSeen(dialogId: String?) {
            messages.filter { it.messagingChatMessage.dialogId == dialogId }
                .forEach { it.messagingChatMessage.messageState = com.evdedex.messaging.model.MessagingChatMessage.MessageState.READ }
        }

        /** Keeps when a conversation's welcome message was shown. */
        fun saveWelcomeTimestamp(conversationId: String?, welcomeConversationId: String?, timestamp: Long) {
            welcomeTimestamps["$conversationId/$welcomeConversationId"] = timestamp
        }

        /** Removes the held welcome and outbound messages. */
        fun clearDialogMessages() {
            messages.removeAll(welcomeMessages().toSet())
        }

        /** The text of the held welcome message; null when none is held. */
        fun getWelcomeTextAsync(): DataBaseCommand<String?> =
            DataBaseCommand { welcomeMessages().minByOrNull { it.messagingChatMessage.sortOrder }?.messagingChatMessage?.text }

        fun hasWelcomeMessageAsync(): DataBaseCommand<Boolean> = DataBaseCommand { welcomeMessages().isNotEmpty() }

        /** Removes the held outbound campaign message (sort order -5). */
        fun removeLastOutboundMessageAsync(): DataBaseCommand<Unit> =
            DataBaseCommand { messages.removeAll(welcomeMessages().filter { it.messagingChatMessage.sortOrder == OUTBOUND_SORT_ORDER }.toSet()) }

        /** Puts [message] in place of the held outbound campaign message. */
        fun updateLastOutboundAsync(message: com.evdedex.messaging.model.MessagingChatMessage): DataBaseCommand<Unit> =
            DataBaseCommand {
                messages.removeAll(welcomeMessages().filter { it.messagingChatMessage.sortOrder == OUTBOUND_SORT_ORDER }.toSet())
                messages.add(com.evdedex.messaging.model.MessageWrapper(message, null, null))
            }

        /** Conversations started offline whose messages wait to be sent; none is queued here. */
        fun getOfflineQueue(): Collection<String> = emptyList()

        /** Offers a welcome message: it may be stored when no welcome message is held yet. */
        fun addWelcomeMessage(message: com.evdedex.messaging.model.MessagingChatMessage,
                              params: com.evdedex.infra.model.LPWelcomeMessage?,
                              callback: com.evdedex.messaging.model.AmsMessages.MessagesListener.CompletionCallback) {
            callback.onResult(welcomeMessages().isEmpty())
            callback.onComplete()
        }

        /** Keeps the welcome message's quick-reply metadata with it. */
        fun prepareWelcomeMessageMetadata(message: com.evdedex.messaging.model.MessagingChatMessage, metadata: String?) {
            if (metadata != null) welcomeMetadata[message.eventId] = metadata else welcomeMetadata.remove(message.eventId)
        }

        /** A participant joined; the conversation's participants are kept by the server, not here. */
        fun setConversation(participant: conversation.Participant) {
        }

        /** Keeps a conversation's TTR type and effective TTR. */
        fun setTtr(conversationId: String?, type: com.evdedex.api.response.types.TTRType, effectiveTtr: Long) {
            if (conversationId != null) ttrs[conversationId] = type to effectiveTtr
        }

        /** The effective TTR: the agent's own when known, else the conversation's. */
        fun computeTtr(mainTableId: String?, ttr: Long, countActiveCons: Long, countOperators: Long, agentTtr: Long): Long =
            if (agentTtr > 0) agentTtr else ttr

        /** The conversation of a dialog; conversations come from the server, so none is held. */
        fun getConversationAsync(dialogId: String?): DataBaseCommand<app.conversation.Conversation?> = DataBaseCommand { null }

        /** Whether the dialog's resolve divider (event id dialogId-rm) is held. */
        fun getResolveMessageAsync(dialogId: String?): DataBaseCommand<Boolean> =
            DataBaseCommand { messages.any { it.messagingChatMessage.eventId == "$dialogId-rm" } }

        /** A user's profile came; the messages shown with it are the conversation screen's, which is not here. */
        fun onUserProfileReceived(userDetails: conversation.UserDetails) {
        }

        /** The agent's details changed; the messages shown with them are the conversation screen's, which is not here. */
        fun refreshAgentDetails(conversationId: String?) {
        }

        /** The messages of one dialog, oldest first; the other arguments (-1: none) are not applied. */
        fun loadMessages(sortedBy: com.evdedex.messaging.model.AmsMessages.MessagesSortedBy, id: String?, limit: Int,
                         from: Long, to: Long): ArrayList<com.evdedex.messaging.model.MessageWrapper> =
            ArrayList(messages.filter { it.messagingChatMessage.dialogId == id }.sortedBy { it.messagingChatMessage.timeStamp })
    }

    /** Agents' details come from the server's profiles; none arrives here, so every lookup answers null. */
    class AgentsController {
        fun getAgentDetails(agentId: String?): DataBaseCommand<conversation.AgentInfo?> = DataBaseCommand { null }

        private val agents = java.util.concurrent.ConcurrentHashMap<String, conversation.Participant>()

        /** The participant stored this run under the id; null when none is. */
        fun getAgentAsync(agentId: String?): DataBaseCommand<conversation.Participant?> = DataBaseCommand { agentId?.let { agents[it] } }

        fun saveAgent(participant: conversation.Participant) {
            participant.id?.let { agents[it] = participant }
        }
    }

    class ClientConfigurationManager {
        private val authParams = HashMap<String, LPAuthenticationParams>()

        fun getAuthParams(brandId: String): LPAuthenticationParams? = authParams[brandId]

        /** A brand's configuration: its id and auth params. */
        fun getConfiguration(brandId: String): Configuration = Configuration(brandId, authParams[brandId])

        class Configuration(val brandId: String, val authParams: LPAuthenticationParams?)
    }

    /** Applies a dialog's server changes; answers with the dialog when the cache holds it. */
    class ConversationController(private val dialogs: DialogsCache) {
        fun processEvents(dialogId: String, changes: List<app.messaging.MessagingChange>, conversationNew: Boolean,
                          conversationSeenEventReceived: Boolean, callback: HttpCallback<ActiveDialog, Exception>) {
            val dialog = dialogs.getDialog(dialogId)
            if (dialog != null) callback.onSuccess(dialog) else callback.onError(Exception("No dialog $dialogId"))
        }
    }

    class PermissionManager {
        private val doNotAskAgain = HashMap<com.evdedex.api.sdk.PermissionType, Boolean>()

        fun setDoNotAskAgain(type: com.evdedex.api.sdk.PermissionType, value: Boolean) {
            doNotAskAgain[type] = value
        }
    }

    class TypingNotifier {
        var isTyping = false
    }

    /** The dialogs store as the message-handling helpers use it. */
    class DialogRepository(private val dialogs: DialogsCache) {
        /** Keeps the dialog that carries a welcome message. */
        fun saveWelcomeDialog(targetId: String, welcomeConversationId: String?, dialogId: String, sortOrder: Int, timestamp: Long) {
            dialogs.updateDialog(ActiveDialog(targetId, targetId).also {
                it.dialogId = dialogId
                it.conversationId = welcomeConversationId
                it.startTimestamp = timestamp
            })
        }

        fun getDialogAsync(dialogId: String): DataBaseCommand<ActiveDialog?> = DataBaseCommand { dialogs.getDialog(dialogId) }
    }

    class TtrProvider {
        /** An agent's time to respond; -1, since none comes without the server. */
        fun getTtr(mainTableId: String?): Long = -1L
    }

    class UiNotifier(private val context: Context?) {
        fun onUrgentTtr() {
            context?.let { chat.ChatBroadcaster.sendConversationMarkedUrgent(it) }
        }

        fun onNormalTtr() {
            context?.let { chat.ChatBroadcaster.sendConversationMarkedNormal(it) }
        }

        fun onConversationFragmentClosed() {
            context?.let { chat.ChatBroadcaster.sendConversationFragmentClosed(it) }
        }
    }

    class SessionPreferences {
        /** When the brand's first session started; 0, since none has. */
        fun getFirstSessionStartTime(brandId: String?): Long = 0L
    }

    class CampaignProvider {
        fun getCampaignInfo(): com.evdedex.infra.CampaignInfo? = null
    }

    /** The brands' conversations come from the server; none arrives here, so none is held. */
}
