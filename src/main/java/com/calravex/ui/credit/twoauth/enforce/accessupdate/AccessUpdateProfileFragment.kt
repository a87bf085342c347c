/*
 * Lets the user change the phone number or email on their account, chosen by the screen type in
 * the fragment's argument data. The presenter passes in the current user through showUser, which
 * reveals the matching input group and prefills it. On confirm, the fields are checked here first.
 * A valid phone number goes straight to the presenter, while a valid email first needs the
 * password dialog. After a successful change the presenter calls showUpdateError, which returns
 * RESULT_OK with the media type to the caller and closes the activity.
 */
package com.calravex.ui.credit.twoauth.enforce.accessupdate

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.cashbase.view.customview.CashToolbar
import app.binding.TwoFactorAccessUpdateBinding as FragmentTwofactorAccessupdateprofileBinding
import com.calravex.sdk.model.User
import com.calravex.util.hideKeyboard
import com.calravex.util.isValidEmail
import app.ui.base.LoadingView
import messages.ui.MessageView

class AccessUpdateProfileFragment : BaseViewBindingFragment<AccessUpdateProfilePresenter, FragmentTwofactorAccessupdateprofileBinding>(
    FragmentTwofactorAccessupdateprofileBinding::inflate
    ), AccessUpdateView {

    override fun getLoadingView(): LoadingView =
        binding.csLoading

    override fun createPresenter(): AccessUpdateProfilePresenter {
        return activityComponent.provideAccessUpdateProfilePresenter()
    }

    override fun getMessageView(): MessageView =
        binding.csAlert

    /**
     * The presenter calls this once a change has gone through without a server error, passing
     * "EMAIL" or "SMS". The caller reads that value from the MEDIA_TYPE extra. If the fragment has
     * no activity, nothing happens.
     */
    override fun showUpdateError(mediaType: String) {
        activity?.also { activity ->
            val intent = Intent()
            intent.putExtra("MEDIA_TYPE", mediaType)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    private fun bindListeners() {
        // Moves focus to the next phone segment once the current one is filled
        binding.phoneNumber1EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Checks the whole field, not the edit. Focus moves only when the text is exactly
                // 3 characters long, so pasting 4 or more characters leaves focus where it is.
                if (binding.phoneNumber1EditText.text.length == 3) {
                    binding.phoneNumber2EditText.requestFocus()
                }
            }
        })
        binding.phoneNumber2EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Same rule for the middle segment, which hands focus to the last one. The last
                // segment has no watcher.
                if (binding.phoneNumber2EditText.text.length == 3) {
                    binding.phoneNumber3EditText.requestFocus()
                }
            }
        })
        binding.btnUpdateAccess.setOnClickListener { view -> onConfirmClicked(view) }
    }

    private fun onConfirmClicked(view: View) {
        // The screen type comes from the fragment's data, cast to AccessUpdateProfileArgData. The
        // cast throws ClassCastException if data holds another type.
        when ((data as AccessUpdateProfileArgData).screenType) {
            UpdateProfileScreenType.PHONE_NUMBER -> {
                val number1Length = binding.phoneNumber1EditText.text.toString().trim().length
                val number2Length = binding.phoneNumber2EditText.text.toString().trim().length
                val number3Length = binding.phoneNumber3EditText.text.toString().trim().length
                // Segments are measured after trimming, with minimums of 3, 3 and 4 and no maximum
                // checked here. For example, "55", "123", "4567" fails on the first segment, so
                // only the message is shown and nothing is sent.
                if (number1Length < 3 || number2Length < 3 || number3Length < 4) {
                    showMessage(getString(R.string.validation_phone_number_msg))
                } else {
                    hideKeyboard(activity)
                    // The leading empty string makes + join the three Editables as text. "555",
                    // "123", "4567" gives "5551234567", built from the raw field text.
                    val mobileNumberText = "" + binding.phoneNumber1EditText.text + binding.phoneNumber2EditText.text + binding.phoneNumber3EditText.text
                    presenter.submitPhoneChange(mobileNumberText)
                }
            }

            UpdateProfileScreenType.EMAIL -> {
                val emailInputText: String = binding.emailEditText.text.trim().toString()
                val confirmEmailText: String = binding.emailConfirmEditText.text.trim().toString()
                // The mismatch is checked before the format. Two different invalid addresses
                // therefore report the mismatch. The comparison uses trimmed text, so a trailing
                // space in only one field does not count as a mismatch.
                if (emailInputText != confirmEmailText) {
                    showMessage(getString(R.string.validation_email_mismatch))
                } else if (!isValidEmail(binding.emailEditText.text)) {
                    showMessage(getString(R.string.validation_email_error_msg))
                } else {
                    hideKeyboard(activity)
                    // The email request is not sent here; it waits for the password typed into the
                    // dialog.
                    showPasswordDialog()
                }
            }
        }
    }

    override fun showUser(user: User) {
        when ((data as AccessUpdateProfileArgData).screenType) {
            UpdateProfileScreenType.PHONE_NUMBER -> {
                // Each branch makes only its own container visible and never hides the other one.
                binding.phoneNumberContainerLinearLayout.visibility = View.VISIBLE
                binding.labelTitleTextView.text = getString(R.string.label_title_update_phone)
                binding.labelDetailTextView.text = getString(R.string.verify_phone_subtitle)
                val contactPhoneNumber = user.contactPhoneNumber
                // Splits a stored number as 3-3-4, e.g. "5551234567" gives 555 / 123 / 4567. A
                // value shorter than 10 characters fills the segments only partly, and characters
                // past the tenth are dropped.
                if (!contactPhoneNumber.isNullOrEmpty()) {
                    binding.phoneNumber1EditText.setText(contactPhoneNumber.take(3))
                    binding.phoneNumber2EditText.setText(contactPhoneNumber.drop(3).take(3))
                    binding.phoneNumber3EditText.setText(contactPhoneNumber.drop(6).take(4))
                }
                // If there is no toolbar, the safe call skips setting the screen name.
                getToolbar()?.screenName = getString(R.string.twofa_update_phone)
            }

            UpdateProfileScreenType.EMAIL -> {
                binding.mailContainerLinearLayout.visibility = View.VISIBLE
                binding.labelTitleTextView.text = getString(R.string.label_title_update_mail)
                binding.labelDetailTextView.text = getString(R.string.verify_email_subtitle)
                // Only the first email field is prefilled, so the confirmation field must be
                // filled in before confirm passes the match check.
                binding.emailEditText.setText(user.email)
                getToolbar()?.screenName = getString(R.string.twofa_update_email)
            }
        }
    }

    private fun showPasswordDialog() {
        // Inflated with a null parent because the dialog gets its container through setView.
        val dialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_password, null)
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
        builder.setView(dialogLayout)
        val editText = dialogLayout.findViewById<EditText>(R.id.userInput)
        // The dialog cannot be cancelled, so back or an outside tap does not close it. Cancel
        // dismisses it without any request. Confirm sends the email field as it reads at click
        // time, plus the typed password, to submitEmailChange.
        builder.setCancelable(false)
            .setNegativeButton(resources.getText(R.string.cancel)) { dialogInterface, i -> dialogInterface.dismiss() }
            .setPositiveButton(
                resources.getText(R.string.confirm)
            ) { dialogInterface, i -> presenter.submitEmailChange(binding.emailEditText.text.toString(), editText.text.toString()) }

        builder.create().show()
    }

    companion object {
        fun newInstance(): AccessUpdateProfileFragment {
            return AccessUpdateProfileFragment()
        }
    }
}
