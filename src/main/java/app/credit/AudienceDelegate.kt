package app.credit

/**
 * Supplies the user features that audience targeting reads.
 */
interface AudienceDelegate {
    fun getFeatures(): Map<String, Any>
}
