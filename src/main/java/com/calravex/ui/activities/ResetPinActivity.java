/*
 * Lets the user replace the stored PIN over three screens shown in the same R.id.content
 * container: validate the current value, enter a new one, then confirm it. Each screen is a
 * PinEntryFragment whose listener chooses the next step. Only a matching confirmation writes the
 * new PIN, as the session key and through setLocale in the credentials store, and then closes the
 * activity.
 */
package com.calravex.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calravex.BaseActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.ui.fragments.PinEntryFragment;
import com.calravex.util.UtilsKt;

public class ResetPinActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_login, which must contain the R.id.content container that every
        // screen is placed into.
        setContentView(R.layout.activity_login);

        showValidatePin();
    }

    private void showValidatePin() {
        if (!UtilsKt.canAddFragment(this, getSupportFragmentManager()))
            return;

        final PinEntryFragment pinFragment = PinEntryFragment.newInstance(false);
        pinFragment.setMode("VALIDATE");
        pinFragment.hideBackButton();

        pinFragment.setListener(new PinEntryFragment.PinEntryListener() {
            @Override
            public void onPinConfirmed(String enteredPin) {
                // The entry is compared, ignoring case, with the credentials store's getLocale()
                // value; a mismatch keeps this screen and shows the wrong-PIN state.
                if (enteredPin.equalsIgnoreCase(CalraVexApplication.requireCredentialsStore().getLocale())) {
                    showCreatePin();
                } else {
                    pinFragment.showWrongPin();
                }
            }

            @Override
            public void onPasswordLogin() {}
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, pinFragment);
        // Committed synchronously and with no back stack entry, so the validate screen is in place
        // at once and Back can't return to it later.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    private void showConfirmPin(String pin) {
        if (!UtilsKt.canAddFragment(this, getSupportFragmentManager()))
            return;

        PinEntryFragment pinFragment = PinEntryFragment.newInstance(false);
        pinFragment.setMode("CONFIRM");
        pinFragment.hideBackButton();

        final String finalPin = pin;
        pinFragment.setListener(new PinEntryFragment.PinEntryListener() {
            @Override
            public void onPinConfirmed(String enteredPin) {
                // Example: entering 1234 on the create screen and 1243 here fails and stays on
                // this screen, while entering 1234 again stores it and finishes.
                if (finalPin.equalsIgnoreCase(enteredPin)) {
                    CalraVexApplication.getInstance().setSessionKey(enteredPin);
                    CalraVexApplication.requireCredentialsStore().setLocale(enteredPin);
                    finish();
                } else {
                    pinFragment.showWrongPin();
                }
            }

            @Override
            public void onPasswordLogin() {}
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Unlike the other two screens, this replace is added to the back stack, so system Back
        // returns to the create screen to pick another PIN.
        fragmentTransaction.replace(R.id.content, pinFragment).addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showCreatePin() {
        if (!UtilsKt.canAddFragment(this, getSupportFragmentManager()))
            return;

        PinEntryFragment pinFragment = PinEntryFragment.newInstance(false);
        pinFragment.setMode("CREATE");
        pinFragment.hideBackButton();
        pinFragment.setListener(new PinEntryFragment.PinEntryListener() {
            @Override
            public void onPinConfirmed(String enteredPin) {
                // Passes the new PIN on unchecked; the check happens on the confirm screen.
                showConfirmPin(enteredPin);
            }

            @Override
            public void onPasswordLogin() {}
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, pinFragment);
        fragmentTransaction.commitNowAllowingStateLoss();
    }
}
