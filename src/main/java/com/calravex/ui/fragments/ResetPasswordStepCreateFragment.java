/*
 * Lets the user type a new password during a password reset, shows live checks of its rules, and
 * submits it. Each edit reruns the rule checks that recolour four indicator icons. Tapping the
 * reset button tests the whole text against a signup pattern, then sendPasswordReset calls
 * HTTPRestClient.resetPassword with handleResetResponse as its callback. An error response hides
 * the loading state and either opens a verification error screen or shows a message. A null error
 * moves on to dispatchReset, which hands the stored session token and the password to the
 * ResetPasswordListener. Views are bound in onCreateView and used from onViewCreated on, and the
 * host activity is set in onResume.
 */
package com.calravex.ui.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fragment for the new-password step; the view fields below are filled by
 * ResetPasswordStepCreateFragment_ViewBinding and are null before binding and after unbind.
 */
public class ResetPasswordStepCreateFragment extends BaseBackHandlerFragment {

    @BindView(R.id.chars8CheckView)
    ImageView chars8CheckView;

    @BindView(R.id.btnResetPasswordLogin)
    Button btnResetPasswordLogin;

    @BindView(R.id.etPasswordLayout)
    TextInputLayout etPasswordLayout;

    @BindView(R.id.upperCaseCheckView)
    ImageView upperCaseCheckView;

    @BindView(R.id.lowerCaseCheckView)
    ImageView lowerCaseCheckView;

    @BindView(R.id.numberCheckView)
    ImageView numberCheckView;

    @BindView(R.id.passwordEditText)
    EditText passwordEditText;

    /**
     * Receives the final outcome; it must be assigned before a successful reset response reaches
     * dispatchReset, which calls it without a null check.
     */
    public ResetPasswordListener listener;

    public static ResetPasswordStepCreateFragment newInstance() {

        // The arguments are an empty Bundle; the fragment reads nothing from them.
        Bundle args = new Bundle();
        ResetPasswordStepCreateFragment fragment = new ResetPasswordStepCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return "Log in - Create New Password";
    }

