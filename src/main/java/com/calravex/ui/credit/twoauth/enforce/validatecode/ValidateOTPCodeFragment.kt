/*
 * Collects a one-time verification code of at least six characters, sends it to the presenter, and
 * reacts to the presenter's callbacks by updating notices, accessibility descriptions and
 * navigation. Every branch reads the argument data as ValidateOTPCodeArgData, and its flow info
 * type decides which screens and links show and where the user goes next. The chosen delivery
 * method is remembered between a resend or SMS request and the later verify call. After a
 * successful check, the flow is marked as no longer needing two-factor and is then continued,
 * finished or handed to the profile flow.
 */
package com.calravex.ui.credit.twoauth.enforce.validatecode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.R
import app.binding.ValidateOtpCodeBinding as FragmentValidateOtpCodeBinding
import app.flow.ProfileBundle
import app.ui.base.LoadingView
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.cashbase.view.base.fragment.FragmentCallbacks
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import messages.ui.MessageView
import com.calravex.sdk.model.API.ServerError
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.credit.editprofile.EditProfileArgData
import com.calravex.ui.credit.editprofile.EditProfileFlowInfo
import com.calravex.ui.credit.editprofile.EditProfileScreenType
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo
import com.calravex.ui.credit.twoauth.enforce.resendcode.ResendOTPCodeActivity
import com.calravex.ui.credit.twoauth.enforce.resendcode.ResendOTPCodeFlowInfo
import com.calravex.util.CustomTabsManager
import com.calravex.util.hideKeyboard
import com.calravex.util.toHtml
import com.calravex.util.flowinfo.LoginActivityFlowInfo
import com.calravex.util.flowinfo.LoginExistingUserFlowInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This Fragment contains the UI to ask the user for his 2 factor authentication code.
 *
 * Based on [CashMvpFragment] to enable a simple MVP pattern.
 * Action trigger by the presenter are handle by the {@link ValidateCodeView} interface exposed
 * for this fragment.
 */
