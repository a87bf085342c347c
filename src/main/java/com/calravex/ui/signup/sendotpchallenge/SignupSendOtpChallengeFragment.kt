/*
 * Shows the signup screen where the user types a six-character SMS code, and passes the user's
 * actions to the injected presenter, which answers through the view methods below. The binding
 * exists only between onCreateView and onDestroyView, and the non-null accessor must only be read
 * in that span. When the code field reports its text finished, the keyboard is hidden and the text
 * is sent for verification. Tapping the resend text asks the presenter for a new code. Presenter
 * results become notification messages, loading state, host messages or a result sent to the
 * host's back-press listener.
 */
package com.calravex.ui.signup.sendotpchallenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.SignupSendOtpBinding
import app.cashback.showKeyboard
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.util.AccesibilityHelper
import com.calravex.util.CSPreferences
import com.calravex.util.extensions.substringFromEnd
import javax.inject.Inject

class SignupSendOtpChallengeFragment : SignupBaseFragment<SignupSendOtpChallengePresenter>(), SignupSendOtpChallengeView {

    @Inject lateinit var presenter: SignupSendOtpChallengePresenter

    private var binding: SignupSendOtpBinding? = null
    /**
     * Throws if read while binding is null, that is before onCreateView or after onDestroyView, so
     * delayed callbacks use the nullable binding instead.
     */
    private val _binding get() = binding!!

    private fun initializeView() {
        _binding.apply {
            notReceiveCodeTextView.setOnClickListener { onSendOtpClicked(it) }
            otpCustomEditText.maxLength = 6
            otpCustomEditText.setOnTextFinishedListener({
                validateFields()
            })
            otpCustomEditText.requestFocus()
            // Focus is requested at once, but the keyboard is shown 200 ms later through a
            // runnable posted on the field.
            val runnable = Runnable {
                focusOtpField()
            }
            otpCustomEditText.postDelayed(runnable, 200L)
        }
    }

    private fun onSendOtpClicked(view: View) {
        presenter.requestOtp()
    }

    private fun focusOtpField() {
        // The view may be destroyed during the 200 ms delay, so this returns quietly instead of
        // using the non-null accessor.
        val otpEditText = binding?.otpCustomEditText ?: return

        otpEditText.showKeyboard()
    }

    private fun onBackClicked(view: View) {
        activityHost?.finish()
    }

    private fun validateFields() {
        // The whole field text is sent as it is, and the presenter rejects anything shorter than
        // six characters.
        _binding.otpCustomEditText.let { otp ->
            hideKeyboard(otp)
            presenter.verifyCode(otp.text.toString())
        }
    }

    /**
     * Casts the host to SignUpFlowActivity, so this throws ClassCastException under any other
     * activity.
     */
    override fun showResendOption() {
        (activityHost as SignUpFlowActivity).cancelCallback(backPressedListener)
    }

    override fun createPresenter(): SignupSendOtpChallengePresenter = presenter

    override fun navigateToNextStep() {
        (activityHost as SignUpFlowActivity).hideProgress()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun showOtpMessage(messageType: SignupSendOtpChallengePresenter.MessageType, warnings: Int) {
        // Clears the entered code so the next attempt starts empty, and makes the notification
        // visible before its text is set.
        _binding.otpCustomEditText.setText("")
        _binding.notificationView.visibility = View.VISIBLE

        when (messageType) {
            SignupSendOtpChallengePresenter.MessageType.WARNING_CODE -> {
                _binding.notificationView.showInfo(resources.getString(R.string.signup_send_otp_new_single_request))
            }
            SignupSendOtpChallengePresenter.MessageType.WARNING_CODE_FINAL -> {
                _binding.notificationView.showInfo(resources.getString(R.string.signup_send_otp_new_zero_request))
                // After the final warning the resend link is hidden, so this screen cannot request
                // more codes.
                _binding.notReceiveCodeTextView.visibility = View.GONE
            }
            // Both wrong-code types show the same error, formatted with the count the presenter
            // passes, for example 2 remaining attempts.
            SignupSendOtpChallengePresenter.MessageType.WRONG_CODE, SignupSendOtpChallengePresenter.MessageType.WRONG_CODE_FINAL -> _binding.notificationView.showError(
                resources.getString(R.string.signup_send_otp_last_warning, warnings), icon = R.drawable.ic_icon_error
            )
        }

        // Runs after the text is set, so screen readers announce the new message.
        AccesibilityHelper.announceForAccessibility(context, _binding.notificationView.getNotificationAccessibilityText())
    }

    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, before createPresenter or any view callback reads the
        // lateinit presenter.
        ScreenInjector.getOrCreate(requireActivity()).injectSignupSendOtpChallenge(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment manager adds it to the container.
        binding = SignupSendOtpBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar step number depends on whether this is the cash signup flow
        configureToolbar(view, if (CSPreferences.getCashSignup()) 6 else 5, ContextCompat.getColor(view.context, R.color.default_toolbar_background))
        setHasOptionsMenu(false)
        _binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views; later reads through the
        // accessor throw.
        binding = null
    }

    override fun onOtpVerified() {
        // Reports success as true to the base fragment's back-press listener, if one is set.
        backPressedListener?.onResult(true)
    }

    override fun showMessage(message: String) {
        activityHost?.showMessage(message)
    }

    override fun showPhoneError(contactPhoneNumber: String) {
        // The presenter calls this on every attach, not only on errors, and passes an empty string
        // when there is no current user.
        _binding.checkYourPhoneTv.text = resources.getString(
            R.string.signup_send_otp_sms_description_unformatted,
            contactPhoneNumber.substringFromEnd(2)
        )
    }

    companion object {

        /**
         * The arguments bundle is left empty because the screen takes no parameters.
         */
        fun newInstance() = SignupSendOtpChallengeFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
