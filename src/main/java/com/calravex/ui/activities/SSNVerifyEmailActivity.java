/*
 * Shows the verify-your-email screen for a duplicate SSN sign-up and lets the user open an email
 * app or request a new verification link. verificationState picks the message, title, tracked page
 * name and whether the resend link is visible. It comes from the PARAM_TYPE intent extra on first
 * launch and from saved state after recreation. A successful resend advances the state and redraws
 * the message, and both toolbar Up and Back send the user to LoginActivity in a fresh task.
 */
package com.calravex.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.util.CSPreferences;

public class SSNVerifyEmailActivity extends BaseActivity {
    /**
     * Key used both for the launch extra and for the saved instance state.
     */
    public static String PARAM_TYPE = "param_type";

    private String email;
    /**
     * One of 0 to 4 as labelled in updateMessage; any other value shows an empty message.
     */
    private int verificationState;

    @BindView(R.id.checkEmailTextView)
    TextView checkEmailTextView;

    @BindView(R.id.checkEmailButton)
    Button checkEmailButton;

    @BindView(R.id.sendVerificationLinkButton)
    TextView sendVerificationLinkButton;


    @Override
    protected boolean isContainerActivity() {
        return false;
    }

    private void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.verify_your_email));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.signup_toolbar_bg)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Toolbar Up takes the same path as Back, to LoginActivity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupClickListeners() {

        checkEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("Open Email");
                // The selector targets the app-email category, so this launches the user's email
                // app itself rather than a compose screen.
                Intent emailIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    // No email app is installed; nothing to open.
                }
            }
        });

        sendVerificationLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("Send New Verification Link - Email");
                showLoading();
                sendVerificationEmail2();
            }
        });
    }

    private void updateMessage() {
        ClientConfigurationManager config = ClientConfigurationManager.getInstance(this);
        String message = "";

        // The email field is filled here and sendVerificationEmail2 relies on it, so updateMessage
        // must run before any resend.
        email = CalraVexApplication.requireCredentialsStore().getSignUpEmail();

        switch (verificationState) {
            case 0: //first time
                message = config.getSSNDuplicateCopy(5, this.getString(R.string.ssnverifyemail_firsttime_fulltext));
                break;
            case 1: //resend link
            case 4: //resend link2
                message = config.getSSNDuplicateCopy(6, this.getString(R.string.ssnverifyemail_fulltext));
                break;
            case 2: //expired
                message = config.getSSNDuplicateCopy(7, this.getString(R.string.linkexpired_fulltext));
                setTitle(getString(R.string.link_expired));
                break;
            case 3: //verified
                message = config.getSSNDuplicateCopy(8, this.getString(R.string.emailverified_fulltext));
                setTitle(getString(R.string.email_verified));
                break;
            // An unknown state leaves message empty, so the text view is cleared.
            default:
                break;
        }

        message = message.replace("#email", "<b>" + email + "</b>");
        checkEmailTextView.setText(Html.fromHtml(message));
        // Stores the current state in CSPreferences each time the message is redrawn.
        CSPreferences.setSSNVerifyEmailState(verificationState);
    }

    private void sendVerificationEmail2() {
        HTTPRestClient.getInstance(this).sendVerificationEmail(email, new CallBack.ErrorCallback() {
            @Override
            public void onResponse(ServerError error) {
                // A reply for an unusable activity is dropped before any UI work.
                if (isActivityNotUsable())
                    return;
                hideLoading();
                if (error != null) {
                    showErrorMessage(error, getString(R.string.server_default_error));
                }
                else {
                    onVerificationEmailSent();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssnverifyemail);

        ButterKnife.bind(this);

        // First launch reads the extra, defaulting to 0; a recreated activity reads the value
        // saved in onSaveInstanceState instead.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                verificationState = getIntent().getIntExtra(PARAM_TYPE, 0);
            }
        } else {
            verificationState = savedInstanceState.getInt(PARAM_TYPE, 0);
        }

        setupToolbar();
        setupClickListeners();
        // State 4 means both resends are used, so the resend link stays hidden after recreation
        // too.
        if (verificationState == 4)
            sendVerificationLinkButton.setVisibility(View.INVISIBLE);
        updateMessage();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(PARAM_TYPE, verificationState);
    }

    private void onVerificationEmailSent() {
        // Successful sends move 0 to 1 and 1 to 4, hiding the resend link at 4; states 2 and 3
        // stay as they are.
        if (verificationState == 0)
            verificationState = 1;
        else if(verificationState == 1) {
            verificationState = 4;
            sendVerificationLinkButton.setVisibility(View.INVISIBLE);
        }

        // Tracking uses the new state, so the first resend from 0 is logged as Dup SSN - Link
        // Resent.
        trackViewPage(getPageName());
        updateMessage();
    }

    @Override
    public String getPageName() {
        // State 0 and any unknown value keep this default name.
        String page = "Dup SSN - Link Sent";

        switch (verificationState) {
            case 1:
                page = "Dup SSN - Link Resent";
                break;
            case 2:
                page = "Dup SSN - Expired Link";
                break;
            case 4:
                page = "Dup SSN - Link Resent 2";
                break;
            case 3:
                page = "Dup SSN - Email Verified Confirm";
                break;
            default:
                break;
        }
        return page;
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so this screen can't be
        // returned to.
        Intent intent = new Intent(SSNVerifyEmailActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();

    }
}
