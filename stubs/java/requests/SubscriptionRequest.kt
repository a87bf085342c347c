// Stand-in for the chat SDK's dialog subscription request (a vendor messaging SDK that talks to its
// own server over a socket; no registry serves it): asks for a dialog's messaging events from a
// sequence number on, as the app's SubscribeMessagingRequest body.
package requests

import app.messaging4.SubscribeMessagingRequest
import messaging.BaseRequest

class SubscriptionRequest(
    connectionUrl: String,
    conversationId: String,
    dialogId: String,
    fromSeq: Int
) : BaseRequest(connectionUrl) {
    val body = SubscribeMessagingRequest(conversationId, dialogId, fromSeq)
}
