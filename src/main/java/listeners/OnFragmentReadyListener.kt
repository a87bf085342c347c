package listeners

/**
 * A fragment that is told when it is ready to show; it does nothing unless it overrides
 * [onFragmentReady].
 */
interface OnFragmentReadyListener {

    fun onFragmentReady() {
    }
}
