/*
 * Runs the screen where the user types the one-time code that finishes turning on two-factor
 * authentication. Its contact type and subheader message come from the arguments attached by
 * newInstance. On first attach the presenter calls showLoading, which fills in the subheader and
 * wires the resend link and the code field. A finished code of at least six characters goes to the
 * presenter's verifyCode as "EMAIL" or "SMS". Results come back through showCodeError,
 * showServerError or onCodeVerified, and both error paths empty the field for another try.
 */
package com.calravex.ui.credit.twoauth.enable.entercode

import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import app.binding.TwoFactorEnterCodeBinding as FragmentTwofactorEntercodeBinding
import com.calravex.sdk.model.API.ServerError
import com.calravex.ui.credit.twoauth.dashboard.TwoFactorDashboardFlowInfo
import com.calravex.ui.credit.twoauth.enable.TwoFactorTypeArgData
import com.calravex.util.hideKeyboard
import app.cashback.handleServerError
import app.ui.base.LoadingView
import messages.ui.MessageView

class TwoFactorEnterCodeFragment :
    BaseViewBindingFragment<TwoFactorEnterCodePresenter, FragmentTwofactorEntercodeBinding>(
        FragmentTwofactorEntercodeBinding::inflate
    ), EnterCodeView {

    override fun createPresenter() = activityComponent.provideTwoFactorEnterCodePresenter()

    /**
     * Casts the attached arguments again on every read, so a fragment built without newInstance
     * fails here with a ClassCastException.
     */
    private val argData: TwoFactorTypeArgData
        get() = data as TwoFactorTypeArgData

    override fun getLoadingView(): LoadingView? =
        binding.csLoading

    override fun getMessageView(): MessageView? =
        binding.csAlert

    companion object Factory {
        /**
         * Attaches argData as the fragment's data, which is where the argData getter reads it
         * back.
         */
        fun newInstance(argData: TwoFactorTypeArgData): TwoFactorEnterCodeFragment =
            with(TwoFactorEnterCodeFragment()) { attachArguments(this, argData) as TwoFactorEnterCodeFragment }
    }

    override fun showCodeError(verifyMessage: String) {
        // Hides the loader that the presenter showed before verifying, because the code-error path
        // does not hide it anywhere else.
        loadingView?.setLoadingVisible(false)
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.setMessage(verifyMessage)
        binding.otpCustomEditText.setText("")
    }

    override fun showServerError(promoteError: ServerError) {
        handleServerError(presenter, promoteError)
        binding.otpCustomEditText.setText("")
    }

    override fun onCodeVerified() {
        // When the flow did not start from the dashboard, the dashboard flow is opened first; in
        // both cases this activity then finishes.
        if (!argData.fromDashboard) startFlow(TwoFactorDashboardFlowInfo())
        activity?.finish()
    }

    override fun showLoading() {
        // Despite its name this shows no loader: it sets the subheader from the arguments and
        // installs the listeners, and it runs once per first attach.
        binding.enterCodeSubheaderTextView.text = argData.message
        setClickListeners()
    }

    private fun onResendClick(v: View) {
        // Uses the same contact-type-to-media mapping as validateFields: EMAIL sends "EMAIL" and
        // PHONE_NUMBER sends "SMS".
        when (argData.type) {
            TwoFactorTypeArgData.ContactType.EMAIL ->
                presenter.resendCode("EMAIL")
            TwoFactorTypeArgData.ContactType.PHONE_NUMBER ->
                presenter.resendCode("SMS")
        }
    }

    private fun validateFields() {
        // The null-or-empty check comes before toString; for example "12345" (5 characters) shows
        // the validation message and sends nothing, while "123456" goes on to verify.
        if (binding.otpCustomEditText.text.isNullOrEmpty() ||
            binding.otpCustomEditText.text.toString().count() < 6
        )
            showMessage(R.string.validation_twofactor_otpcode)
        else {
            hideKeyboard(activity, binding.otpCustomEditText)
            when (argData.type) {
                TwoFactorTypeArgData.ContactType.EMAIL ->
                    presenter.verifyCode(
                        mediaType = "EMAIL",
                        otp = binding.otpCustomEditText.text.toString()
                    )
                TwoFactorTypeArgData.ContactType.PHONE_NUMBER ->
                    presenter.verifyCode(
                        mediaType = "SMS",
                        otp = binding.otpCustomEditText.text.toString()
                    )
            }
        }
    }

    private fun setClickListeners() {
        binding.resendCodeTextView.setOnClickListener { onResendClick(it) }
        // No submit button is wired here, so verification starts only when the code field reports
        // that it is finished.
        binding.otpCustomEditText.setOnTextFinishedListener(::validateFields)
    }
}
