/*
 * Error card with title and description; its action fields go to UtilizationCardBase.
 */
package app.valnerex.balance

data class ErrorCard(
    val title: String,
    val description: String,
    override val actionText: String,
    override val actionTextTracking: String,
    override val action: () -> Unit
) : UtilizationCardBase(actionText, actionTextTracking, action)
