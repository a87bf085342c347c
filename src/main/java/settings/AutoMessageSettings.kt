package settings

/**
 * The brand's auto-message settings as the LPTag service gives them: whether auto messages are on,
 * and the retry timeout and count to use when the service answers with a retry instead.
 */
class AutoMessageSettings {
    /** Java reads it as isAutoMessages() / setAutoMessages(). */
    var isAutoMessages: Boolean = false
    var timeout: Int = 0
    var maxRetries: Int = 0
}
