package app.tracking

/**
 * Defines a contract for components that expose a vertical and track name.
 */
interface TrackVerticalNamed {

    /**
     * The track name.
     */
    val trackName: String

    /**
     * The vertical name.
     */
    val verticalName: String
}
