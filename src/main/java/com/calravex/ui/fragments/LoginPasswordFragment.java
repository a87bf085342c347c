/*
 * Login screen that collects an email and password, checks both locally, and passes valid pairs to
 * a LoginListener supplied by the host. onStart can prefill the email from the last stored login.
 * It can also fill both fields from its arguments and submit once by clicking the login button.
 * The other controls open the help dialog, the reset-password flow or signup, and each action is
 * reported through the base fragment's click tracking. onResume clears the password on every
 * resume, so a prefilled password survives only the auto-submit that runs in onStart.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calravex.CalraVexActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.ui.activities.LoginActivity;
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.ReskinScreen;
import com.calravex.util.Util;
import com.google.android.material.textfield.TextInputLayout;

import com.calravex.creditbase.domain.ExperimentsManager;

import org.jetbrains.annotations.NotNull;

public class LoginPasswordFragment extends BaseFragment implements HelpDialogFragment.HelpDialogListener {

    /**
     * Argument key read in onStart. When it is true, the email field is filled with the last login
     * email kept in the app preferences.
     */
    public static String paramLoadEmail = "param_load_email";

    @BindView(R.id.brandLogoImageView) protected ImageView csLogoImageView;
    @BindView(R.id.emailEditText) protected EditText emailEditText;
    @BindView(R.id.passwordEditText) protected EditText passwordEditText;
    @BindView(R.id.etPasswordLayout) protected TextInputLayout etPasswordLayout;
    @BindView(R.id.logInButton) protected Button logInButton;
    @BindView(R.id.forgotPasswordButton) protected TextView forgotPasswordButton;
    @BindView(R.id.createAccountLayout) protected LinearLayout forgotPasswordLayout;
    @BindView(R.id.helpButton) protected TextView helpButton;
    @BindView(R.id.environmentTextView) protected TextView environmentTextView;

    ExperimentsManager sessionHelper;

    /**
     * Holds the trimmed email from the latest attempt that passed the email check. It is set even
     * when the password check then fails.
     */
    private String pendingEmail;

    /**
     * Receives the validated credentials from onLogIn, which calls it without a null check. The
     * host must assign it before any attempt can pass validation.
     */
    public LoginListener loginListener;

    public interface LoginListener{
        void login(String email, String password);

    }

    public LoginPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Changing the transformation method can move the cursor, so the selection end is saved first
     * and restored afterwards. The content description always names the next action: once the text
     * is shown, the icon describes hiding it.
     */
    private void togglePasswordVisibility(View v) {
        int pos = passwordEditText.getSelectionEnd();
        if (passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            passwordEditText.setTransformationMethod(null);
            etPasswordLayout.setEndIconContentDescription(R.string.desc_hide_password);
        } else {
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPasswordLayout.setEndIconContentDescription(R.string.desc_show_password);
        }
        passwordEditText.setSelection(pos);
        trackClick("Show Hide Password");
    }

    /**
     * Held in a field so the same listener instance is installed each time bindListeners runs.
     */
    private final TextView.OnEditorActionListener editorActionListener = this::onEditorAction;

    private void bindListeners() {
        // Runs from every onStart, so each call replaces the previous listeners rather than adding
        // more.
        etPasswordLayout.setEndIconOnClickListener(this::togglePasswordVisibility);
        passwordEditText.setOnEditorActionListener(editorActionListener);
    }

    /**
     * The Boolean is unboxed by putBoolean, so a null argument throws instead of meaning false.
     */
    public static LoginPasswordFragment newInstanceLoadEmail(Boolean loadEmail){
        LoginPasswordFragment fragment = new LoginPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(paramLoadEmail,loadEmail);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Both values travel in the arguments. onStart consumes them once, fills the fields and
     * submits.
     */
    public static LoginPasswordFragment newInstanceWithCredentials(String email , String password){
        LoginPasswordFragment fragment = new LoginPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LoginActivity.PARAM_EMAIL, email);
        bundle.putString(LoginActivity.PARAM_PASSWORD, password);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.helpButton)
    public void helpButtonPressed() {
        trackClick("Help");
        // Passes this fragment as the dialog's listener, so choosing the help center comes back
        // through onHelpCenterOpened.
        HelpDialogFragment.newInstance(LoginPasswordFragment.this).show(getChildFragmentManager(), HelpDialogFragment.TAG);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        // Injection needs the host activity to be a CalraVexActivity; any other host fails this
        // cast when the fragment attaches.
        super.onAttach(context);
        ((CalraVexActivity) requireActivity()).getActivityComponent().injectLoginPassword(this);
    }

    @OnClick(R.id.createAccountLayout)
    public void onCreateAccountPressed(){
        trackClickNavigation("Signup - Account Creation");
        CalraVexApplication.getInstance().startSignup();
        startActivity(ExtensionsKt.getReskinIntent(activity, ReskinScreen.SIGNUP_SPLASH_SCREEN));

        // Finishing the host takes the login screen off the back stack, so Back from signup does
        // not return here.
        activity.finish();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_password_cash, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.forgotPasswordButton)
    public void onForgotPassword() {
        trackClick("Forgot Password");
        startActivity(new Intent(activity, ResetPasswordFlowSelectionActivity.class));
    }

    @OnClick(R.id.logInButton)
    public void onLogIn() {
        trackClick("Log In");

        Util.hideKeyboard(activity);

        final String email = emailEditText.getText().toString().trim();
        final String password = passwordEditText.getText().toString();

        // The checks run in order, email first. Each failure reports through handleClientError and
        // returns, so the listener is reached only when both pass.
        if (!Util.isValidEmail(email)) {
            handleClientError(getErrorValidation(3 ,getString(R.string.validation_email_error_msg)));
            return;
        }
        pendingEmail = email;

        if (!password.matches(getString(R.string.password_login_regex))) {
            handleClientError(getErrorValidation(7 ,getString(R.string.validation_password_error_msg)));
            return;
        }

        loginListener.login(email,password);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including return from reset-password or the help center, so the
        // user must type the password again.
        if (activity != null) {
            activity.hideLoading();
            passwordEditText.setText("");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without arguments, as with the empty constructor, both prefill paths are skipped and
        // only the listeners are bound.
        if(getArguments() !=null) {
            if(getArguments().getBoolean(paramLoadEmail,false)){
                String email = CalraVexApplication.getPreferences().getLastLoginEmail();
                // With no stored email the field keeps whatever it already shows.
                if (email != null) {
                    emailEditText.setText(email);
                }
            }

            // Both keys must be present. A lone email or password leaves the arguments untouched
            // and does not submit.
            if(getArguments().getString(LoginActivity.PARAM_EMAIL) != null  && getArguments().getString(LoginActivity.PARAM_PASSWORD) != null) {
                String  email = getArguments().getString(LoginActivity.PARAM_EMAIL);
                String password = getArguments().getString(LoginActivity.PARAM_PASSWORD);
                getArguments().remove(LoginActivity.PARAM_EMAIL);
                getArguments().remove(LoginActivity.PARAM_PASSWORD);
                emailEditText.setText(email);
                passwordEditText.setText(password);

                // performClick runs onLogIn synchronously through the bound click handler, before
                // onResume clears the password. The arguments are removed above, so this happens
                // only on the first start.
                logInButton.performClick();
            }


        }

        // Bound after any auto-submit, so the toggle and the Done-key handler are attached on
        // every start regardless of the path taken.
        bindListeners();
    }


    @Override
    protected String getPageDeeplink() {
        // Returns null, so no deeplink is associated with this screen.
        return null;
    }

    @Override
    public String getPageName() {
        return "Log in - Password";
    }

    @Override
    public void onHelpCenterOpened() {
        trackClickNavigation("Zendesk Help Center");
        activity.openHelpCenterURL();
    }

    @Override
    protected Boolean isContainerFragment() {
        return false;
    }

    /**
     * Only the Done action submits. Returning false leaves the event unconsumed, so the editor's
     * default handling for that action still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onLogIn();
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
