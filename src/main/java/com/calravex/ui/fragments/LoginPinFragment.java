/*
 * Collects a four-digit PIN from the on-screen PinKeyboard or hardware number keys, shows progress
 * with four dot images, and hands the finished PIN to a PinFragmentListener 300 ms after the
 * fourth digit. The mode string, set through setMode before the view exists, is applied once in
 * onViewCreated by applyLoginMode, which picks the texts, colors, back-button visibility and
 * tracking labels. Between onStart and onStop a local broadcast receiver clears the entry on
 * NO_INTERNET_ERROR. onResume reports the mode to the presenter. Logout clears user data and
 * restarts LoginActivity.
 */
package com.calravex.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calravex.BaseActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.creditbase.view.CalraVexViewControllerFragment;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.activities.LoginActivity;
import com.calravex.ui.views.PinKeyboard;
import com.calravex.util.CSPreferences;
import com.calravex.util.Util;

import org.jetbrains.annotations.NotNull;

import presenters.LoginPinPresenter;

public class LoginPinFragment extends CalraVexViewControllerFragment<LoginPinPresenter> implements PinKeyboard.KeyListener {

    /**
     * Argument key read only in CREATE mode. When the key is absent it defaults to true, so the
     * back button stays hidden unless the argument is explicitly false.
     */
    public static String signupSourceArgKey = "IS_SOURCE_SIGNUP_PARAM";
    /**
     * Delay in milliseconds between the fourth digit and the call to onPinComplete.
     */
    private static int pinDelayMs = 300;
    LoginPinPresenter presenter;
    @BindView(R.id.backButton)
    protected ImageView backButton;
    @BindView(R.id.environmentTextView)
    protected TextView environmentTextView;
    @BindView(R.id.logoutSignOut)
    protected TextView logoutSignOut;
    @BindView(R.id.pinLine1TextView)
    protected TextView pinLine1TextView;
    @BindView(R.id.pinLine2TextView)
    protected TextView pinLine2TextView;
    @BindView(R.id.pin1ImageView)
    protected ImageView pin1ImageView;
    @BindView(R.id.pin2ImageView)
    protected ImageView pin2ImageView;
    @BindView(R.id.pin3ImageView)
    protected ImageView pin3ImageView;
    @BindView(R.id.pin4ImageView)
    protected ImageView pin4ImageView;
    @BindView(R.id.pinKeyboard)
    protected PinKeyboard pinKeyboard;
    @BindView(R.id.signPasswordTextView)
    protected TextView signPasswordTextView;
    @BindView(R.id.loginLinearLayout)
    protected LinearLayout loginLinearLayout;
    @BindView(R.id.background)
    protected RelativeLayout background;
    @BindView(R.id.topViewsLayout)
    LinearLayout topViewsLayout;
    @BindView(R.id.devToolsTextView)
    TextView devToolsTextView;
    private BroadcastReceiver noInternetReceiver;
    /**
     * Receives the finished PIN and the switch-to-password request. The delayed runnable calls
     * onPinComplete without a null check, so a listener must be set before a fourth digit can be
     * entered.
     */
    public PinFragmentListener pinListener;
    /**
     * Digits entered so far, as 0 to 4 characters. Its length decides which dot onPinDigit
     * redraws. resetPinDots and applyLoginMode empty it.
     */
    private String enteredPin = "";
    /**
     * Bound to the main looper so the delayed PIN callback runs on the UI thread.
     */
    private final Handler pinHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only between posting the fourth-digit callback and its run or cancellation.
     */
    private Runnable pendingPin;
    /**
     * The switch in applyLoginMode handles LOGIN, VALIDATE, CREATE and CONFIRM. Any other value
     * changes only the keyboard padding and leaves trackingLabel and pageName unset.
     */
    private String mode = "LOGIN";
    private String trackingLabel;
    private String pageName;
    /**
     * Read only in applyLoginMode, so hideLogoutButton takes effect only if it is called before
     * onViewCreated.
     */
    private Boolean logoutHidden = false;
    /**
     * Set by showWrongPinError. While it is true, CONFIRM mode in applyLoginMode returns before
     * touching texts, colors or labels.
     */
    private Boolean wrongPin = false;

