/*
 * Runs the password-reset step that collects a Social Security number through an on-screen
 * PinKeyboard instead of the system keyboard, then sends it to the server. The screen starts with
 * one four-digit field; onKeyPressed sends each digit or delete to the visible field, and in
 * nine-digit mode fills three fields in order. The toolbar's next item checks the length and calls
 * resetPasswordVerifySSN. A server error switches the screen to the nine-digit form, and success
 * is reported through successListener. The activity field is set only in onResume, so the key
 * handling and verification that use it rely on that having run.
 */
package com.calravex.ui.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.views.PinKeyboard;
import com.calravex.util.Util;

public class ResetPasswordStepSSNFragment extends BaseFragment implements PinKeyboard.KeyListener{

    /**
     * Cached in onResume only while the host is alive; used for strings, the loading indicator and
     * the HTTP client.
     */
    private BaseActivity activity;
    private final boolean enabled=true;
    /**
     * Set by the caller; verifySsn calls it with true only when the server returns no error.
     */
    public SuccessListener successListener;

    /**
     * Source of all digit input; its callback is this fragment.
     */
    @BindView(R.id.pinKeyboard) protected PinKeyboard pinKeyboard;
    @BindView(R.id.safeTextView) protected TextView safeTextView;

    /**
     * Its prompt is replaced with the full-SSN text once verification fails.
     */
    @BindView(R.id.signupStep4Line1TextView) protected TextView signupStep4Line1TextView;
    @BindView(R.id.digits4SSNLayout) protected LinearLayout digits4SSNLayout;
    @BindView(R.id.digits4SSNEditText) protected EditText digits4SSNEditText;
    @BindView(R.id.digits9SSNLayout) protected LinearLayout digits9SSNLayout;
    @BindView(R.id.digits9SSNEditText1) protected EditText digits9SSNEditText1;
    @BindView(R.id.digits9SSNEditText2) protected EditText digits9SSNEditText2;
    @BindView(R.id.digits9SSNEditText3) protected EditText digits9SSNEditText3;


