package app.conversation

/** An agent's profile as the messaging engine hands it to the host app. */
class AgentProfile(
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val employeeId: String?,
    val nickname: String?
)
