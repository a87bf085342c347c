package conversation

/**
 * The dialog that carries a welcome message's quick-reply options: its conversation and the
 * options as the (encrypted) metadata stored with the message.
 */
class WelcomeDialog private constructor(val conversationId: String?, val metadata: String) {

    companion object {
        /** Null when there are no options to carry. */
        @JvmStatic
        fun create(conversationId: String?, options: String?): WelcomeDialog? =
            if (options.isNullOrEmpty()) null else WelcomeDialog(conversationId, options)
    }
}
