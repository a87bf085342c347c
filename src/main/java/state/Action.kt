package state

/**
 * Marks a user action that a screen's reducer turns into a new [ViewState].
 */
interface Action
