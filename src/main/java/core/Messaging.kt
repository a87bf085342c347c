// Stand-in for the chat SDK's messaging core (a vendor messaging SDK that talks to its own server;
// no registry serves it). There is no server here: it is never enabled, has no account or stored
// auth, opens no session and sends nothing. The dialogs it holds are kept in memory. It stays in
// src/ beside the SDK pieces that the tree holds, because it names them.
package core

import android.content.Context
import cache.DialogsCache
import com.evdedex.infra.ConversationViewParams
import com.evdedex.infra.HttpCallback
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.messaging.controller.AccountsController
import com.evdedex.messaging.controller.ClientProperties
import com.evdedex.messaging.offline.OfflineMessagingManager

class Messaging(private val appContext: Context?) {

    /** The application context given at initialisation. */
    val context: Context
        get() = appContext ?: throw IllegalStateException("Messaging is not initialised")

    val clientConfigurationManager = ClientConfigurationManager()
    /** The brands' accounts; none is ever added without a server, so no brand has a connection URL. */
    val accountsController: AccountsController by lazy { AccountsController(ClientProperties()) }
    val dialogs = DialogsCache()
    val conversations = Conversations()

    /** The brand of the open session; empty while none is open. */
    var activeBrandId: String = ""
        private set

    /** How the conversation screen shows history and the welcome message. */
    var conversationViewParams: ConversationViewParams = ConversationViewParams()

    /** Set by whoever builds the offline engine for this core; nothing builds one without a server. */
    lateinit var offlineMessagingManager: OfflineMessagingManager

    fun isEnabled(): Boolean = false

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

    class ClientConfigurationManager {
        private val authParams = HashMap<String, LPAuthenticationParams>()

        fun getAuthParams(brandId: String): LPAuthenticationParams? = authParams[brandId]
    }

    class Conversations {
        fun deleteTempConversation(requestId: Long) {
        }
    }
}
