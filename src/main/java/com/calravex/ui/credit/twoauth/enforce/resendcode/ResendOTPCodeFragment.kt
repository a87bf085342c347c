/*
 * Shows the resend-code choices as two Compose action cards, one for phone and one for email, and
 * sends their taps to the presenter, which calls back into this view. Tapping a card's body
 * finishes the activity with the SMS or email result code. Tapping its edit action starts the
 * access-update flow for that channel, and a RESULT_OK from that flow finishes this screen the
 * same way, using the MEDIA_TYPE extra it returns. Card contents are held in mutableStateOf
 * holders, so the ComposeViews set up in onViewCreated redraw whenever showResendInfo assigns new
 * values.
 */
package com.calravex.ui.credit.twoauth.enforce.resendcode

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import app.binding.ResendOtpBinding as FragmentResendOtpCodeBinding
import com.calravex.ui.components.ActionCardData
import com.calravex.ui.components.ActionCardModule
import com.calravex.ui.credit.twoauth.enforce.accessupdate.AccessUpdateProfileArgData
import com.calravex.ui.credit.twoauth.enforce.accessupdate.AccessUpdateProfileFlowInfo
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeArgData
import com.calravex.util.CustomTabsManager
import com.calravex.util.maskEmail
import com.calravex.util.maskPhoneNumber
import app.ui.base.LoadingView
import messages.ui.MessageView

class ResendOTPCodeFragment : BaseViewBindingFragment<ResendOTPCodePresenter, FragmentResendOtpCodeBinding>(FragmentResendOtpCodeBinding::inflate), ResendCodeView {

    // Composable states for CTA cards
    private val primaryCardState = mutableStateOf<ActionCardData?>(null)
    /**
     * Both holders start as null, so nothing is drawn until showResendInfo fills them, and each
     * new value recomposes the matching ComposeView.
     */
    private val secondaryCardState = mutableStateOf<ActionCardData?>(null)

