/*
 * Shows the screen where the user chooses whether a one-time code is sent by email or by text
 * message, and leaves every decision to OTPMethodPresenter. The presenter is injected in onAttach
 * and drives the two option buttons through the OTPMethodView callbacks. When the user taps send,
 * the email button's checked state goes to the presenter, which calls showMethodState so the
 * hosting OTPActivity opens code entry. Both toolbar back and system back log out and finish the
 * activity.
 */
package com.calravex.ui.credit.twoauth.enforce.method

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.credit.twoauth.enforce.validatecode.OTPActivity
import app.binding.OtpMethodBinding
import app.injection.ScreenInjector
import javax.inject.Inject

class MethodFragment :  CalraVexViewControllerFragment<OTPMethodPresenter>(),OTPMethodView {

    companion object {
        /**
         * The optional value is stored under AUTOMATE_LOGIN_OTP and read back in onViewCreated,
         * and passing null leaves the screen waiting for a manual choice.
         */
        fun newInstance(automateLoginOtp: String?) = MethodFragment().apply {
            arguments = bundleOf("AUTOMATE_LOGIN_OTP" to automateLoginOtp)
        }
    }

    @Inject
    lateinit var presenter: OTPMethodPresenter

    override fun getContainerName(): String = "MFA Delivery Method"
    override fun createPresenter(): OTPMethodPresenter = presenter

    private lateinit var binding: OtpMethodBinding
    private var automateLoginOtp: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // presenter is lateinit, so it has to be injected here before createPresenter or any
        // listener reads it.
        ScreenInjector.getOrCreate(requireActivity()).injectMethod(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtpMethodBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        automateLoginOtp = requireArguments().getString("AUTOMATE_LOGIN_OTP")

        binding.sendCodeButton.setOnClickListener {
            presenter.sendCode(binding.emailButton.isChecked)
        }
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        // This listener and the next one make checking either option uncheck the other, so
        // sendCode never sees both selected.
        binding.textButton.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.emailButton.isChecked = false
            }

        }
        binding.emailButton.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.textButton.isChecked = false
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed along with the view, and it
        // sends system back through the presenter's logout.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })

        automateLoginOtp?.let {
            presenter.attachViewWithOtp(this, it)
        }
    }

    override fun showCode(text: String) {
        binding.textButton.isGone = true
        binding.emailButton.isChecked = true
        showMethodSelected(text)
    }

    override fun showMethodError(text: String) {
        // For example, an empty masked phone hides the text option and checks email, while a
        // non-empty one shows and checks text and unchecks email.
        val hasText = text.isNotEmpty()
        with(binding.textButton) {
            visibility = if (hasText) View.VISIBLE else View.GONE
            binding.textButton.text = getString(R.string.otp_method, text)
            isChecked = hasText
        }
        binding.emailButton.isChecked = !hasText

    }

    override fun showMethodSelected(text: String) {
        binding.emailButton.text = getString(R.string.otp_method, text)
    }

    override fun back() {
        requireActivity().finish()
    }

    /**
     * Because of the safe cast, nothing happens if the host activity is not OTPActivity.
     */
    override fun showMethodState(isEmail: Boolean, code: String?) {
        (requireActivity() as? OTPActivity)?.showInputFragment(isEmail, code)
    }
}
