/*
 * Handles the password-reset step where the user types four SSN digits. onCreate picks the reset
 * token and wires the input and toolbar. The Verify button passes the digits and token to the
 * presenter, which answers through the ResetPasswordSsnView callbacks: showError keeps this
 * screen, showSsn and hideProgress replace it, and onSsnVerified opens the finish screen with the
 * same token.
 */
package com.calravex.ui.resetPassword.ssn

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import app.binding.ActivityResetPasswordSsnBinding
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.resetPassword.finish.ResetPasswordFinishActivity
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.util.hideKeyboard
import javax.inject.Inject

class ResetPasswordSsnActivity : CalraVexViewControllerActivity(), ResetPasswordSsnView {

    @Inject
    lateinit var presenter: ResetPasswordSsnPresenter

    lateinit var binding: ActivityResetPasswordSsnBinding

    /**
     * Sent with each validateSsn call and forwarded to the finish screen; onCreate sets it from
     * the intent extra or the stored preference.
     */
    private var resetToken: String = ""

    /**
     * Opens the digital verification error screen and closes this one; the presenter calls it for
     * server codes starting with DV_.
     */
    override fun hideProgress() {
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    override fun createPresenter(): ResetPasswordSsnPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so presenter is already set if the base class calls
        // createPresenter during its own onCreate; reading the lateinit earlier would throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityResetPasswordSsnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val token = intent.getStringExtra("rp_token")
        // A missing and an empty extra both take the else branch, so only a non-empty token skips
        // presenter.init.
        if (!token.isNullOrEmpty()) {
            resetToken = token
        } else {
            // No token passed in: use the application's one and let the presenter set up the session
            resetToken = CalraVexApplication.getPreferences().resetPasswordToken.toString()
            presenter.init()
        }

        setupListeners()
        setupToolbar()
        trackViewPage("Reset Password - SSN")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
        }
    }

    private fun setupListeners() {
        binding.digits4SSNEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Enabled only at exactly four characters: "123" leaves Verify disabled, "1234"
                // enables it and hides the keyboard.
                binding.verifySsnButton.isEnabled = binding.digits4SSNEditText.getText().toString().length == 4

                if (binding.verifySsnButton.isEnabled) {
                    hideKeyboard(this@ResetPasswordSsnActivity)
                }
            }
        })

        binding.verifySsnButton.setOnClickListener {
            // Loading stays visible until a callback ends it: showError and onSsnVerified hide it,
            // while showSsn and hideProgress finish the activity.
            showLoading()
            // Tracking
            trackClick("Verify")

            presenter.validateSsn(binding.digits4SSNEditText.getText().toString(), resetToken)
        }
    }

    override fun showError(message: String) {
        hideLoading()
        showMessage(message)
    }

    override fun showSsn(message: String) {
        val intent = Intent(this, ResetPasswordMessageActivity::class.java)
        intent.putExtra("type_message_rp_frag", 2)
        intent.putExtra("message_rp_frag", message)
        startActivity(intent)
        finish()
    }

    override fun onSsnVerified() {
        hideLoading()
        // This activity is not finished, so back from the finish screen returns here.
        val intent = Intent(this, ResetPasswordFinishActivity::class.java)
        intent.putExtra("rp_token", resetToken)
        startActivity(intent)
    }
}