    /**
     * Routes hardware key presses from topViewsLayout into onPinDigit. Only ACTION_DOWN is
     * handled, so the matching key-up does not enter the digit twice.
     */
    private boolean onPinKey( View v, int k, KeyEvent event ) {
        if ( event.getAction() != KeyEvent.ACTION_DOWN ) {
            return false;
        }
        // Top-row and numpad codes map to the same digit, and DEL and FORWARD_DEL both remove the
        // last digit. Returning false for other keys lets the framework handle them.
        switch( k ) {
        case KeyEvent.KEYCODE_0:
        case KeyEvent.KEYCODE_NUMPAD_0:
            onPinDigit( 0 );
            return true;

        case KeyEvent.KEYCODE_1:
        case KeyEvent.KEYCODE_NUMPAD_1:
            onPinDigit(1);
            return true;

        case KeyEvent.KEYCODE_2:
        case KeyEvent.KEYCODE_NUMPAD_2:
            onPinDigit(2);
            return true;

        case KeyEvent.KEYCODE_3:
        case KeyEvent.KEYCODE_NUMPAD_3:
            onPinDigit(3);
            return true;

        case KeyEvent.KEYCODE_4:
        case KeyEvent.KEYCODE_NUMPAD_4:
            onPinDigit(4);
            return true;

        case KeyEvent.KEYCODE_5:
        case KeyEvent.KEYCODE_NUMPAD_5:
            onPinDigit(5);
            return true;

        case KeyEvent.KEYCODE_6:
        case KeyEvent.KEYCODE_NUMPAD_6:
            onPinDigit(6);
            return true;

        case KeyEvent.KEYCODE_7:
        case KeyEvent.KEYCODE_NUMPAD_7:
            onPinDigit(7);
            return true;

        case KeyEvent.KEYCODE_8:
        case KeyEvent.KEYCODE_NUMPAD_8:
            onPinDigit(8);
            return true;

        case KeyEvent.KEYCODE_9:
        case KeyEvent.KEYCODE_NUMPAD_9:
            onPinDigit(9);
            return true;

        case KeyEvent.KEYCODE_DEL:
        case KeyEvent.KEYCODE_FORWARD_DEL:
            onPinDigit(PinKeyboard.DELETE_KEY);
            return true;

        default:
            return false;
        }
    }

    /**
     * The session is reset before the listener is told. With no listener set, only the tracking
     * and the reset happen.
     */
    private void onSignPasswordClicked( View v ) {
        trackClickNavigation("Log in - Password");
        CalraVexApplication.getInstance().resetSession();
        if ( pinListener != null ) {
            pinListener.onSwitchToPassword();
        }
    }

    private void onBackClicked( View v ) {
        activity.onBackPressed();
    }

