package app.events

import core.Messaging

/** Posted when a brand's conversation changed; carries the brand's configuration. */
class ConversationEvent(val configuration: Messaging.ClientConfigurationManager.Configuration)
