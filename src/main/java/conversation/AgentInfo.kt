package conversation

/** An agent's details as the messaging core keeps them; callers show the display name. */
class AgentInfo(val agentId: String, val displayName: String?)
