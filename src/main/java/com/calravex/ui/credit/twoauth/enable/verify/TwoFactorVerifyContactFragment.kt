/*
 * Collects the email address or phone number a user wants to verify while turning on two-factor
 * sign-in, with the kind chosen by the type in the argument data, and asks the presenter to send a
 * challenge to it. The presenter calls showUser with the current user. That call fills the fields
 * for the chosen type, wires the verify button and sets up phone-field auto-advance. submitContact
 * checks the input locally and, if it passes, hides the keyboard and hands the value to the
 * presenter. When the presenter reports a message through showVerifyError, the message is stored
 * in the shared argument data and the enter-code screen opens with that same data.
 */
package com.calravex.ui.credit.twoauth.enable.verify

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import app.binding.TwoFactorVerifyContactBinding as FragmentTwofactorVerifycontactBinding
import com.calravex.sdk.model.User
import com.calravex.ui.credit.twoauth.enable.TwoFactorTypeArgData
import com.calravex.ui.credit.twoauth.enable.entercode.TwoFactorEnterCodeFragment
import com.calravex.util.hideKeyboard
import com.calravex.util.isValidEmail
import com.calravex.util.isValidPhone
import app.ui.base.LoadingView
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class TwoFactorVerifyContactFragment : BaseViewBindingFragment<TwoFactorVerifyContactPresenter, FragmentTwofactorVerifycontactBinding>(
    FragmentTwofactorVerifycontactBinding::inflate
), TwoAuthVerifyView {


    companion object {
        fun newInstance(argData: TwoFactorTypeArgData): TwoFactorVerifyContactFragment {
            val fragment: CashBaseFragment<*> = TwoFactorVerifyContactFragment()
            return fragment.attachArguments(fragment, argData) as TwoFactorVerifyContactFragment
        }
    }

    override fun createPresenter(): TwoFactorVerifyContactPresenter {
        // The presenter comes from the activity's component rather than being built here, so its
        // constructor dependencies are supplied by injection.
        return activityComponent.provideTwoFactorVerifyContactPresenter()
    }

    /**
     * The arguments attached in newInstance are read back by casting data, so arguments of any
     * other type fail here with a ClassCastException.
     */
    private val argData: TwoFactorTypeArgData
        get() = data as TwoFactorTypeArgData

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun showVerifyError(message: String) {
        // The message reaches the enter-code screen only by being written into argData before that
        // screen is built from the same object.
        argData.message = message
        openFragment(TwoFactorEnterCodeFragment.newInstance(argData))
    }

    override fun showUser(user: User) {
       // Only the layout for the chosen type is set visible here; this method never hides the
       // other one.
       when (argData.type) {
           TwoFactorTypeArgData.ContactType.EMAIL -> {
                binding.verifyEmailLayout.visibility = View.VISIBLE
                binding.headerTextView.text = getString(R.string.verify_email)
                binding.verifySubtitleTextview.text = getString(R.string.verify_email_subtitle)
                binding.emailEditText.setText(user.email)
                getToolbar()?.screenName = getString(R.string.screenname_2fa_verifyemail)
            }
            TwoFactorTypeArgData.ContactType.PHONE_NUMBER -> {
                binding.verifyPhoneLayout.visibility = View.VISIBLE
                binding.headerTextView.text = getString(R.string.verify_phone_number)
                binding.verifySubtitleTextview.text = getString(R.string.verify_phone_subtitle)

                // Split phone number into parts and populate the fields
                user.contactPhoneNumber?.let { phoneNumber ->
                    if (phoneNumber.isNotEmpty()) {
                        // E.g. "5551234567" fills 555 / 123 / 4567; a shorter value fills the
                        // segments only partly.
                        binding.phoneNumber1EditText.setText(phoneNumber.take(3))
                        binding.phoneNumber2EditText.setText(phoneNumber.drop(3).take(3))
                        binding.phoneNumber3EditText.setText(phoneNumber.drop(6).take(4))
                    }
                }

                getToolbar()?.screenName = getString(R.string.screenname_2fa_verifyphone)
            }
        }
        // This runs on every showUser call, but setOnClickListener replaces any earlier listener,
        // so a tap still submits once.
        binding.verifyButton.setOnClickListener {
            submitContact()
        }

        // This runs for both types. The prefill setText calls above happen before the first
        // watchers exist, so filling the fields does not move focus on that first call.
        setupDigitAutoAdvance()
    }

    private fun setupDigitAutoAdvance() {
        // Auto-advance for phone number fields
        binding.phoneNumber1EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Focus moves only when the length is exactly 3, for example when the third digit of
            // 555 is typed. A paste that leaves 4 characters does not move it. The last field has
            // no watcher because there is no field after it.
            override fun afterTextChanged(editable: Editable) {
                if (binding.phoneNumber1EditText.text.length == 3) {
                    binding.phoneNumber2EditText.requestFocus()
                }
            }
        })

        binding.phoneNumber2EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (binding.phoneNumber2EditText.text.length == 3) {
                    binding.phoneNumber3EditText.requestFocus()
                }
            }
        })
    }

    private fun submitContact() {
        when (argData.type) {
            TwoFactorTypeArgData.ContactType.EMAIL -> {
                if (binding.emailEditText.text.trim().toString()
                    != binding.confirmEmailEditText.text.trim().toString()) {
                    showMessage(getString(R.string.validation_email_mismatch))
                    return
                }
                // Both fields must pass isValidEmail, but only the first field's text is sent to
                // the presenter.
                if (!binding.emailEditText.text.toString().isValidEmail() || !binding.confirmEmailEditText.text.toString().isValidEmail()) {
                    showMessage(getString(R.string.validation_email_error_msg))
                    return
                }
                hideKeyboard(activity)
                presenter.sendEmailVerification(binding.emailEditText.text.toString())
            }
            TwoFactorTypeArgData.ContactType.PHONE_NUMBER -> {
                // Phone parts need at least 3, 3 and 4 characters
                if (!(binding.phoneNumber1EditText.text.toString().trim().length >= 3 &&
                            binding.phoneNumber2EditText.text.toString().trim().length >= 3 &&
                            binding.phoneNumber3EditText.text.toString().trim().length >= 4)) {
                    showMessage(getString(R.string.validation_phonenumber_error_msg))
                    return
                }

                // Combine the phone number parts
                val fullPhoneNumber = "${binding.phoneNumber1EditText.text}${binding.phoneNumber2EditText.text}${binding.phoneNumber3EditText.text}"

                if (!isValidPhone(fullPhoneNumber)) {
                    showMessage(getString(R.string.validation_phonenumber_error_msg))
                    return
                }
                hideKeyboard(activity)
                // The joined string is the number the presenter sends the SMS challenge to.
                presenter.sendPhoneVerification(fullPhoneNumber)
            }
        }
    }
}
