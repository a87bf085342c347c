package state

/**
 * Marks an item that the user state keeps for the signed-in user.
 */
interface Accessible