    @Override
    protected boolean isContainerFragment() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resetpassword_stepcreate, container, false);
        ButterKnife.bind(this, view);

        setupToolbar(view);

        return view;

    }

    /**
     * Installs the layout's toolbar as the activity's action bar with an empty title and an up
     * arrow; setHasOptionsMenu(true) is what lets onOptionsItemSelected receive taps on that
     * arrow.
     */
    private void setupToolbar(View view) {
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        getCalraVexActivity().setSupportActionBar(toolbar);
        getCalraVexActivity().setTitle("");
        //noinspection ConstantConditions
        getCalraVexActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getCalraVexActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
        setHasOptionsMenu(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home, is passed to the back handler and is consumed
        // by returning true; any other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                getOnBackHandlerCallback().onBackPressed2();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity is stored only while the activity is neither destroyed nor finishing;
        // sendPasswordReset and handleResetResponse return early when getHostActivity is null.
        if (getCalraVexActivity() != null && !getCalraVexActivity().isDestroyed() && !getCalraVexActivity().isFinishing()) {
            setHostActivity(getCalraVexActivity());
        }
    }


    /**
     * Runs only after the server reports no error. With a stored session token, the listener gets
     * that token and the field's current text; with a null token it gets onMissingSession instead,
     * and no password is passed.
     */
    private void dispatchReset() {
        String sessionToken = CalraVexApplication.requireCredentialsStore().getSessionToken();
        if (sessionToken != null) {
            String newPassword = passwordEditText.getText().toString();
            listener.submitNewPassword(sessionToken, newPassword);
        } else {
            listener.onMissingSession();
        }
    }

    /**
     * Reads the password before the host check; with no host, nothing is shown or sent. Otherwise
     * the loading state is shown and the request goes out with the id from getUserId, its result
     * arriving in handleResetResponse.
     */
    private void sendPasswordReset() {
        String newPassword = passwordEditText.getText().toString();
        if (getHostActivity() == null) {
            return;
        }
        getHostActivity().showLoading();
        HTTPRestClient.getInstance(getHostActivity()).resetPassword(newPassword, getUserId(), this::handleResetResponse);
    }

    /**
     * A null ServerError means success. Only the error branch hides the loading state here; the
     * success branch goes straight to dispatchReset without hiding it.
     */
    private void handleResetResponse(ServerError serverError) {

        if (serverError != null) {
            if (getHostActivity() == null) {
                return;
            }
            getHostActivity().hideLoading();
            // The code must be non-null and match the whole pattern, which is "DV_" plus at least
            // one more character. So "DV_X" opens the verification error screen, while "DV_" alone
            // or a null code falls through to the generic invalid-password message.
            if (serverError.getCode() != null && serverError.getCode().matches("^DV_.+")) {
                DigitalVerificationErrorActivity.start(getActivity());
            } else {
                getHostActivity().showMessage(getHostActivity().getString(R.string.server_error_password_invalid));
            }
        } else {
            dispatchReset();
        }
    }

    private void setupVisibilityToggle() {
        // Routes taps on the layout's end icon to togglePasswordVisibility.
        etPasswordLayout.setEndIconOnClickListener(this::togglePasswordVisibility);
    }

    private void togglePasswordVisibility(View v) {
        // Swapping the transformation method can move the cursor, so its position is saved here
        // and restored after the swap.
        int cursorPosition = passwordEditText.getSelectionEnd();

        // Masked text becomes plain and the icon's description switches to the hide wording; plain
        // text is masked again with the show wording. This way the description always names what
        // the next tap will do.
        if (passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            passwordEditText.setTransformationMethod(null);
            etPasswordLayout.setEndIconContentDescription(R.string.desc_hide_password);
        } else {
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPasswordLayout.setEndIconContentDescription(R.string.desc_show_password);
        }
        passwordEditText.setSelection(cursorPosition);
        // Every tap is tracked, whichever way it toggles.
        trackClick("Show Hide Password");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bound views exist here because onCreateView has already run ButterKnife.bind, so
        // listeners can be attached safely.
        setupVisibilityToggle();
        setupPasswordRuleChecks();

        btnResetPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackClick("Reset Password and Log In");
                // String.matches requires the resource pattern to cover the entire text, not just
                // part of it. A non-matching password shows the requirements error through
                // handleClientError and sends no request.
                if (passwordEditText.getText().toString().matches(getString(R.string.password_signup_regex))) {
                    sendPasswordReset();
                } else {
                   handleClientError(getErrorRequest(13, getString(R.string.validation_password_requirements_error_msg)));
                }
            }
        });
    }

    /**
     * Each edit recomputes all four indicators from scratch, so deleting characters can turn a
     * green check back into a red cross.
     */
    private void setupPasswordRuleChecks() {
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s; both hold the same text once the edit has
                // been applied.
                String password = passwordEditText.getText().toString();
                // Turns green at 12 or more characters, the length the submit rule asks for: 11
                // characters show a red cross, 12 show a green check. An empty field is always red here.
                if (password.length() >= 12) {
                    chars8CheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green100_green50), PorterDuff.Mode.SRC_IN);
                    chars8CheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.checkmark_small));
                } else {
                    chars8CheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.red100_red50), PorterDuff.Mode.SRC_IN);
                    chars8CheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.close_small));
                }

                // Each rule takes its pattern from string resources and tests it with
                // String.matches, so a pattern must match the whole password to turn that rule
                // green. Otherwise the rule shows a red cross with a red tint.
                if (password.matches(getString(R.string.one_lowercase_regex))) {
                    lowerCaseCheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green100_green50), PorterDuff.Mode.SRC_IN);
                    lowerCaseCheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.checkmark_small));
                } else {
                    lowerCaseCheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.red100_red50), PorterDuff.Mode.SRC_IN);
                    lowerCaseCheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.close_small));
                }

                if (password.matches(getString(R.string.one_uppercase_regex))) {
                    upperCaseCheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green100_green50), PorterDuff.Mode.SRC_IN);
                    upperCaseCheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.checkmark_small));
                } else {
                    upperCaseCheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.red100_red50), PorterDuff.Mode.SRC_IN);
                    upperCaseCheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.close_small));
                }

                if (password.matches(getString(R.string.one_number_regex))) {
                    numberCheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green100_green50), PorterDuff.Mode.SRC_IN);
                    numberCheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.checkmark_small));
                } else {
                    numberCheckView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.red100_red50), PorterDuff.Mode.SRC_IN);
                    numberCheckView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.close_small));
                }
            }
        });
    }

    /**
     * Callbacks fired from dispatchReset: submitNewPassword after a successful server reset with a
     * session token, and onMissingSession when the credentials store holds none.
     */
    public interface ResetPasswordListener {
        void submitNewPassword(String sessionToken, String newPassword);
        void onMissingSession();
    }
}
