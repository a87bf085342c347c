/*
 * Sealed base for utilization cards: every subclass must supply action text, tracking text and a
 * click action, and subclasses must share this package and module.
 */
package app.valnerex.balance

sealed class UtilizationCardBase(
    private val actionTextField: String?,
    private val actionTextTrackingField: String?,
    private val actionField: (() -> Unit)
) {
    abstract val actionText: String?
    abstract val actionTextTracking: String?
    abstract val action: (() -> Unit)
}
