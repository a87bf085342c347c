package state

/**
 * Tells the signed-in banking session what to do when the server rejects its PIN token.
 */
interface SelectionState {
    fun onInvalidPinToken()
}
