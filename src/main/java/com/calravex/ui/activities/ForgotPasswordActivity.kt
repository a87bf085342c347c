/*
 * Lets the user request a password-reset email for an address they type, which can be prefilled.
 * Three pieces of state (the prefill email, a pending server error and whether the screen was
 * reached from login) are read from intent extras on a fresh launch and from saved state after
 * recreation. They are written back under the same keys in onSaveInstanceState. Submit validates
 * the address and calls forgotPasswordSendEmail. The callback sends error codes starting with DV_
 * to the digital verification error screen and shows other errors as a message. On success it
 * stores the address and opens the check-email screen.
 */
package com.calravex.ui.activities

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ForgotPasswordBinding
import com.calravex.BaseActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.util.extensions.addClickableText
import com.calravex.util.isValidEmail

class ForgotPasswordActivity : BaseActivity() {

	private lateinit var binding: ForgotPasswordBinding
	/**
	 * Prefill only: typing in the field never changes it, so saved state carries the original
	 * prefill rather than the typed text.
	 */
	private var email: String? = null
	/**
	 * Pending error to show once; onResume clears it after display, so later resumes and later
	 * saved state hold null.
	 */
	private var error: ServerError? = null
	/**
	 * Defaults to true when the launching intent has no such extra.
	 */
	private var fromLogin: Boolean = true

	override fun getPageName(): String = "Log in - Forgot Password"

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ForgotPasswordBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// A null bundle means a fresh launch, so the extras are used; otherwise the values saved
		// by onSaveInstanceState are restored.
		if (savedInstanceState == null) {
			intent?.run {
				email = getStringExtra(PARAM_EMAIL)
				// The cast is to a nullable type, so a missing extra leaves error null instead of
				// throwing.
				@Suppress("DEPRECATION")
				error = getSerializableExtra(PARAM_ERROR) as ServerError?
				fromLogin = getBooleanExtra(PARAM_FROM_LOGIN, true)
			}
		} else {
			email = savedInstanceState.getString(PARAM_EMAIL)
			@Suppress("DEPRECATION")
			error = savedInstanceState.getSerializable(PARAM_ERROR) as ServerError?
			fromLogin = savedInstanceState.getBoolean(PARAM_FROM_LOGIN)
		}
		setupToolbar()
		setupViews()
	}

	/**
	 * Uses the same keys that onCreate reads back when restoring.
	 */
	public override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString(PARAM_EMAIL, email)
		outState.putSerializable(PARAM_ERROR, error)
		outState.putBoolean(PARAM_FROM_LOGIN, fromLogin)
	}

	public override fun onResume() {
		super.onResume()
		// Shown here rather than in onCreate, then cleared so that returning to the screen does
		// not show the message again.
		if(error != null) {
			showErrorMessage(error!!, getString(R.string.server_default_error))
			error = null
		}
	}

	private fun setupToolbar() {
		setSupportActionBar(binding.toolbar)
		title = ""
		supportActionBar?.run {
			setBackgroundDrawable(
				ColorDrawable(
					ContextCompat.getColor(
						this@ForgotPasswordActivity,
						R.color.signup_toolbar_bg
					)
				)
			)
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
		}
	}

	private fun setupViews() {
		email?.let { binding.emailEditText.setText(it) }
		val text = getString(R.string.forgot_password_full_text)
		// The resource text is parsed as HTML, and the phrase "contact support" becomes a coloured
		// span that opens the help center.
		val spannedText = Html.fromHtml(text).run {
			addClickableText(
					"contact support",
					ContextCompat.getColor(this@ForgotPasswordActivity, R.color.text_link_default)
			) { openHelpCenter() }
		}
		binding.forgotPasswordFullText.run {
			setText(spannedText)
			// Without LinkMovementMethod, taps on the clickable span would not reach its handler.
			movementMethod = LinkMovementMethod.getInstance()
		}
		binding.submitButton.setOnClickListener { onSubmitClicked() }
		// This runs on every layout pass of the scroll view for the life of the screen.
		binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener { onGlobalLayoutChanged(binding) }
	}

	private fun onSubmitClicked() {
		// An invalid address only shows a message; nothing is tracked and no request is sent.
		if(!isValidEmail(binding.emailEditText.text)) {
			val msg = getString(R.string.validation_email_error_msg)
			showMessage(msg)
			return
		}
		trackClick("Submit Email Forgot Password")
		sendResetEmail()
	}

	private fun openHelpCenter() {
		openHelpCenterURL()
	}

	private fun sendResetEmail(){
		// Every response path in the callback calls hideLoading before doing anything else.
		showLoading()
		HTTPRestClient.getInstance(this).forgotPasswordSendEmail(
				binding.emailEditText.text.toString(),
				object: CallBack.ErrorCallback {
				override fun onResponse(error: ServerError?) {
					hideLoading()
					if(error != null) {
						val code = error.code
						// matches() must cover the whole code: "DV_LOCKED" matches, but "DV_"
						// alone or "XDV_A" does not, and a null code falls through to the generic
						// message.
						if(code != null && Regex("^DV_.+").matches(code))
							handleDigitalVerificationError()
						else
							showErrorMessage(error,getErrorRequest(0,getString(R.string.server_default_error)))
					}
					else {
						// Success stores the typed text, not the prefill, in the credentials store
						// before opening the check-email screen.
						val prefs = CalraVexApplication.requireCredentialsStore()
						prefs.email = binding.emailEditText.text.toString()
						navigateToCheckEmail()
					}
				}
			}
		)
	}

	private fun handleDigitalVerificationError() {
		openDigitalVerificationError()
	}

	private fun openDigitalVerificationError() {
		DigitalVerificationErrorActivity.start(this)
		// Finishing removes this screen, so back from the verification error screen does not
		// return here.
		finish()
	}

	private fun navigateToCheckEmail() {
		openCheckEmailScreen()
	}

	private fun openCheckEmailScreen() {
		// Unlike the verification path, this screen stays open underneath the check-email screen.
		val intent = Intent(this.applicationContext, CheckEmailActivity::class.java)
		intent.putExtra(CheckEmailActivity.typeParam, 0)
		startActivity(intent)
	}

	private fun onGlobalLayoutChanged(binding: ForgotPasswordBinding) {
		val r = Rect()
		binding.scrollView.getWindowVisibleDisplayFrame(r)
		val height = binding.scrollView.rootView.height
		// Keyboard is shown: keep the bottom of the form visible
		if (height - r.bottom > height * 0.15) {
			// Posting defers the scroll until the current layout pass has finished.
			binding.scrollView.post { scrollToBottom(binding) }
		}
	}

	private fun scrollToBottom(binding: ForgotPasswordBinding) {
		binding.scrollView.fullScroll(View.FOCUS_DOWN)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			// The toolbar up arrow behaves exactly like the back key.
			onBackPressed()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onBackPressed() {
		if(fromLogin)
			// When reached from login, a fresh login task is started and this screen finishes
			// before the default back handling still runs.
			openLoginScreen()
		super.onBackPressed()
	}

	override fun isContainerActivity(): Boolean = false

	//Navigation
	private fun openLoginScreen() {
		val intent = Intent(this, LoginActivity::class.java)
		// CLEAR_TASK together with NEW_TASK discards the current task, so login becomes the only
		// screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
		finish()
	}

	companion object {
		private const val PARAM_EMAIL = "param_email"
		private const val PARAM_ERROR = "param_error"
		private const val PARAM_FROM_LOGIN = "param_from_login"
	}
}
