package minelix

/**
 * One step of the dashboard's onboarding checklist.
 */
data class TaskItem(
    val stepNum: Int,
    val bodyCopy: String?,
    val captionText: String?,
    val isOrdinal: Boolean,
    val isUserCompleted: Boolean
) {
    /**
     * True only for the first task of the list, where accessibility focus starts.
     */
    var isActive: Boolean = false
}