    /**
     * The flag goes into the arguments Bundle so it survives fragment recreation. applyLoginMode
     * reads it back in CREATE mode.
     */
    public static LoginPinFragment newInstance(Boolean isSignupSource) {
        Bundle args = new Bundle();
        args.putBoolean(signupSourceArgKey, isSignupSource);
        LoginPinFragment fragment = new LoginPinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empties all four dots and the digit string together, so the display and enteredPin stay in
     * step.
     */
    private void resetPinDots() {
        pin1ImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.pin_empty_circle, null));
        pin2ImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.pin_empty_circle, null));
        pin3ImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.pin_empty_circle, null));
        pin4ImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.pin_empty_circle, null));
        enteredPin = "";
    }

    /**
     * Returns when the fragment has no context, because the steps below need resources and colors.
     * The bottom padding is applied first and then zeroed in LOGIN, so only the other modes keep
     * it.
     */
    private void applyLoginMode() {
        if ( getContext() == null ) {
            return;
        }
        enteredPin = "";
        if(logoutHidden)
        {
            logoutSignOut.setVisibility(View.GONE);
        }
        pinKeyboard.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.pin_button_padding));
        switch ( mode ) {
        // LOGIN keeps the layout's own texts and background and sets only the labels.
        case "LOGIN":
            trackingLabel = "Log In";
            pageName = "Log in - Pin";
            pinKeyboard.setPadding(0, 0, 0, 0);
            break;
        // VALIDATE, CREATE and CONFIRM all hide loginLinearLayout and use the night blue
        // background. They then focus topViewsLayout so its key listener receives hardware digits.
        case "VALIDATE":
            backButton.setVisibility(View.VISIBLE);
            trackingLabel = "Confirm Pin";
            pageName = "Confirm Pin";
            pinLine1TextView.setText(getString(R.string.current_pin_confirm));
            pinLine1TextView.setContentDescription(getString(R.string.desc_current_pin_confirm));
            pinLine2TextView.setText("");
            pinLine2TextView.setContentDescription(null);
            loginLinearLayout.setVisibility(View.GONE);
            background.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.signuplogin_blue_bg_night));
            topViewsLayout.requestFocus();
            break;
        case "CREATE":
            // The back button shows only when arguments exist and the flag is explicitly false.
            // For example, newInstance(true) or a missing key leaves it hidden.
            if (getArguments() != null && !getArguments().getBoolean(signupSourceArgKey, true)) {
                backButton.setVisibility(View.VISIBLE);
            }
            pinLine1TextView.setText(getString(R.string.create_pin));
            pinLine1TextView.setContentDescription(getString(R.string.desc_create_pin));
            pinLine2TextView.setText("");
            pinLine2TextView.setContentDescription(null);
            loginLinearLayout.setVisibility(View.GONE);
            background.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.signuplogin_blue_bg_night));
            trackingLabel = "Create Pin";
            pageName = "Create Pin";
            topViewsLayout.requestFocus();
            break;
        case "CONFIRM":
            // After a wrong PIN this returns early, keeping the error texts and whatever
            // trackingLabel and pageName were set before.
            if(wrongPin)
                return;
            backButton.setVisibility(View.VISIBLE);
            trackingLabel = "Confirm Pin";
            pinLine1TextView.setText(getString(R.string.signup_pin_confirm));
            pinLine1TextView.setContentDescription(getString(R.string.desc_signup_pin_confirm));
            pinLine2TextView.setText("");
            pinLine2TextView.setContentDescription(null);
            loginLinearLayout.setVisibility(View.GONE);
            background.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.signuplogin_blue_bg_night));
            trackingLabel = "Confirm Pin";
            pageName = "Confirm Pin";
            topViewsLayout.requestFocus();
            break;
        }
    }

    /**
     * Skipped when the fragment is not usable. Otherwise it vibrates for 400 ms, clears the digits
     * and dots, and swaps both lines to the error texts in the wrong-PIN color. It also records
     * "Pin Not Match" as the page name and screen event, then refocuses topViewsLayout so hardware
     * keys keep working.
     */
    public void showWrongPinError() {
        if(isFragmentNotUsable())
            return;
        wrongPin = true;
        Util.vibratePhone(getActivity(), 400);
        resetPinDots();
        pinLine1TextView.setTextColor(ContextCompat.getColor(activity, R.color.loginpin_wrongtext));
        pinLine1TextView.setText(getText(R.string.uh_oh));
        pinLine1TextView.setContentDescription(getString(R.string.uh_oh));
        pinLine2TextView.setText(getText(R.string.pin_incorrect));
        pinLine2TextView.setContentDescription(getString(R.string.desc_pin_incorrect));
        pageName = "Pin Not Match";
        AnalyticsTracker.trackScreen(activity, "Pin Not Match");
        topViewsLayout.requestFocus();
    }

    /**
     * Must be called before onViewCreated, because the flag is read only there.
     */
    public void hideLogoutButton() {
        logoutHidden = true;
    }

    @Override
    protected Boolean isContainerFragment() {
        return false;
    }

    /**
     * The value is applied to the display only in onViewCreated, but it is passed to the presenter
     * on every onResume. Changing it later affects the presenter's mode and not the shown texts.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    protected String getPageDeeplink() {
        return null;
    }

    /**
     * Null until applyLoginMode sets it, and it stays null for an unrecognized mode.
     */
    @Override
    public String getPageName() {
        return pageName;
    }

    /**
     * The activity component's inject runs on this fragment before super.onAttach, so the host
     * activity must be a BaseActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((BaseActivity) (getActivity())).getActivityComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState ) {
        // Inflate the layout for this fragment
        View root = inflater.inflate( R.layout.fragment_login_pin, container, false );
        // Fills every @BindView field and wires the logout click. It must run before pinKeyboard
        // or any other bound view is touched.
        ButterKnife.bind( this, root );

        // Keyboard taps come back through onPinDigit, the same path hardware keys use.
        pinKeyboard.setCallback( this );

        return root;
    }

    /**
     * Reads the field when called. The delayed runnable therefore sends the string as it stands
     * when it fires, not when it was posted.
     */
    private static String getEnteredPin(LoginPinFragment fragment) {
        return fragment.enteredPin;
    }

    /**
     * Example: digits 1, 2, 3 fill dots 1, 2 and 3. A delete then shortens the string to length 2,
     * and case 2 picks pin3 to empty. A delete on an empty string keeps length 0 and re-empties
     * dot 1.
     */
    @Override
    public void onPinDigit(int digit) {
        ImageView imageView = null;

        Boolean delete = false;
        if (digit == PinKeyboard.DELETE_KEY) {
            // A delete during the 300 ms window cancels the pending callback, so onPinComplete is
            // never sent for that entry.
            if (pendingPin != null) {
                pinHandler.removeCallbacks(pendingPin);
                pendingPin = null;
            }
            if ( enteredPin.length() > 0 ) {
                enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
            }
            delete = true;
        } else {
            //This is to prevent overflow in the pin string
            if ( enteredPin.length() > 3 ) {
                return;
            }
            enteredPin = enteredPin.concat(String.valueOf(digit));
        }

        // Vibrates for every accepted key, deletes included. A fifth digit returns above and gives
        // no feedback.
        Util.vibratePhone(getActivity(), 100);
        switch (enteredPin.length()) {
        case 1:
            imageView = delete ? pin2ImageView : pin1ImageView;
            break;
        case 2:
            imageView = delete ? pin3ImageView : pin2ImageView;
            break;
        case 3:
            imageView = delete ? pin4ImageView : pin3ImageView;
            break;
        // Reached only when a digit completes the PIN, because a delete can never leave four
        // characters.
        case 4:
            imageView = pin4ImageView;
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.pin_fill_circle));
            // Tracks the click under the current mode's label, such as "Create Pin".
            trackClick(trackingLabel);
            // The pin is read when this runnable fires, pinDelayMs (300 ms) after the fourth
            // digit, not when it is posted. A delete inside that window cancels it. The delay
            // also keeps the fourth filled dot on screen before the listener takes over.
            pendingPin = new Runnable() {
                @Override
                public void run() {
                    // Cleared first so that a later delete does not try to remove a callback that
                    // has already run.
                    pendingPin = null;
                    pinListener.onPinComplete(getEnteredPin(LoginPinFragment.this));
                }
            };
            pinHandler.postDelayed(pendingPin, pinDelayMs);
            break;
        // Reached only after a delete, since appending always leaves at least one character.
        case 0:
            imageView = pin1ImageView;
            break;
        }

        if ( imageView != null ) {
            imageView.setImageDrawable(delete ? getResources().getDrawable(R.drawable.pin_empty_circle)
                    : getResources().getDrawable(R.drawable.pin_fill_circle));
        }
    }

    /**
     * Wired by the view binding class through a debounced click listener. Tracking runs before
     * user data is cleared. The new LoginActivity is started before this activity finishes, so
     * back does not return here.
     */
    @OnClick(R.id.logoutSignOut)
    public void onLogOutPressed() {
        CSPreferences.deleteLastScoreUpdate();
        trackClick("Log Out");
        CalraVexApplication.getInstance().clearUserData();
        CalraVexApplication.getInstance().resetSession();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the receiver created in the matching onStart, using the same
        // application-context LocalBroadcastManager it was registered with.
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity.getApplicationContext()).unregisterReceiver(noInternetReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from another screen, so the presenter
        // sees the mode each time.
        presenter.onScreenResumed(mode);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new receiver is built on every start, and onStop unregisters the current one. It only
        // hears local broadcasts with action NO_INTERNET_ERROR, which clear any digits entered.
        noInternetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isFragmentNotUsable()) {
                    return;
                }
                // The action is compared case-insensitively.
                if (intent.getAction().equalsIgnoreCase("NO_INTERNET_ERROR")) {
                    onNoInternetError();
                }
            }
        };
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(noInternetReceiver,
                new IntentFilter("NO_INTERNET_ERROR"));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife has bound the views in onCreateView, since applyLoginMode writes
        // to them.
        applyLoginMode();
        topViewsLayout.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            return onPinKey(v, keyCode, event);
        });
        // topViewsLayout takes focus so hardware key presses reach onPinKey from the start.
        topViewsLayout.requestFocus();

        signPasswordTextView.setOnClickListener( ( View v ) -> {
            onSignPasswordClicked( v );
        } );

        backButton.setOnClickListener( ( View v ) -> {
            onBackClicked( v );
        } );
    }

    @NotNull
    @Override
    public LoginPinPresenter createPresenter() {
        // Returns the presenter field as it stands. It is set only if the inject call in onAttach
        // fills it.
        return presenter;
    }

    /**
     * Skipped when the fragment is not usable. Otherwise it empties the dots and the digit string.
     */
    public void onNoInternetError() {
        if (isFragmentNotUsable()) {
            return;
        }
        //Reset inputs.
        resetPinDots();
    }

    /**
     * onSwitchToPassword comes after the session reset. onPinComplete receives the four-character
     * string 300 ms after the fourth digit.
     */
    public interface PinFragmentListener {

        void onSwitchToPassword();

        void onPinComplete(String pin);
    }
}
