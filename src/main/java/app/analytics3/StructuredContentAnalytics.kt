/*
 * Builds analytics events for structured-content and conversation actions and passes each one to
 * the injected AnalyticsService. Every method wraps its arguments in an AnalyticsEvent under a
 * fixed event name, with each value stored under a string key, and tracks it at once. No state is
 * kept beyond the service reference, so the methods can be called in any order. Nullable arguments
 * such as the auth type, error or transaction id go into their properties unchanged.
 */
package app.analytics3

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsService
import app.analytics.EventProperty
import com.evdedex.infra.analytics.EventName
import com.evdedex.infra.auth.LPAuthenticationType

/**
 * Abstract, so it is only created through a subclass, and every event goes through the single
 * service given here.
 */
abstract class StructuredContentAnalytics(private val analyticsService: AnalyticsService) {
    fun logClickStructuredContent(type: LPAuthenticationType?,
        language: String, richContent: Boolean, scActionType: String) {
        // The rich-content flag is stored under "richContent" and the action type under "action".
        // The key strings are the property names the service receives, so renaming one changes the
        // event's shape.
        val event = AnalyticsEvent(EventName.ConsumerAction.CLICK_STRUCTURED_CONTENT,
                EventProperty("auth_type", type),
                EventProperty("language", language),
                EventProperty("richContent", richContent),
                EventProperty("action", scActionType))
        analyticsService.track(event)
    }

    fun logLoadScImageFailed(type: LPAuthenticationType?,
        language: String, imageUrl: String, error: String?) {
        // The image address is stored under "url", and a null error is still added as a property.
        val event = AnalyticsEvent(EventName.ConsumerAction.LOAD_SC_IMAGE_FAILED,
                EventProperty("auth_type", type),
                EventProperty("language", language),
                EventProperty("url", imageUrl),
                EventProperty("error", error))
        analyticsService.track(event)
    }

    fun logRequestConversation(type: LPAuthenticationType?,
                               language: String,
                               isOutBoundCampaignConversation: Boolean,
                               richContent: Boolean,
                               transactionId: String?) {
        // The keys mix camel case and snake case, for example "isOutBoundCampaignConversation"
        // next to "transaction_id", and each must keep its exact spelling.
        val event =  AnalyticsEvent(EventName.ConsumerAction.REQUEST_CONVERSATION,
                EventProperty("auth_type", type),
                EventProperty("language", language),
                EventProperty("isOutBoundCampaignConversation", isOutBoundCampaignConversation),
                EventProperty("richContent", richContent),
                EventProperty("transaction_id", transactionId))
        analyticsService.track(event)
    }

    fun logShowProactiveMessage(type: LPAuthenticationType?,
                                language: String,
                                richContent: Boolean,
                                transactionId: String?) {
        val event = AnalyticsEvent(EventName.ConsumerAction.SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION,
                EventProperty("auth_type", type),
                EventProperty("language", language),
                EventProperty("richContent", richContent),
                EventProperty("transaction_id", transactionId))
        analyticsService.track(event)
    }

    fun logStartNewConversation(type: LPAuthenticationType?,
                                language: String,
                                isSuccessRequest: Boolean,
                                conversationId: String,
                                transactionId: String?,
                                errorMessage: String?) {
        // The conversation id is required even when isSuccessRequest is false, while the
        // transaction id and error message may be null.
        val event = AnalyticsEvent(EventName.ConsumerAction.START_NEW_CONVERSATION,
                EventProperty("auth_type", type),
                EventProperty("language", language),
                EventProperty("isSuccessRequest", isSuccessRequest),
                EventProperty("conversation_id", conversationId),
                EventProperty("transaction_id", transactionId),
                EventProperty("error_message", errorMessage))
        analyticsService.track(event)
    }

    companion object

}
