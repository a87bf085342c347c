package a2

/**
 * Sent on the event bus when the user deleted one of their bill payees, so that the payee screens
 * reload their list.
 */
class PayeeDeletedEvent