    /**
     * An empty public constructor lets the system recreate the fragment; newInstance is the
     * factory used to build it.
     */
    public ResetPasswordStepSSNFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_resetpassword_stepssn, container, false);
        // Binding must come first, because pinKeyboard is still null until it runs.
        ButterKnife.bind(this, view);
        setupToolbar(view, ContextCompat.getColor(getActivity(), R.color.signuplogin_blue_bg_night));
        setupActionBarHome();
        // Routes every key press from the on-screen keyboard to onKeyPressed.
        pinKeyboard.setCallback(this);

        return view;
    }


    @Override
    protected Boolean isContainerFragment() {
        return false;
    }

    /**
     * Makes the layout's toolbar the activity's support action bar, with an empty title and the
     * given background color.
     */
    public void setupToolbar(View view, int color) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        getActivity().setTitle("");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        // Without this, onCreateOptionsMenu is never called and the next item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items already in the menu, so only the signup menu's items show.
        menu.clear();
        inflater.inflate(R.menu.signup_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The next item hides any keyboard and then validates and submits the digits.
            case R.id.signup_next:
                Util.hideKeyboard(activity);
                verifySsn();
                return true;

            // The up arrow returns through the host activity instead of the default up navigation.
            case android.R.id.home:
                hostActivity.goBack();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Must run after setupToolbar, because getSupportActionBar returns the toolbar set there.
     */
    public void setupActionBarHome(){

        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    public interface SuccessListener {
        void onResult(Boolean isSuccess);
    }

    @Override
    public String getPageName() {
        // Names the four-digit screen; the nine-digit case is tracked separately in the
        // verification callback.
        return "Log in - Reset Password SSN 4";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the system keyboard hidden, since digits come only from the PinKeyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupSsnInput();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The cast and cache are skipped when the activity is gone or closing.
        if(getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()){
            activity = (BaseActivity)getActivity();
        }
    }

    private void setupSsnInput() {
        // Focusing any of the four fields no longer opens the system keyboard.
        digits4SSNEditText.setShowSoftInputOnFocus(false);
        digits9SSNEditText1.setShowSoftInputOnFocus(false);
        digits9SSNEditText2.setShowSoftInputOnFocus(false);
        digits9SSNEditText3.setShowSoftInputOnFocus(false);

        // Every new view starts in four-digit mode; only a server error switches to nine digits.
        digits4SSNLayout.setVisibility(View.VISIBLE);
        digits9SSNLayout.setVisibility(View.GONE);
    }

    private void verifySsn() {
        String ssn;
        // The visible layout decides the mode, both here and in onKeyPressed.
        if (digits4SSNLayout.getVisibility()==View.VISIBLE){
            // The field must hold exactly four characters, or a client error with code 14 is shown
            // and nothing is sent.
            if (digits4SSNEditText.getText().length()!=4){
                handleClientError(getErrorValidation(14, activity.getString(R.string.validation_signup_4digits_error)));
                return;
            }
            ssn = digits4SSNEditText.getText().toString();
        }
        else {
            // The nine digits are split 3-2-4, and each field must hold exactly that many, or
            // error code 11 is shown.
            if (digits9SSNEditText1.getText().length()!=3 || digits9SSNEditText2.getText().length()!=2
                    || digits9SSNEditText3.getText().length()!=4){
                handleClientError(getErrorValidation(11, activity.getString(R.string.validation_signup_9digits_error)));
                return;
            }
            // For example, "123", "45" and "6789" join into "123456789".
            ssn = digits9SSNEditText1.getText().toString()+digits9SSNEditText2.getText()+digits9SSNEditText3.getText();
        }
        if (activity!=null){
            // The loading indicator is shown before the request and hidden first thing in the
            // callback, whatever the result.
            activity.showLoading();
            HTTPRestClient.getInstance(activity).resetPasswordVerifySSN(ssn, getResetPasswordToken(), new CallBack.ErrorCallback() {
                @Override
                public void onResponse(ServerError error) {
                    activity.hideLoading();
                    if (error!=null){
                        // The screen is tracked as the nine-digit step because the form switches
                        // to it below.
                        AnalyticsTracker.trackScreen(activity, "Log in - Reset Password SSN 9");
                        activity.showErrorMessage(error, getErrorRequest(11, activity.getString(R.string.server_default_reviewssninfo)));
                        // After any server error the four-digit field is hidden and the three
                        // nine-digit fields are shown, so the next submit sends a full number.
                        digits4SSNLayout.setVisibility(View.GONE);
                        digits9SSNLayout.setVisibility(View.VISIBLE);
                        signupStep4Line1TextView.setText(activity.getString(R.string.signup_ssn_full));
                    }
                    else {
                        successListener.onResult(true);
                    }
                }
            });
        }
    }

    /**
     * The field is chosen by the visible layout and its current contents, the new text is built as
     * a string, and setText writes it back in one step.
     */
    @Override
    public void onKeyPressed(int value) {
        EditText editText;
        String s;
        if (value==PinKeyboard.KEY_DELETE){
            // delete last character
            if (digits4SSNLayout.getVisibility()==View.VISIBLE){
                editText = digits4SSNEditText;
            }
            else {
                editText = getCurrentSsnField();
            }
            s = editText.getText().toString();
            // Delete on an empty field leaves it empty; setText still runs with the same text.
            if (s.length() > 0) {
                s = s.substring(0, s.length() - 1);
            }
        }
        else {
            // append new value
            if (digits4SSNLayout.getVisibility()==View.VISIBLE){
                editText = digits4SSNEditText;
            }
            else {
                // In nine-digit mode each digit goes to the first field that is not yet full.
                editText = getNextSsnField();
            }
            // The digit's decimal value is appended, so 7 adds the character "7".
            s = editText.getText().toString().concat(String.valueOf(value));

        }
        editText.setText(s);
    }

    /**
     * Returns the first field below its length of 3, 2 or 4; for example, "123" and "4" give field
     * two. When the first two are full, field three is returned.
     */
    private EditText getNextSsnField(){
        if (digits9SSNEditText1.getText().length()!=3){
            return digits9SSNEditText1;
        }
        else if (digits9SSNEditText2.getText().length()!=2){
            return digits9SSNEditText2;
        }
        return digits9SSNEditText3;
    }

    // field to delete from: a full field stays current until the next one has input
    private EditText getCurrentSsnField(){
        if (digits9SSNEditText1.getText().length()!=3 ||
                (digits9SSNEditText1.getText().length()==3 && digits9SSNEditText2.getText().length()==0)){
            return digits9SSNEditText1;
        }
        else if (digits9SSNEditText2.getText().length()!=2 ||
                (digits9SSNEditText2.getText().length()==2 && digits9SSNEditText3.getText().length()==0)){
            return digits9SSNEditText2;
        }
        return digits9SSNEditText3;
    }

    /**
     * The arguments bundle is empty; no setup values are passed in.
     */
    public static ResetPasswordStepSSNFragment newInstance() {
        Bundle args = new Bundle();
        ResetPasswordStepSSNFragment fragment = new ResetPasswordStepSSNFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
