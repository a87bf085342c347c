/*
 * Runs a two-step password reset inside one container. Step 1 shows the SSN verification fragment,
 * and its callback moves to step 2, the create-password fragment. The create step's callback logs
 * in through HTTPRestClient. On success it clears the old session key, stores the submitted values
 * in the credentials store and hands the user to handleSuccessfulLogin. The step field decides
 * which fragment showCurrentStep displays, and both system Back and the fragments' back callback
 * leave for the forgot-password screen.
 */
package com.calravex.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calravex.BaseActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.callback.LoginCallback;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.fragments.BaseBackHandlerFragment;
import com.calravex.ui.fragments.ResetPasswordSsnFragment;
import com.calravex.ui.fragments.ResetPasswordStepCreateFragment;
import com.calravex.util.UtilsKt;
import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity implements BaseBackHandlerFragment.BackHandlerCallback {
    private int step;

    @Inject ExperimentsManager authService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so authService is already set when the base class
        // sets itself up.
        getActivityComponent().injectResetPassword(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_password);

        // step is not saved in instance state, so every onCreate, including after recreation,
        // starts again at step 1.
        step = 1;
        showCurrentStep();
    }

    private void onLoginResult(LoginActivity.LoginResultListener listener, User user, boolean needsToCreateNewPin, ServerError error) {
        // Drops the reply when isActivityNotUsable() is true, so a late network answer doesn't
        // reach a screen that can't act on it.
        if (isActivityNotUsable())
            return;

        if (listener != null) {
            listener.onLoginResult(user, needsToCreateNewPin, error);
        }
    }

    private void advanceToCreateStep(Boolean ssnVerified) {
        step = 2;
        showCurrentStep();
    }

    private void login2(final String username, final String oneTimeCode, LoginActivity.LoginResultListener listener) {
        HTTPRestClient.getInstance(getApplicationContext()).login(username, oneTimeCode, false, false, true, new LoginCallback() {
            @Override
            public void onResponse(User result, boolean needsToCreateNewPin, ServerError error) {
                onLoginResult(listener, result, needsToCreateNewPin, error);
            }

            @Override
            public void onConfirmDetailsReceived() {}

            @Override
            public void onMigratedUserReceived() {}
        });
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
        fragmentTransaction.replace(R.id.content, fragment);
        // popBackStack and the commit are both queued, pop first, so every back stack entry is
        // removed before the replace runs. Because the replace isn't added to the back stack, Back
        // can't return to the previous step.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Allows the commit even after state was saved, accepting that the change may be lost on
        // restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showCurrentStep() {
        // A step value other than 1 or 2 shows nothing.
        if (step == 1)
            showVerifyStep();

        if (step == 2)
            showCreatePasswordStep();
    }

    private void showCreatePasswordStep() {
        if (!UtilsKt.canAddFragment(this, getSupportFragmentManager()))
            return;

        ResetPasswordStepCreateFragment fragment = ResetPasswordStepCreateFragment.newInstance();
        fragment.listener = new ResetPasswordStepCreateFragment.ResetPasswordListener() {
            @Override
            public void submitNewPassword(final String password, final String token) {
                login2(password, token, (result, needsToCreateNewPin, error) -> {
                    if (error != null) {
                        hideLoading();
                        // Hides the loading indicator and shows the server error along with a
                        // request built from the default login text.
                        showErrorMessage(error, getErrorRequest(5, getString(R.string.server_default_login)));
                    } else {
                        // Clear any old user sessions
                        CalraVexApplication.getInstance().setSessionKey(null);

                        CalraVexApplication.requireCredentialsStore().setEmail(password);
                        CalraVexApplication.requireCredentialsStore().setPassword(token);
                        // Saves the two submitted strings through setEmail and setPassword, then
                        // continues the login with the returned user and PIN flag.
                        handleSuccessfulLogin(result, Boolean.valueOf(needsToCreateNewPin));
                    }
                });
            }

            @Override
            public void onMissingSession() {
                // Closes this screen and opens LoginActivity when the fragment reports that no
                // session exists.
                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                finish();
                startActivity(intent);
            }
        };

        showFragment(fragment);
    }

    private void showVerifyStep() {
        if (!UtilsKt.canAddFragment(this, getSupportFragmentManager()))
            return;

        ResetPasswordSsnFragment fragment = ResetPasswordSsnFragment.newInstance();

        fragment.listener = this::advanceToCreateStep;
        showFragment(fragment);
    }

    @Override
    public void onBackPressed2() {
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the reset
        // screens can't be returned to; the stored reset email is passed on as param_email.
        Intent intent = new Intent(ResetPasswordActivity.this, ForgotPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("param_email", CalraVexApplication.getInstance().getResetPasswordEmail());
        startActivity(intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        onBackPressed2();
    }
}
