/*
 * Immutable value record of a field, its type, a user id and a role, compared by value.
 */
package app.conversation

data class ConversationField(
    val field:String,
    val type:String,
    val userId:String,
    val role:String
)
