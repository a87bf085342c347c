/*
 * View contract for a credit-lock screen with status, lock-state, dialog, error and progress
 * calls. loadCreditLockStatus$default forwards to loadCreditLockStatus after setting omitted
 * arguments to null.
 */
package com.calravex.ui.credit.mycredit;

import app.ui.base.HasLoadingView;

import com.calravex.ui.views.CreditLockModuleStatus;

import java.util.Date;

public interface CreditLockView extends HasLoadingView {
    void loadCreditLockStatus(CreditLockModuleStatus creditLockStatus,
                              String creditLockToken,
                              Date creditLockExpiration);

    // Default-argument bridge: mask bit 2 drops the token, bit 4 drops the expiration.
    static void loadCreditLockStatus$default(CreditLockView instance, CreditLockModuleStatus creditLockStatus, String creditLockToken, Date creditLockExpiration, int mask, Object marker) {
        // A non-null marker means a super call, which this bridge rejects by throwing
        // UnsupportedOperationException.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadCreditLockStatus");
        } else {
            // Example: mask 6 sets both bits, so the token and the expiration both become null.
            // Bit 1 is never tested, so the status always passes through unchanged.
            if ((mask & 2) != 0) {
                creditLockToken = null;
            }

            if ((mask & 4) != 0) {
                creditLockExpiration = null;
            }

            instance.loadCreditLockStatus(creditLockStatus, creditLockToken, creditLockExpiration);
        }
    }

    void refreshLockStatus();
    void showMessage(String string);

    void setLockEnabled(boolean enabled);
    void showLockError(String error, boolean dismiss);
    void showLockCount(int size);
    void hideProgress();


    void setLockedState(boolean locked);
    void showUnlockDialog();
    void showLoading();
    void showError(String s);
}
