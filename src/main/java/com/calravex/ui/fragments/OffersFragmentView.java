/*
 * Declares what an offers screen shows; the static helper lets callers omit either flag of
 * showOffersPersonalLoanFragment, filling in defaults from a bitmask.
 */
package com.calravex.ui.fragments;

public interface OffersFragmentView {

    void showPersonalLoanJaldelinPrompt();

    void showJaldelinResult();

    void showOffersPersonalLoanFragment(boolean showPersonalLoanSlide, boolean scrollToTextInslide);

    // Default-argument bridge: mask bit 0 makes the first flag true, bit 1 makes the second false
    static void showOffersPersonalLoanFragment$default
            (OffersFragmentView thisInstance, boolean showPersonalLoanSlide,
			boolean scrollToTextInslide, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showOffersPersonalLoanFragment");
        }
        // For mask 3 the call becomes showOffersPersonalLoanFragment(true, false) whatever flags
        // were passed, while mask 0 passes both flags through.
        thisInstance.showOffersPersonalLoanFragment((mask & 1) != 0 ? true : showPersonalLoanSlide,
                (mask & 2) != 0 ? false : scrollToTextInslide);
    }
}
