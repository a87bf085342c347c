package toolbar

/**
 * Told when the user asks the screen under the toolbar to reload.
 */
interface ToolbarListener {
    /**
     * Does nothing unless the screen overrides it.
     */
    fun refreshContent() {}
}
