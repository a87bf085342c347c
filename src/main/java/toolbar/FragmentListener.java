package toolbar;

/**
 * The profile toolbar's clicks, one per view that PremiumStatusBinding wires (edit icon, logo,
 * footer, body, action, subtitle, more, info and share). The defaults are no-ops, so a screen
 * overrides only the clicks its toolbar handles.
 */
public interface FragmentListener {
    default void onEditIconClicked() {
    }

    default void onLogoImageClicked() {
    }

    default void onFooterTextClicked() {
    }

    default void onBodyTextClicked() {
    }

    default void onActionTextClicked() {
    }

    default void onSubtitleTextClicked() {
    }

    default void onMoreIconClicked() {
    }

    default void onInfoIconClicked() {
    }

    default void onShareIconClicked() {
    }
}
