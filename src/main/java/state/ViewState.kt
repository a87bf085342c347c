package state

/**
 * Marks what a screen shows at one moment, as a reducer produces it.
 */
interface ViewState
