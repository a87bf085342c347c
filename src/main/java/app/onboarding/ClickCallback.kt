package app.onboarding

/**
 * Clicks from the free-user onboarding screen and its bound layout.
 */
interface ClickCallback {
    fun onClick()
    fun onImageClick() {}
}