class ValidateOTPCodeFragment : BaseViewBindingFragment<ValidateOTPCodePresenter, FragmentValidateOtpCodeBinding>(
    FragmentValidateOtpCodeBinding::inflate
), ValidateCodeView, FragmentCallbacks {

    /**
     * Computed once from the argument data, and it is the same object the other methods reach
     * through data, so the twoFAType change in showValidating is seen everywhere. The cast throws
     * if data is not ValidateOTPCodeArgData.
     */
    val flowInfo: FlowInfo<*> by lazy {
        (data as ValidateOTPCodeArgData).flowInfo
    }

    /**
     * Stays null until a resend result or sendCodeBySms sets it; verifyTwoFaOtp receives whatever
     * value it holds, null included.
     */
    private var deliveryMethod: String? = null

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Any result code other than the SMS and email codes, such as a plain
     * back out, changes nothing.
     */
    private val resendLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                ResendOTPCodeActivity.smsResultCode -> {
                    deliveryMethod = "SMS"
                    presenter.sendOtpCode("SMS", this)
                }
                ResendOTPCodeActivity.emailResultCode -> {
                    deliveryMethod = "EMAIL"
                    presenter.sendOtpCode("EMAIL", this)
                }
            }
        }

    private var otpText: String = ""

    override fun getLoadingView(): LoadingView = binding.csLoading
    override fun getMessageView(): MessageView = binding.csAlert
    private fun onResumeAction() {
    }

    companion object {
        fun newInstance(): ValidateOTPCodeFragment {
            return ValidateOTPCodeFragment()
        }
    }

    private fun setupAnalytics() {
        getToolbar()?.screenName = "2FA - Sent Code"

        // Only the forced two-factor case tracks the link as "No OTP Received"; every other type
        // tracks it as "Resend Code".
        if ((data as ValidateOTPCodeArgData).flowInfo.twoFAType == TwoFAType.TWOFA_FORCED) {
            binding.notReceiveCodeTextView.trackName = "No OTP Received"
        } else {
            binding.notReceiveCodeTextView.trackName = "Resend Code"
        }
    }

    private fun setupViews() {
        // Entering the whole code runs validateFields, and any edit hides the last notice so a
        // stale error does not stay on screen.
        binding.otpCustomEditText.setOnTextFinishedListener(
            onFinishCode = ::validateFields,
            onTextChangedCallback = {
                binding.notificationView.visibility = View.GONE
            }
        )

        getToolbar()?.title = getString(R.string.title_verify_your_access)

        // Only the two login flow types show the support link, and tapping it asks the presenter
        // to dismiss. Other flows hide it.
        if ((data as ValidateOTPCodeArgData).flowInfo is LoginActivityFlowInfo || (data as ValidateOTPCodeArgData).flowInfo is LoginExistingUserFlowInfo) {
            binding.contactSupportTextView.setOnClickListener { presenter.onDismiss() }
            binding.contactSupportTextView.text = getString(R.string.contact_support_2fa).toHtml()
        } else {
            binding.contactSupportTextView.visibility = View.GONE
        }
    }

    override fun createPresenter(): ValidateOTPCodePresenter {
        return activityComponent.provideValidateOTPCodePresenter()
    }

    override fun showAttemptsLeft(attempts: Int) {
        getLoadingView().setLoadingVisible(false)
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showInfo(getString(R.string.new_reset_password_resend_attempts, attempts.toString()))
        // With no attempts left, the resend link is hidden so it cannot be tapped again.
        if (attempts == 0) {
            binding.notReceiveCodeTextView.visibility = View.GONE
        }
    }

    override fun showValidationError(message: String) {
        getLoadingView().setLoadingVisible(false)
        binding.detailTwoFactorTextView.visibility = View.VISIBLE
        binding.detailTwoFactorTextView.text = message
        // When the title is visible it is read out before the message, so title "A" and message
        // "B" give descriptions formatted with "A B". Both layouts get the same text.
        if (binding.enableTitleTwoFactorTextView.visibility == View.VISIBLE) {
            val desc = getString(
                R.string.desc_twofa_check_media,
                binding.enableTitleTwoFactorTextView.text.toString() + " " + message
            )
            binding.topTextsLayout.contentDescription = desc
            binding.otpLayouts.contentDescription = desc
        } else {
            binding.topTextsLayout.contentDescription = getString(R.string.desc_twofa_check_media, message)
            binding.otpLayouts.contentDescription = getString(R.string.desc_twofa_check_media, message)
        }
    }

    override fun showRetryTimer(attempts: Int) {
        getLoadingView().setLoadingVisible(false)
        // The input is cleared so the next code is typed from an empty field.
        binding.otpCustomEditText.setText("")
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showError(getString(R.string.prefill_otp_error_with_attempts, attempts))
    }

    override fun showCodeError(message: String) {
        getLoadingView().setLoadingVisible(false)
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showError(message)
        binding.otpCustomEditText.setText("")
    }

    override fun showCodeHint(message: String) {
        binding.detailTwoFactorTextView.text = message.toHtml()
    }

    override fun showServerError(pError: ServerError) {
        getLoadingView().setLoadingVisible(false)
        showMessage(pError.errorMessage)
        binding.otpCustomEditText.setText("")
    }

    override fun showValidating() {
        getLoadingView().setLoadingVisible(false)

        // Marks two-factor as no longer required on the shared flow info before it is handed on.
        // The branches below are tried in order, and the first matching type wins.
        flowInfo.twoFAType = TwoFAType.TWOFA_NONE
        when (flowInfo) {
            is LoginExistingUserFlowInfo -> {
                activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            is FlowProfileInfo -> {
                // The non-null assertion throws if the argument data carries no cash profile.
                startProfileFlow(
                    ProfileBundle.DefaultProfileBundle(
                        (data as ValidateOTPCodeArgData).flowInfo as FlowProfileInfo,
                        (data as ValidateOTPCodeArgData).cashProfile!!
                    )
                )
            }
            is EditProfileFlowInfo -> {
                activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            else -> {
                startFlow((data as ValidateOTPCodeArgData).flowInfo)
                activity?.finish()
            }
        }
    }

    override fun onValidationSuccess() {
        startFlowForResult(ResendOTPCodeFlowInfo((data as ValidateOTPCodeArgData)), resendLauncher)
    }

    fun validateFields() {
        // The code must have at least six characters. For example, "12345" shows the validation
        // message and submits nothing, while "123456" hides the keyboard and submits.
        if (binding.otpCustomEditText.text?.isNotEmpty() == true && binding.otpCustomEditText.text.toString().length >= 6) {
            hideKeyboard(activity, binding.otpCustomEditText)
            // The edit profile flow submits with its screen type, while every other flow verifies
            // with the remembered delivery method.
            if ((data as ValidateOTPCodeArgData).flowInfo is EditProfileFlowInfo) {
                presenter.submitOtp(
                    binding.otpCustomEditText.text.toString(),
                    ((data as ValidateOTPCodeArgData).flowInfo as EditProfileFlowInfo).argData.screenType
                )
            } else {
                presenter.verifyTwoFaOtp(binding.otpCustomEditText.text.toString(), deliveryMethod)
            }
        } else {
            showMessage(R.string.validation_twofactor_otpcode)
        }
    }

    override fun goBack() {
        // In the login flows, going back asks the presenter to resend instead of leaving the
        // screen.
        if ((data as ValidateOTPCodeArgData).flowInfo is LoginActivityFlowInfo || (data as ValidateOTPCodeArgData).flowInfo is LoginExistingUserFlowInfo) {
            presenter.resendOtp()
        } else {
            super.goBack()
        }
    }

    override fun setSubmitEnabled(pEnabled: Boolean) {
        // In the forced case the title is always shown, and a disabled submit state switches the
        // link text to the didn't-receive wording.
        if ((data as ValidateOTPCodeArgData).flowInfo.twoFAType == TwoFAType.TWOFA_FORCED) {
            binding.enableTitleTwoFactorTextView.visibility = View.VISIBLE
            if (!pEnabled) {
                binding.notReceiveCodeTextView.text = getString(R.string.label_didnt_receive_code)
            }
        }
        // The listener is replaced on each call and captures that call's pEnabled. A forced flow
        // with submit disabled, or either login flow, asks for a retry, and any other case sends
        // by the default method.
        binding.notReceiveCodeTextView.setOnClickListener {
            if (((data as ValidateOTPCodeArgData).flowInfo.twoFAType == TwoFAType.TWOFA_FORCED && !pEnabled) || (data as ValidateOTPCodeArgData).flowInfo is LoginActivityFlowInfo || (data as ValidateOTPCodeArgData).flowInfo is LoginExistingUserFlowInfo) {
                presenter.onResendRetry()
            } else {
                presenter.sendOtpByDefault(this)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the host treats back as handled in the login flows; elsewhere it returns
        // false and the default back handling runs.
        if ((data as ValidateOTPCodeArgData).flowInfo is LoginActivityFlowInfo || (data as ValidateOTPCodeArgData).flowInfo is LoginExistingUserFlowInfo) {
            goBack()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        onResumeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupAnalytics()
    }

    override fun sendCodeBySms() {
        // Records SMS so the verify request that follows carries the method that was used.
        deliveryMethod = "SMS"
        presenter.sendOtpCode("SMS", this)
    }

    override fun showEditProfile(argData: EditProfileArgData) {
        // This replaces any resend listener set by setSubmitEnabled, so whichever of the two runs
        // last decides what the link does. The action depends on the screen type being edited.
        binding.notReceiveCodeTextView.setOnClickListener {
            when (argData.screenType) {
                EditProfileScreenType.PHONE_NUMBER -> presenter.updatePhone(argData.value)
                EditProfileScreenType.EMAIL -> presenter.updateEmail(argData.value)
                EditProfileScreenType.ADDRESS -> presenter.requestOtpCode()
            }
        }
        binding.alternateMethodButton.visibility = View.GONE
        binding.contactSupportTextView.visibility = View.GONE
        binding.detailTwoFactorTextView.visibility = View.VISIBLE
        binding.detailTwoFactorTextView.text = argData.message
        // For an address change a code is requested at once, and tapping the link requests
        // another.
        if (argData.screenType == EditProfileScreenType.ADDRESS) {
            presenter.requestOtpCode()
        }
    }

    override fun showLoading() {
        activity?.also {
            val localBroadcastManager = LocalBroadcastManager.getInstance(it)
            localBroadcastManager.sendBroadcast(Intent("LOGOUT_INTENT"))
            val loginIntent = Intent(it, LoginActivity::class.java)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(loginIntent)
        }
    }

    override fun navigateToPreviousScreen(message: String?, isAttemptsExhausted: Boolean) {
        // Runs in the lifecycle scope, so if the view's owner is destroyed during the three-second
        // wait, the coroutine is cancelled and no navigation happens. The loading view stays
        // visible while the message is shown.
        lifecycleScope.launch {
            getLoadingView().setLoadingVisible(true)
            binding.csAlert.showText(message ?: getString(R.string.otp_failure_title))
            delay(3000)
            getLoadingView().setLoadingVisible(false)
            // Only the jaldelin form flow with exhausted attempts returns RESULT_CANCELED to its
            // caller. Every other case goes back.
            if (flowInfo.argData is PLJaldelinFormFlowInfo && isAttemptsExhausted) {
                activity?.let {
                    it.setResult(Activity.RESULT_CANCELED)
                    it.finish()
                }
            } else {
                getCashActivity().onBackPressed()
            }
        }
    }

    override fun onResendRequested() {
        // Opens the help page in a custom tab attached to the current activity.
        CustomTabsManager.openTab(requireActivity(), "https://help.example/hc/en-us", null )
    }
}
