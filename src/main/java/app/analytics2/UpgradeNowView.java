/*
 * Declares the upgrade-now tap callback, which takes an event name, event data, a privacy flag and
 * two attribution strings. It also has a static helper that fills in defaults chosen by a bit mask
 * and then forwards the call to that callback.
 */
package app.analytics2;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface UpgradeNowView {

    // Fills in the arguments whose bit is set in the mask with their default values
    static void upgradeNowTappedWithDefaults(UpgradeNowView view,
                                             String mixpanelEvent,
                                             Map mixpanelData,
                                             boolean privateMixpanel,
                                             String attributionLabel,
                                             String attributionValue,
                                             int mask,
                                             Object superMarker) {
        // A non-null marker marks a super call, which this helper rejects before the view is
        // called at all.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: upgradeNowTapped");
        }
        // Bit 2 swaps in an empty map, bit 4 swaps in false and bit 16 swaps in an empty string.
        // Bits for mixpanelEvent and attributionLabel are never tested, so both always pass
        // through as given. Example: mask 6 replaces the map and the flag and keeps
        // attributionValue.
        view.upgradeNowTapped(mixpanelEvent,
                (mask & 2) != 0 ? MapsKt.emptyMap() : mixpanelData,
                (mask & 4) != 0 ? false : privateMixpanel,
                attributionLabel,
                (mask & 0x10) != 0 ? "" : attributionValue);
    }

    void upgradeNowTapped(String mixpanelEvent,
                          Map<String, Object> mixpanelData,
                          boolean privateMixpanel,
                          String attributionLabel,
                          String attributionValue);

}