    /**
     * Registered as a property initializer, so it exists before the fragment is started, as the
     * Activity Result API requires. showResendSuccess passes it to startFlowForResult.
     */
    private val accessUpdateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, which matches neither SMS nor EMAIL, so
            // showResendError then finishes without setting a result code.
            val selectedMedia = result.data?.getStringExtra("MEDIA_TYPE") ?: ""
            showResendError(selectedMedia)
        }
    }

    // region Listener Setup Methods

    private fun setupListeners() {
        binding.labelContactSupportTextView.setOnClickListener { presenter.onHelpRequested() }
    }

    // endregion

    // region ResendCodeView Implementation

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun showResendInfo(
        contactType: String,
        phoneNumber: String
    ) {
        // EMAIL selects the send title and any other value selects the resend title. Either way,
        // the phone card fills the title with the masked phone number.
        val title = when (contactType == "EMAIL") {
            true ->  R.string.label_send_code_otp_title
            false -> R.string.label_resend_code_otp_title
        }

        // The email comes from the application instance, not from the presenter's arguments, and
        // maskEmail is applied to it again for the card title.
        val email = CalraVexApplication.getInstance().maskedEmailAddress()
        // An unchecked `as` cast, which throws ClassCastException if the fragment's data is any
        // other type.
        val argData = data as ValidateOTPCodeArgData
        val flowInfo = argData.flowInfo

        // Determine if this is login flow
        val isLoginFlow = flowInfo is com.calravex.util.flowinfo.LoginActivityFlowInfo ||
                         flowInfo is com.calravex.util.flowinfo.LoginExistingUserFlowInfo

        // Editing is offered only in forced 2FA. The phone card also hides it in login flows,
        // while the email card is never editable in login flows and otherwise follows isForced
        // alone. For example, forced outside login makes both cards editable, and forced during
        // login makes neither editable.
        val isForced = flowInfo.twoFAType == TwoFAType.TWOFA_FORCED

        // Set up primary card (Phone)
        primaryCardState.value = ActionCardData(
            title = getString(title, maskPhoneNumber(phoneNumber)),
            subtitle = getString(R.string.label_resend_code_otp_subtitle),
            iconResId = R.drawable.icon_phone,
            isEditable = isForced && !isLoginFlow,
            onClick = { presenter.onSmsCodeSelected() },
            onEditClick = { presenter.onEditPhoneRequested() },
            trackName = getString(R.string.send_sms_code),
            editTrackName = getString(R.string.desc_editphone),
            verticalName = getString(R.string.not_applicable_vertical),
            screenName = getScreenName2()
        )

        // Set up secondary card (Email)
        if (isLoginFlow) {
            // Login flow - specific behavior
            secondaryCardState.value = ActionCardData(
                title = getString(R.string.label_send_mail_code_otp_title, maskEmail(email)),
                subtitle = null,
                iconResId = R.drawable.icon_email,
                isEditable = false,
                onClick = { presenter.onEmailCodeSelected() },
                onEditClick = { presenter.onEditEmailRequested() },
                trackName = getString(R.string.send_email_code),
                editTrackName = getString(R.string.desc_editemail),
                verticalName = getString(R.string.not_applicable_vertical),
                screenName = getScreenName2()
            )
        } else {
            // Standard flow
            secondaryCardState.value = ActionCardData(
                title = getString(R.string.label_send_mail_code_otp_title, maskEmail(email)),
                subtitle = null,
                iconResId = R.drawable.icon_email,
                isEditable = isForced,
                onClick = { presenter.onEmailCodeSelected() },
                onEditClick = { presenter.onEditEmailRequested() },
                trackName = getString(R.string.send_email_code),
                editTrackName = getString(R.string.desc_editemail),
                verticalName = getString(R.string.not_applicable_vertical),
                screenName = getScreenName2()
            )
        }
    }

    override fun showResendSuccess(contactType: String) {
        // SMS maps to the phone update args and EMAIL to the email ones. Any other string gives
        // null, so the let below starts nothing.
        val args = when (contactType == "SMS") {
            true ->  AccessUpdateProfileArgData.createForPhone()
            false -> when (contactType == "EMAIL") {
                true ->  AccessUpdateProfileArgData.createForEmail()
                false -> null
            }
        }

        args?.let {
            val nextFlow = AccessUpdateProfileFlowInfo(it)
            // The result of this flow returns through accessUpdateLauncher's callback.
            startFlowForResult(nextFlow, accessUpdateLauncher)
        }
    }

    override fun showResendError(contactType: String) {
        // If no activity is attached, nothing happens. Otherwise the activity always finishes, and
        // strings other than SMS or EMAIL leave no explicit result code.
        activity?.run {
            if (contactType == "SMS") {
                setResult(ResendOTPCodeActivity.SMS_RESULT_CODE)
            } else if (contactType == "EMAIL") {
                setResult(ResendOTPCodeActivity.EMAIL_RESULT_CODE)
            }
            finish()
        }
    }

    override fun onResendRequested() {
        // Opens the help page in a custom tab. The presenter reaches this when the contact-support
        // label is tapped.
        CustomTabsManager.openTab(requireActivity(), "https://help.example/hc/en-us", null)
    }

    // endregion

    // region CashMvpFragment Overrides

    override fun createPresenter() = activityComponent.provideResendOTPCodePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()

        // Set up composable card rendering
        binding.actionResendPhoneView.setContent {
            // Reading the state inside the composable subscribes it to changes, and a null value
            // draws no card.
            primaryCardState.value?.let { ActionCardModule.renderActionCard(it) }
        }
        binding.actionSendMailView.setContent {
            secondaryCardState.value?.let { ActionCardModule.renderActionCard(it) }
        }
    }

    // endregion

    companion object Factory {

        fun create(): ResendOTPCodeFragment {
            return ResendOTPCodeFragment()
        }
    }
}
