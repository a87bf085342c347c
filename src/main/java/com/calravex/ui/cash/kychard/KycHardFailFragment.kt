/*
 * Shows the hard KYC failure screen and turns the email address in the description into a tappable
 * span. A tap calls the presenter's onEmailClicked, which calls back showKycHardPrompt. That
 * method opens an email intent to the same address string.
 */
package com.calravex.ui.cash.kychard

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.HardFailBinding
import com.calravex.util.sendEmailIntent
import com.calravex.util.setCustomSpan

class KycHardFailFragment : CashMvpFragment<KycHardFailPresenter, HardFailBinding>(HardFailBinding::inflate), KycHardView {

    private fun setupEmailText() {
        val stringBuilder = SpannableStringBuilder(binding.descriptionTextView.text as String)
        val emailTag = getString(R.string.kyc_hard_fail_description_email)
        // setCustomSpan gets the full description text, the email string as the tag and a
        // highlight colour; the lambda is the tap handler that reaches the presenter.
        stringBuilder.setCustomSpan(requireContext(), binding.descriptionTextView.text.toString(), emailTag, R.color.bluetext_a4c5f2, false) {
            presenter.onEmailClicked()
        }
        binding.descriptionTextView.text = stringBuilder
        // Without LinkMovementMethod, taps on the clickable span would not reach its handler.
        binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmailText()
    }

    override fun showKycHardPrompt() {
        requireActivity().sendEmailIntent(getString(R.string.kyc_hard_fail_description_email))
    }

    override fun createPresenter(): KycHardFailPresenter {
        return activityComponent.provideKycHardFailPresenter()
    }

    companion object {
        fun create() : KycHardFailFragment {
            return KycHardFailFragment()
        }
    }
}
