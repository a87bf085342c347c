// Stand-in for the chat SDK's error reporter (a vendor messaging SDK that reports conversation
// requests and outbound messages to its own monitoring server; no registry serves it). There is
// no monitoring server here: nothing is reported.
package monitoring.events

import com.evdedex.infra.auth.LPAuthenticationType

object ErrorReporter {

    /** A new conversation was asked for; not reported without the monitoring server. */
    fun onConversationRequest(authType: LPAuthenticationType?, clientId: String?, campaignId: Long?,
                              engagementId: Long?, conversationId: String?) {
    }

    /** An outbound campaign message was shown; not reported without the monitoring server. */
    fun reportOutboundMessage(host: String?, clientId: String?, structuredContent: Boolean, message: String?) {
    }

    /** The server answered a new-conversation request; not reported without the monitoring server. */
    fun onConversationResponse(authType: LPAuthenticationType?, clientId: String?, successful: Boolean,
                               serverConversationId: String?, conversationId: String?, responseMessage: String?) {
    }
}
