/*
 * Hosts the OTP entry screen of the signup flow and implements SignupSendOTPView for
 * SignupSendOTPPresenter. It reads the QuestionsResponse from its serialized arguments, hands it
 * to the presenter, and wires the code field and the resend link to verifyCode and
 * requestNewPasscode. Presenter callbacks update the notification view and input and forward
 * messages and login results to the activity host. They also report outcomes through
 * backPressedListener: true from showOtpSent and false from hideLoading22. The view binding exists
 * only between onCreateView and onDestroyView, so the view methods rely on being called while the
 * view is alive.
 */
package com.calravex.ui.signup.sendotp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.SignupSendOtpBinding
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.User
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.ui.signup.sendotp.SignupSendOTPPresenter.MessageType
import com.calravex.util.AccesibilityHelper
import com.calravex.util.CSPreferences
import app.cashback.showKeyboard
import app.injection.ScreenInjector
import javax.inject.Inject
import com.calravex.util.extensions.substringFromEnd

class SignupStepSendOTPFragment : SignupBaseFragment<SignupSendOTPPresenter>(), SignupSendOTPView {

    /**
     * createPresenter returns this field, so it only works once onAttach has injected it.
     */
    @Inject
    lateinit var presenter: SignupSendOTPPresenter
    /**
     * Non-null only between onCreateView and onDestroyView; every !! use assumes the view
     * currently exists.
     */
    private var binding: SignupSendOtpBinding? = null

    /**
     * Kept in step with the presenter's copy, both here and in showQuestions.
     */
    lateinit var questionsResponse: QuestionsResponse
    override fun createPresenter(): SignupSendOTPPresenter {
        return presenter
    }

    /**
     * Reached for account-locked and local validation errors, so loading is hidden before the
     * message is shown.
     */
    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectSignupStepSendOTP(this)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignupSendOtpBinding.inflate(inflater, container, false)
        val root: RelativeLayout = binding!!.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = if(CSPreferences.getCashSignup()) 6 else 5
        configureToolbar(
             view, toolbar,
            ContextCompat.getColor(view.context, R.color.default_toolbar_background)
        )
        setHasOptionsMenu(false)
        hideUpButton()
        // The key matches the one newInstance writes, and a missing argument makes the non-null
        // cast throw; the presenter gets the response before any listener below can fire.
        questionsResponse = arguments?.getSerializable("param_questions_response") as QuestionsResponse
        presenter.questionsResponse = questionsResponse
        initializeView()
    }

    private fun initializeView() {
        binding!!.notReceiveCodeTextView.setOnClickListener { presenter.requestNewPasscode() }
        binding!!.otpCustomEditText.setOnTextFinishedListener(::validateFields)
        binding!!.otpCustomEditText.requestFocus()
        // The keyboard is shown 200 ms later through a safe call, because onDestroyView may clear
        // the binding in between.
        binding!!.otpCustomEditText.postDelayed({
            binding?.otpCustomEditText?.showKeyboard()
        }, 200L)

        // With no resends left on arrival, the resend link is hidden from the start.
        if (questionsResponse.remainingResendPasscodeAttempts == 0) {
            binding!!.notReceiveCodeTextView.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }
    /**
     * Reports false to the back-pressed listener; called after a failed resend and when no
     * passcode attempts remain.
     */
    override fun hideLoading22(){
        backPressedListener?.onResult(false)
    }
    /**
     * The host must be SignUpFlowActivity or the cast throws; reached from the presenter's generic
     * verify error branch.
     */
    override fun resendOtp() {
        (activityHost as SignUpFlowActivity).cancelCallback(backPressedListener)
    }

    /**
     * Runs when the code field reports its text finished; the keyboard is hidden first, and the
     * raw text goes to verifyCode, which enforces the 5-character minimum.
     */
    private fun validateFields() {
        hideKeyboard(binding!!.otpCustomEditText)
        presenter.verifyCode(binding!!.otpCustomEditText.text.toString())
    }
    override fun showMessage(message: String) {
        activityHost?.showMessage(message)
    }

    /**
     * Unlike the DomainError overload, this one forces a logout through the host activity.
     */
    override fun showError(message: String) {
        (activityHost as SignUpFlowActivity).forceLogout(message)
    }

    override fun showOtpMessage(type: MessageType, attempts: Int) {
        binding!!.otpCustomEditText.setText("")
        binding!!.notificationView.visibility = View.VISIBLE

        // WRONG_CODE formats the attempt count into the warning string, while WRONG_CODE_FINAL
        // uses the same resource without an argument; both warning types use the warning style,
        // and WARNING_CODE_FINAL also hides the resend link.
        when (type) {
            MessageType.WRONG_CODE -> {
                binding!!.notificationView.showError(resources.getString(R.string.signup_send_otp_last_warning, attempts), icon = R.drawable.ic_icon_error)
            }

            MessageType.WRONG_CODE_FINAL -> {
                binding!!.notificationView.showError(resources.getString(R.string.signup_send_otp_last_warning), icon = R.drawable.ic_icon_error)

            }

            MessageType.WARNING_CODE -> {
                binding!!.notificationView.showWarning(resources.getString(R.string.signup_send_otp_new_single_request))

            }

            MessageType.WARNING_CODE_FINAL -> {
                binding!!.notificationView.showWarning(resources.getString(R.string.signup_send_otp_new_zero_request))
                binding!!.notReceiveCodeTextView.visibility = View.GONE
            }
        }

        // The announcement runs after the text is set, so the spoken text matches the visible
        // notification.
        AccesibilityHelper.announceForAccessibility(context, binding!!.notificationView.getNotificationAccessibilityText())
    }

    /**
     * Gets the number from the presenter's onAttach, which passes an empty string when none is
     * known.
     */
    override fun showPhoneError(contactPhoneNumber: String) {
        binding!!.checkYourPhoneTv.text =
            resources.getString(
                R.string.signup_send_otp_description,
                contactPhoneNumber.substringFromEnd(2)
            )
    }

    override fun showQuestions(questionsResponse: QuestionsResponse) {
        hideLoading()
        binding!!.otpCustomEditText.text?.clear()

        this.questionsResponse = questionsResponse
        presenter.questionsResponse = questionsResponse
        // Once remainingPasscodeAttempts reaches 0, the back-pressed listener receives false.
        if (this.questionsResponse.remainingPasscodeAttempts == 0) {
            hideLoading22()
        }
    }

    override fun showUserData(user: User?, isUserAuthentication: Boolean) {
        // The login callback can arrive after the fragment is no longer usable, and in that case
        // the result is dropped.
        if(isFragmentNotUsable())return
        activityHost?.handleSuccessfulLogin(user, isUserAuthentication)
    }

    override fun showOtpSent() {
        // Called after successful verification through the presenter's onVerifySuccess.
        backPressedListener?.onResult(true)
    }


    companion object Factory {
        /**
         * Stores the response under the same key that onViewCreated reads, so it travels to the
         * fragment as a Serializable argument.
         */
        fun newInstance(questionsResponse: QuestionsResponse): SignupStepSendOTPFragment {
            val bundle = Bundle()
            bundle.putSerializable("param_questions_response", questionsResponse)
            val fragment = SignupStepSendOTPFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
