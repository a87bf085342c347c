/*
 * Tells the user to check their email and offers a button that opens the device's email app.
 * emailType comes from the PARAM_TYPE intent extra on first launch, or from the saved bundle after
 * recreation. setupContent reads it and fills in the reset-password copy only for type 0. The Up
 * button finishes the activity.
 */
package com.calravex.ui.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;

public class CheckEmailActivity extends CalraVexActivity {
  /**
   * The same key is used for the intent extra and for the saved-state entry.
   */
  public static String typeParam = "PARAM_TYPE";
  @BindView(R.id.checkEmailBody1TextView) TextView checkEmailBody1TextView;
  @BindView(R.id.checkEmailBody2TextView) TextView checkEmailBody2TextView;
  @BindView(R.id.checkEmailButton) Button checkEmailButton;
  @BindView(R.id.checkEmailTitleTextView) TextView checkEmailTitleTextView;
  /**
   * Only 0 is handled. Any other value leaves the three text views showing the layout's default
   * text.
   */
  public int emailType;

  private void setupActionBar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    this.setSupportActionBar(toolbar);

    setTitle("");
    this.getSupportActionBar().setBackgroundDrawable(
            new ColorDrawable(ContextCompat.getColor(this, R.color.signup_toolbar_bg)));

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  private void setupContent() {

    if (emailType == 0) {
      checkEmailTitleTextView.setText(getString(R.string.checkemail_resetpass_title));
      // The address shown in the first body line is taken from the stored credentials.
      checkEmailBody1TextView.setText(getString(R.string.checkemail_resetpass_body1, CalraVexApplication.requireCredentialsStore().getEmail()));
      checkEmailBody2TextView.setText(getString(R.string.checkemail_resetpass_body2));
    }

    checkEmailButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        trackClick("Open Email");
        // The selector intent opens the main screen of an app in the email category, not a compose
        // screen.
        Intent myIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        // NEW_TASK starts the email app in its own task, apart from this app's back stack.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myIntent);
      }
    });
  }

  @Override
  public String getPageName() {
    return "Log in - Link Sent Reset Password";
  }

  @Override
  protected boolean isContainerActivity() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_check_email);
    ButterKnife.bind(this);

    // Restoring the state of the app (data after a rotation)
    if (savedInstanceState == null) {
      if (getIntent() != null)
        emailType = getIntent().getIntExtra(typeParam, 0);
    }
    else {
      emailType = savedInstanceState.getInt(typeParam);
    }

    setupContent();
    setupActionBar();
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // Up finishes this activity directly instead of going through onBackPressed.
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }


  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Saved so that a recreated activity shows the same copy without reading the intent again.
    outState.putInt(typeParam, emailType);
  }
}
