/*
 * Declares refreshCreditScore with two flags, plus a static helper that fills in the second flag
 * from a bitmask before calling it.
 */
package com.calravex.creditbase.domain;

public interface CreditScoreRefresher {
    // Default-arguments bridge: bit 2 of mask makes the second argument default to false
    static void refreshCreditScoreWithDefaults(CreditScoreRefresher refresher, boolean firstFlag, boolean secondFlag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshCreditScore");
        }
        // For example, mask 2 or 3 sends false whatever secondFlag is, while mask 0 or 1 passes
        // secondFlag through.
        refresher.refreshCreditScore(firstFlag, (mask & 2) != 0 ? false : secondFlag);
    }

    void refreshCreditScore(boolean firstFlag, boolean secondFlag);
}
