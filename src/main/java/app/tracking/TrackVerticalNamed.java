package app.tracking;

/**
 * Defines a contract for components that expose a vertical and track name.
 */
public interface TrackVerticalNamed {

    /**
     * Returns the track name.
     *
     * @return Track name.
     */
    String getTrackName();

    /**
     * Returns the vertical name.
     *
     * @return Vertical name.
     */
    String getVerticalName();
}
