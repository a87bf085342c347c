package app.quarara

/** Receives the actions of the call's picture-in-picture controls. */
interface QuararaActionListener {
    fun onFlipCamera()
    fun onMuteMic()
    fun onMuteVideo()
    fun onEndCall(dialogId: String?)
}
