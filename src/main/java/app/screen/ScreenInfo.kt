package app.screen

/**
 * A view that knows the name analytics reports for the screen it belongs to.
 */
interface ScreenInfo {
    val screenName: String
}
