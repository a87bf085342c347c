/*
 * Shows the closing screen of the reset-password flow, chosen by an integer type and an optional
 * message string read from the launching Intent. onCreate reads both extras, then setupContent
 * picks the image, title, body and visible buttons for that type and wires every button to its
 * click handler. Clicks either open the help center in a custom tab, or start login or flow
 * selection and finish this screen. Back presses and the toolbar home button share one path, and
 * that path also depends on the type.
 */
package com.calravex.ui.resetPassword.message

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.R
import app.binding.ResetPasswordMessageBinding
import app.mvp.view.PresenterHolder
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity
import com.calravex.util.CustomTabsManager
import com.calravex.util.isDarkMode
import com.calravex.util.toHtml
import resetpassword.injection.ResetPasswordMessagePresenter
import javax.inject.Inject

class ResetPasswordMessageActivity : CalraVexViewControllerActivity(), PresenterHolder {

    /**
     * Injected in onCreate and only handed out through createPresenter.
     */
    @Inject lateinit var presenter: ResetPasswordMessagePresenter
    lateinit var binding: ResetPasswordMessageBinding

    /**
     * Screen type from the Intent. It defaults to 0 (email sent) when the extra is absent, and it
     * also decides what back does.
     */
    private var messageType = 0

    /**
     * Shown as the body for types 2 and 3 and merged into the description for type 0. Type 1 never
     * reads it.
     */
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is already set during the base
        // activity's setup. Reading the lateinit before this point would throw
        // UninitializedPropertyAccessException.
        activityComponent.injectResetPasswordMessage(this)
        super.onCreate(savedInstanceState)
        binding = ResetPasswordMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the literal text "null" through toString rather than a null
        // value.
        message = (intent.getStringExtra("message_rp_frag") as String?).toString()
        messageType = intent.getIntExtra("type_message_rp_frag", 0)
        setupContent()
    }

    // Message types: 0 email sent, 1 expired link, 2 max attempts, 3 phone number
    private fun setupContent() {
        // A type outside 0 to 3 matches no branch, which leaves the layout's defaults with only
        // the click listeners attached.
        when (messageType) {

            1 ->{
                trackViewPage("Reset Password - Expired Link")
                // Dark and light themes use separate drawables, picked once here. Types 1 and 2
                // share the same error image.
                if (isDarkMode())
                    binding.messageImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_enroll_harderror_dark))
                else
                    binding.messageImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_enroll_harderror_light))
                // Only type 1 offers a retry, and its body is a fixed string that ignores the
                // message extra.
                binding.tryAgainButton.isVisible = true
                binding.messageTitle.text = getString(R.string.new_reset_password_sorry)
                binding.message.text = getString(R.string.new_reset_password_sorry_description)
                binding.messageImage.contentDescription = getString(R.string.new_reset_password_error_image)
            }

            2 ->{
                trackViewPage("Reset Password - Max attempts")
                if (isDarkMode())
                    binding.messageImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_enroll_harderror_dark))
                else
                    binding.messageImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_enroll_harderror_light))
                // Type 2 shows the caller's message under the shared apology title, for example
                // the phone-number error sent by the OTP screen when a limit is hit.
                binding.messageButton.isVisible = true
                binding.messageTitle.text = getString(R.string.new_reset_password_sorry)
                binding.message.text = message
                binding.messageImage.contentDescription = getString(R.string.new_reset_password_error_image)
            }

            0 -> {
                trackViewPage("Reset Password - Email Sent")
                // Only this type gets a toolbar, so the home arrow appears only on the email-sent
                // screen.
                setupToolbar()
                if (isDarkMode())
                    binding.messageImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_mail_dark))
                else
                    binding.messageImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_mail_light))
                binding.messageButton.isVisible = true

                binding.messageTitle.text = getString(R.string.new_reset_password_sent)
                // The message fills the resource's format argument before HTML parsing, so markup
                // in the resource renders as styling in the Spanned result.
                val text = getString(R.string.new_reset_password_sent_description, message)
                val formattedText: Spanned = text.toHtml()
                binding.message.text = formattedText
                binding.messageImage.contentDescription = getString(R.string.new_reset_password_sent_image)
            }
            3 ->{
                trackViewPage("Reset Password - Phone Number")
                // Type 3 hides the image and offers login and a support text link instead of the
                // support button.
                binding.messageImage.isVisible = false
                binding.loginButton.isVisible = true
                binding.contactSupportText.isVisible = true
                binding.messageTitle.text = getString(R.string.new_reset_password_forgot)
                binding.message.text = message
            }
        }
        // Listeners are attached for every type. Buttons left hidden for a type simply cannot be
        // pressed.
        binding.messageButton.setOnClickListener { onContactSupportClicked(this,it) }
        binding.tryAgainButton.setOnClickListener { onTryAgainClicked(this,it) }
        binding.loginButton.setOnClickListener { onLogInClicked(this,it) }
        binding.contactSupportText.setOnClickListener { onContactSupportButtonClicked(this,it) }
    }

    private fun onLogInClicked(activity: ResetPasswordMessageActivity, view : View){
        activity.trackClick("Log in")
        // Finishing after starting login removes this screen from the back stack.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }

    private fun onContactSupportButtonClicked(activity: ResetPasswordMessageActivity, view : View){
        activity.trackClick("Contact customer support")
        openHelpCenter()
    }

    private fun onTryAgainClicked(activity: ResetPasswordMessageActivity, view : View){
        activity.trackClick("Try Again")
        // Restarts at flow selection and drops this screen, so back does not return here.
        activity.startActivity(Intent(activity, ResetPasswordFlowSelectionActivity::class.java))
        activity.finish()
    }

    private fun onContactSupportClicked(activity: ResetPasswordMessageActivity, view : View) {
        activity.trackClick("Contact customer support")
        openHelpCenter()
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

    private fun openHelpCenter(){
        // The button and the text link both lead to this one help page.
        val helpCenter = "https://help.lender.example/hc/en-us"
        CustomTabsManager.openTab(this, helpCenter, null)
    }

    override fun onBackPressed() {
        // Email sent (type 0) returns to the previous screen. The error and phone types go
        // straight to login, so back cannot reenter the flow.
        if(messageType == 0)
            super.onBackPressed()
        else{
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar arrow reuses the back rule instead of navigating on its own.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter() = presenter


}
