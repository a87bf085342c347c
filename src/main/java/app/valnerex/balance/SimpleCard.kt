/*
 * Adds a title and description, and passes the action text, tracking text and callback to
 * UtilizationCardBase.
 */
package app.valnerex.balance

data class SimpleCard(
    val title: String,
    val description: String,
    override val actionText: String,
    override val actionTextTracking: String,
    override val action: () -> Unit
) :UtilizationCardBase(actionText, actionTextTracking, action)
