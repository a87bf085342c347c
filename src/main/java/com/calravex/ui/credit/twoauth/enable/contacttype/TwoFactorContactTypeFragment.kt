/*
 * Screen where the user picks text message or email as the two-factor channel. Tapping a row
 * checks its radio button, and each button's check listener unchecks the other. Continue asks the
 * presenter to process next, which calls back onContactTypeSelected. That callback reads the radio
 * state and opens the verify-contact fragment with fresh type data, or it shows a validation
 * message. The presenter can also preselect a channel through showContact.
 */
package com.calravex.ui.credit.twoauth.enable.contacttype

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.ui.credit.twoauth.enable.TwoFactorTypeArgData
import com.calravex.ui.credit.twoauth.enable.verify.TwoFactorVerifyContactFragment
import app.binding.TwoFactorContactTypeBinding as FragmentTwofactorContacttypeBinding
import messages.ui.MessageView

class TwoFactorContactTypeFragment :
    BaseViewBindingFragment<TwoFactorContactTypePresenter, FragmentTwofactorContacttypeBinding>(
        FragmentTwofactorContacttypeBinding::inflate
    ),
    ContactTypeView {

    override fun createPresenter(): TwoFactorContactTypePresenter {
        return activityComponent.provideTwoFactorContactTypePresenter()
    }

    override fun getMessageView(): MessageView =
        binding.csAlert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupDescription()
    }

    // Colors the leading "recommended" part of the text message description
    private fun setupDescription() {
        val spannable = SpannableStringBuilder(getString(R.string.text_message_description))
        val recommendedIndicator = getString(R.string.recommended)
        // The span covers characters 0 up to the length of the recommended string, not a text
        // match. If that string has 11 characters, indices 0 to 10 are colored whatever they
        // contain. EXCLUSIVE_INCLUSIVE also colors text inserted at the span's end.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_138_24b)),
            0,
            recommendedIndicator.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.contactLayout.textMessageDesTextView.text = spannable
    }

    private fun setupListeners() {
        binding.contactLayout.textMessageLayout.setOnClickListener {
            selectPhoneOption()
        }
        binding.contactLayout.emailLayout.setOnClickListener {
            selectEmailOption()
        }
        // When one button becomes checked its listener clears the other. That clear fires the
        // other listener with false, which does nothing, so the two listeners never loop.
        binding.contactLayout.optionTextMessageRadioButton.setOnCheckedChangeListener { _, isChecked ->
            onPhoneChecked(isChecked)
        }
        binding.contactLayout.optionMailRadioButton.setOnCheckedChangeListener { _, isChecked ->
            onEmailChecked(isChecked)
        }
        binding.continueButton.setOnClickListener { onNextButtonClicked() }
    }

    private fun selectPhoneOption() {
        binding.contactLayout.optionTextMessageRadioButton.isChecked = true
    }

    private fun selectEmailOption() {
        binding.contactLayout.optionMailRadioButton.isChecked = true
    }

    private fun onPhoneChecked(checked: Boolean) {
        if (checked) {
            binding.contactLayout.optionMailRadioButton.isChecked = false
        }
    }

    private fun onEmailChecked(checked: Boolean) {
        if (checked) {
            binding.contactLayout.optionTextMessageRadioButton.isChecked = false
        }
    }

    private fun onNextButtonClicked() {
        presenter.processNext()
    }

    /**
     * Only the exact "EMAIL" checks the email option. Anything else checks text message, including
     * the empty string the presenter sends when there is no user or delivery type.
     */
    override fun showContact(contactType: String) {
        if (contactType == "EMAIL") {
            binding.contactLayout.optionMailRadioButton.isChecked = true
        } else {
            binding.contactLayout.optionTextMessageRadioButton.isChecked = true
        }
    }

    /**
     * Email is tested first, which matters only if both ended up checked. The factory data passed
     * on has a null message and a false dashboard flag.
     */
    override fun onContactTypeSelected() {
        if (binding.contactLayout.optionMailRadioButton.isChecked) {
            openFragment(
                TwoFactorVerifyContactFragment.newInstance(TwoFactorTypeArgData.createEmail())
            )
        } else if (binding.contactLayout.optionTextMessageRadioButton.isChecked) {
            openFragment(
                TwoFactorVerifyContactFragment.newInstance(TwoFactorTypeArgData.createPhoneNumber())
            )
        } else {
            // Reached when neither button is checked, for example on a fresh screen where
            // showContact was never called.
            showMessage(getString(R.string.validation_twofactor_contacttype))
        }
    }

    companion object {

        fun factory() = TwoFactorContactTypeFragment()
    }
}
