/*
 * Renders the two-factor dashboard and turns taps into presenter calls or new flows. On attach the
 * presenter calls showStatus with the user's delivery type, which marks the matching option and
 * wires the row listeners. A tap on a new type comes back as showContactInfo, which either starts
 * contact verification or sends a challenge, and showCodeSent then opens code entry for that
 * channel.
 */
package com.calravex.ui.credit.twoauth.dashboard

import messages.ui.MessageView
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.ui.credit.twoauth.enable.TwoFactorAuthEnableFlowInfo
import com.calravex.ui.credit.twoauth.enable.TwoFactorEnableArgData
import com.calravex.ui.credit.twoauth.enable.TwoFactorTypeArgData
import com.calravex.util.CustomTabsManager
import com.calravex.util.extensions.addClickableText
import app.binding.TwoFactorDashboardBinding
import app.ui.base.LoadingView

@StabilityInferred(parameters = 0)
class TwoFactorDashboardFragment : BaseViewBindingFragment<TwoFactorDashboardPresenter, TwoFactorDashboardBinding>(TwoFactorDashboardBinding::inflate), TwoAuthDashboardView {

    override fun getLoadingView(): LoadingView =
        binding.csLoading

    override fun getMessageView(): MessageView =
        binding.csAlert

    override fun createPresenter(): TwoFactorDashboardPresenter {
        return activityComponent.provideTwoFactorDashboardPresenter()
    }

    /**
     * Both buttons are cleared and made non-clickable first, so they only display state while the
     * row layouts take the taps.
     */
    override fun showStatus(cashRegistered: Boolean, mediaType: String) {
        binding.layout2faContact.optionTextMessageRadioButton.isChecked = false
        binding.layout2faContact.optionMailRadioButton.isChecked = false
        binding.layout2faContact.optionTextMessageRadioButton.isClickable = false
        binding.layout2faContact.optionMailRadioButton.isClickable = false

        // Checking either option unchecks the other, keeping at most one marked.
        binding.layout2faContact.optionTextMessageRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.layout2faContact.optionMailRadioButton.isChecked = false
        }
        binding.layout2faContact.optionMailRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.layout2faContact.optionTextMessageRadioButton.isChecked = false
        }

        // Any other value, including the empty string the presenter passes for a missing user,
        // leaves both options unchecked.
        if (mediaType == "SMS") {
            binding.layout2faContact.optionTextMessageRadioButton.isChecked = true
        } else if (mediaType == "EMAIL") {
            binding.layout2faContact.optionMailRadioButton.isChecked = true
        }

        bindClickListeners()
        setupDescription()
    }

    /**
     * Hides the indicator that sendChallenge showed, then passes the server message to the
     * enter-code flow for the channel. For any other contactType no flow starts.
     */
    override fun showCodeSent(contactType: String, message: String) {
        loadingView.setLoadingVisible(false)
        if (contactType == "EMAIL") {
            startFlow(TwoFactorAuthEnableFlowInfo(TwoFactorEnableArgData.createEnterCodeArgData(TwoFactorTypeArgData.createEmail(message, true))))
        } else if (contactType == "SMS") {
            startFlow(TwoFactorAuthEnableFlowInfo(TwoFactorEnableArgData.createEnterCodeArgData(TwoFactorTypeArgData.createPhoneNumber(message, true))))
        }
    }

    override fun showContactInfo(contactType: String) {
        // Verification starts only when the channel's flag is false: isOcfRequired for email,
        // isPinRequired for SMS. Otherwise, and for any other type, a challenge is sent directly.
        if ((contactType == "EMAIL" && !CalraVexApplication.getPreferences().isOcfRequired) || (contactType == "SMS" && !CalraVexApplication.getPreferences().isPinRequired)) {
            startFlow(TwoFactorAuthEnableFlowInfo(TwoFactorEnableArgData.createVerifyContactArgData(TwoFactorTypeArgData.createForContactType(contactType, true))))
        } else {
            presenter.sendChallenge(contactType)
        }
    }

    /**
     * The presenter ignores a tap on the type already stored for the user.
     */
    private fun bindClickListeners() {
        binding.layout2faContact.textMessageLayout.setOnClickListener {
            presenter.selectContactType("SMS")
        }
        binding.layout2faContact.emailLayout.setOnClickListener {
            presenter.selectContactType("EMAIL")
        }
    }

    private fun setupDescription() {
        val spannable = SpannableStringBuilder(getString(R.string.text_message_description))
        val green = getString(R.string.recommended)
        // Colours the leading characters green, as many as the recommended string has.
        spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(binding.layout2faContact.textMessageDesTextView.context, R.color.green_138_24b)),
                0,
                green.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.layout2faContact.textMessageDesTextView.text = spannable

        val description = getString(R.string.auth2fa_description_nocash)
        val clickableText = getString(R.string.two_fa_contact_support_link)
        // The support-link text gets the link colour and a click action that opens the help page
        // in a custom tab.
        val result = description.addClickableText(clickableText, ContextCompat.getColor(requireContext(), R.color.text_link_default)) {
            CustomTabsManager.openTab(requireActivity(), "https://help.lending-app.example/hc/en-us", null)
        }
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // stops the pressed link from being shaded.
        binding.authDescriptionTextView.setHighlightColor(Color.TRANSPARENT)
        binding.authDescriptionTextView.text = result
        binding.authDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {

        fun newInstance(): TwoFactorDashboardFragment {
            return TwoFactorDashboardFragment()
        }
    }
}
