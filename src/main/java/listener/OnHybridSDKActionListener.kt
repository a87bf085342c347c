package listener

/** Gets the actions that the hybrid SDK's pages ask the host screen for. */
interface OnHybridSDKActionListener {
    fun onOpenPhotoPicker()

    fun onChangeViewMode(readOnly: Boolean)

    fun onShowFileChooser()

    fun onOpenCamera()
}
