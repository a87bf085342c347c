/*
 * Asks the user to retype the phone number on file during password reset, shows only its last two
 * digits as a hint, and sends the typed digits to the presenter. The presenter is injected first,
 * the number and an OTP flag come from the intent, and setupPhoneInput wires up formatting,
 * validation and the verify button. The presenter answers through showCodeSent. An empty message
 * opens the OTP screen with the typed digits, and a non-empty one opens the message screen and
 * finishes. hideProgress opens the digital verification error screen instead.
 */
package com.calravex.ui.resetPassword.phoneConfirmation

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MenuItem

import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity
import com.calravex.ui.resetPassword.otp.ResetPasswordOtpActivity
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.util.hideKeyboard
import com.calravex.util.isValidPhone

import app.binding.ResetPasswordPhoneConfirmBinding

import javax.inject.Inject

class ResetPasswordPhoneConfirmActivity : CalraVexViewControllerActivity(), ResetPasswordPhoneConfirmView {

    lateinit var binding: ResetPasswordPhoneConfirmBinding

    /**
     * Number on file, taken from the intent. setupPhoneInput reads its last two characters, so it
     * must hold at least two.
     */
    private var phoneNumber: String =""
    /**
     * Passed on unchanged to the OTP screen; this screen does not otherwise read it.
     */
    private var otpVerification: Boolean = false
    @Inject
    lateinit var presenter: ResetPasswordPhoneConfirmPresenter

    private fun setupToolbar() {
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.stack_arrow_back)
        }
    }

    private fun setupPhoneInput(){

        //last two digits of user's phone number
        val obfuscatedPhone = "(***) ***-**" + phoneNumber.subSequence(phoneNumber.length - 2, phoneNumber.length)
        // For example, a stored number ending in 42 shows as (***) ***-**42.
        binding.obfuscatedPhoneNumberText.setText(obfuscatedPhone)

        //add formatting
        binding.phoneNumberEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        // Limits typed keys to digits, parentheses, hyphen and space, which covers the characters
        // the formatter inserts.
        binding.phoneNumberEditText.keyListener = DigitsKeyListener.getInstance("0123456789()-- ")

        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // strip the phone number of non-digits
                val strippedPhoneNumber = binding.phoneNumberEditText.text.toString().filter { it.isDigit() }
                // Validity is judged on digits only, so formatting characters never affect it. The
                // keyboard is hidden as soon as the number becomes valid, such as after its last
                // digit is typed.
                binding.verifyPhoneButton.isEnabled = isValidPhone(strippedPhoneNumber)
                if (binding.verifyPhoneButton.isEnabled) {
                    hideKeyboard(this@ResetPasswordPhoneConfirmActivity)
                }
            }
        })

        binding.verifyPhoneButton.setOnClickListener {
            // showCodeSent hides the loading again. The hideProgress path leaves the screen
            // instead.
            showLoading()
            trackClick("Confirm Phone Number")
            val strippedPhoneNumber = binding.phoneNumberEditText.text.toString().filter { it.isDigit() }
            // Uses the same digit-only filter as validation, so the presenter receives 5551234567
            // for (555) 123-4567.
            presenter.validatePhone(strippedPhoneNumber)
        }
    }

    override fun createPresenter(): ResetPasswordPhoneConfirmPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so the lateinit presenter is assigned before
        // createPresenter can return it.
        activityComponent.injectResetPasswordPhoneConfirm(this)
        super.onCreate(savedInstanceState)
        binding = ResetPasswordPhoneConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // toString turns a missing extra into the text "null" rather than a null value.
        phoneNumber = intent.getStringExtra("rp_phone_number").toString()
        otpVerification = intent.getBooleanExtra("rp_otp_verification", false)

        setupToolbar()
        setupPhoneInput()
        trackViewPage("Reset Password - Phone Number")

    }

    /**
     * An empty message means the code was sent. The presenter sends a non-empty one for any error
     * whose code is not a DV_ code.
     */
    override fun showCodeSent(message: String) {
        hideLoading()
        if (message.isEmpty()) {
            val intent = Intent(this, ResetPasswordOtpActivity::class.java)
            val sanitizedPhoneNumber = binding.phoneNumberEditText.text.toString().filter{it.isDigit()}
            intent.putExtra("rp_phone_number", sanitizedPhoneNumber)
            intent.putExtra("rp_otp_verification", otpVerification)
            // This screen is not finished, so the user can come back to edit the number.
            startActivity(intent)
        }else{
            // push message activity with option type to display the desired message.
            val intent = Intent(this, ResetPasswordMessageActivity::class.java)
            intent.putExtra("type_message_rp_frag", 3)
            // The error text embeds the number as typed, with its formatting, unlike the
            // digit-only value sent to the OTP screen.
            intent.putExtra("message_rp_frag", getString(R.string.new_reset_password_error_phone, binding.phoneNumberEditText.text.toString()))
            startActivity(intent)
            finish()
        }
    }

    /**
     * The presenter calls this for server error codes that start with DV_. It leaves this flow for
     * the digital verification error screen and finishes this one.
     */
    override fun hideProgress() {
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
