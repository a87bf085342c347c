/*
 * Collects a new password for the reset password flow and checks it on every edit against length,
 * lowercase, uppercase and digit rules. It then submits the password with the reset token taken
 * from the launching intent. onCreate injects the presenter and reads the token; onStart wires the
 * text watcher, focus listener, submit button and toolbar. Submitting hands password and token to
 * ResetPasswordFinishPresenter, which answers through exactly one of navigateHome, hideProgress or
 * showError. navigateHome and showError hide the loading state shown on submit, while hideProgress
 * leaves the screen instead.
 */
package com.calravex.ui.resetPassword.finish

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import app.binding.ResetPasswordFinishBinding
import javax.inject.Inject
import kotlin.text.Regex

class ResetPasswordFinishActivity : CalraVexViewControllerActivity(), ResetPasswordFinishView {

    /**
     * Set by activityComponent.injectResetPasswordFinish at the start of onCreate, and
     * createPresenter returns this same instance; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ResetPasswordFinishPresenter

    lateinit var binding: ResetPasswordFinishBinding
    /**
     * Reset token read from the rp_token extra in onCreate and sent unchanged with the password on
     * submit.
     */
    private lateinit var token: String

    override fun createPresenter(): ResetPasswordFinishPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter field is already set when the base
        // class's creation steps run.
        activityComponent.injectResetPasswordFinish(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password_finish)

        // The binding's root replaces the layout set just above, so every view accessed through
        // binding belongs to this inflated hierarchy.
        binding = ResetPasswordFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Calling toString on a missing extra gives the text "null" rather than failing here.
        token = intent.getStringExtra("rp_token").toString()
    }

    /**
     * Clears the title, installs the toolbar as the action bar and shows a back arrow; a tap on
     * that arrow arrives in onOptionsItemSelected as android.R.id.home.
     */
    private fun setupToolbar() {
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.stack_arrow_back)
        }
    }

    /**
     * The up arrow acts like the back button and consumes the event; every other item goes to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every start, not only the first, so listeners and toolbar are set up again and the
     * page view is tracked each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        setupPasswordValidation()
        setupToolbar()
        trackViewPage("Reset Password - New Password")
    }

    /**
     * The requirement checklist and the notification view are always shown or hidden together.
     */
    private fun setPasswordRequirementsVisible(visible: Boolean) {
        binding.passwordRequirementsLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.forgotPasswordNotificationView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Wires live rule checking, focus-driven checklist visibility and the submit action for the
     * password field.
     */
    private fun setupPasswordValidation() {

        binding.passwordEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Every rule is recomputed from the full field text after each edit, so the
                // checklist reflects the current password rather than only the last change.
                override fun afterTextChanged(editable: Editable) {
                    val password = binding.passwordEditText.text.toString()
                    // Example: an 11-character password gets the error colour and close icon;
                    // typing a twelfth character switches it to the correct colour and check mark.
                    val hasMin12Chrs = password.length >= 12
                    if (hasMin12Chrs) {
                        // SRC_IN tints only the icon's opaque pixels, so the same drawable shape
                        // can appear in either state colour.
                        binding.chars8CheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.correct_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.chars8CheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.checkmark_small
                            )
                        )
                        // Screen readers announce whether the rule is met, because the icon's
                        // colour and shape alone are not spoken.
                        binding.chars8CheckText.contentDescription = getString(R.string.desc_12chars_met)
                    } else {
                        binding.chars8CheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.error_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.chars8CheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.close_small
                            )
                        )
                        binding.chars8CheckText.contentDescription = getString(R.string.desc_12chars_notmet)
                    }

                    // The pattern comes from a string resource and is compiled again on each edit;
                    // contains is true if any part of the password matches it.
                    val hasLowercase = password.contains(Regex(getString(R.string.one_lowercase_regex)))
                    if (hasLowercase) {
                        binding.lowerCaseCheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.correct_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.lowerCaseCheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.checkmark_small
                            )
                        )
                        binding.lowerCaseLayout.contentDescription = getString(R.string.desc_lowercase_met)
                    } else {
                        binding.lowerCaseCheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.error_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.lowerCaseCheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.close_small
                            )
                        )
                        binding.lowerCaseLayout.contentDescription = getString(R.string.desc_lowercase_notmet)
                    }

                    // Same met or unmet treatment as the lowercase rule, driven by the uppercase
                    // pattern resource.
                    val hasUppercase = password.contains(Regex(getString(R.string.one_uppercase_regex)))
                    if (hasUppercase) {
                        binding.upperCaseCheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.correct_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.upperCaseCheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.checkmark_small
                            )
                        )
                        binding.upperCaseLayout.contentDescription = getString(R.string.desc_uppercase_met)
                    } else {
                        binding.upperCaseCheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.error_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.upperCaseCheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.close_small
                            )
                        )
                        binding.upperCaseLayout.contentDescription = getString(R.string.desc_uppercase_notmet)
                    }

                    // Digit rule, handled like the others: a resource pattern, then the tint, icon
                    // and spoken description.
                    val hasNumber = password.contains(Regex(getString(R.string.one_number_regex)))
                    if (hasNumber) {
                        binding.numberCheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.correct_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.numberCheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.checkmark_small
                            )
                        )
                        binding.numberLayout.contentDescription = getString(R.string.desc_number_met)
                    } else {
                        binding.numberCheckView.setColorFilter(
                            ContextCompat.getColor(
                                this@ResetPasswordFinishActivity,
                                R.color.error_label_text
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.numberCheckView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ResetPasswordFinishActivity,
                                R.drawable.close_small
                            )
                        )
                        binding.numberLayout.contentDescription = getString(R.string.desc_number_notmet)
                    }
                    // The button is enabled only when all four rules hold. These checks are
                    // recomputed here instead of reusing the flags above, so a change to any rule
                    // has to be made in both places. Example: a 12-character password with both
                    // letter cases but no digit keeps the button disabled.
                    binding.finishResetPasswordButton.isEnabled =
                        (password.contains(Regex(getString(R.string.one_number_regex)))
                                && password.contains(Regex(getString(R.string.one_uppercase_regex)))
                                && password.contains(Regex(getString(R.string.one_lowercase_regex)))
                                && password.length >= 12)
                }
            }
        )

        // Gaining focus always shows the checklist. Losing focus hides it only when the field is
        // empty or matches the signup pattern resource; otherwise it stays visible.
        binding.passwordEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setPasswordRequirementsVisible(true)
            } else if (binding.passwordEditText.text?.isEmpty() == true
                || binding.passwordEditText.text.toString()
                    .contains(Regex(getString(R.string.password_signup_regex)))
            ) {
                setPasswordRequirementsVisible(false)
            }
        }

        // The loading state is shown before the request and is cleared later by showError or
        // navigateHome.
        binding.finishResetPasswordButton.setOnClickListener {
            showLoading()
            trackClick("Reset password and log in")
            presenter.finishResetPassword(binding.passwordEditText.text.toString(), token)
        }
    }

    /**
     * Called by the presenter for failures whose server code does not start with DV_.
     */
    override fun showError(message: String) {
        hideLoading()
        showMessage(message)
    }

    /**
     * On success, opens LoginActivity with rp_finished_login set to true and finishes this screen,
     * so back does not return to it.
     */
    override fun navigateHome() {
        hideLoading()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("rp_finished_login", true)
        startActivity(intent)
        finish()
    }

    /**
     * Called for server codes starting with DV_; instead of showing a message, it opens
     * DigitalVerificationErrorActivity and closes this screen.
     */
    override fun hideProgress() {
        DigitalVerificationErrorActivity.start(this)
        finish()
    }
}
