package app.tracking;

/**
 * Contract for any component that can report a screen name.
 */
public interface ScreenNamed {
    /**
     * Returns the name of the screen.
     *
     * @return The screen name.
     */
    String getScreenName();
}
