package app.offers3

/**
 * The logos bundled with the app, by merchant name; a merchant with none shows the placeholder or
 * its remote logo. No merchant logo ships with the app, so the map is empty.
 */
object BoosterState {
    val logoResIds: Map<String, Int> = emptyMap()
}
