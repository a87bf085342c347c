/*
 * Shows the phone-number step of signup and hands the entered number to the presenter for
 * validation. The presenter is injected in onAttach and returned from createPresenter.
 * onViewCreated wires the next button, asks the presenter to load current info and sets up the
 * formatted input field. Both the next button and the keyboard Done action lead to
 * onSignupNextAction, which shows loading and sends the field text to validatePhone. The presenter
 * answers through the view callbacks, and onConfirmed tells the step listener that the step is
 * finished.
 */
package com.calravex.ui.signup.phonenumber

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.SignupPhoneNumberBinding as PhoneNumberBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import javax.inject.Inject

class PhoneNumberFragment : SignupBaseFragment<SignupStepPhoneNumberPresenter>(),
        SignupStepPhoneNumberView {
    companion object {
        fun newInstance() = PhoneNumberFragment()
    }

    override fun isContainerFragment(): Boolean = false

    override fun isRefreshAvailable(): Boolean = true

    @Inject lateinit var presenter: SignupStepPhoneNumberPresenter
    private lateinit var binding: PhoneNumberBinding

    override fun createPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onSignupNextAction() {
        showLoading()
        // The text is sent exactly as displayed, formatting characters included, so a typed number
        // may arrive as "(555) 123-4567".
        presenter.validatePhone(binding.phoneNumberEditText.text.toString())
    }

    override fun showCodeSent(phoneNumber: String) {
        binding.phoneNumberEditText.setText(phoneNumber)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun onConfirmed() {
        hideLoading()
        // If no listener is attached, loading is still hidden but nothing moves on to the next
        // step.
        backPressedListener?.onStepFinished(true)
    }

    override fun showErrorMessage(headLine: String) {
        binding.headerFunnelStep.apply {
            visibility = View.VISIBLE
            text = headLine
        }
    }

    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectPhoneNumber(this)
        // Injection runs before super.onAttach, so the lateinit presenter is set before
        // createPresenter can be asked for it.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = PhoneNumberBinding.inflate(inflater, container, false)
        val rootView = binding.root
        configureToolbar(rootView, 10, ContextCompat.getColor(requireActivity(), R.color.default_toolbar_background))
        showUpButton()
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activityHost?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener { onNextClicked(it) }
        presenter.loadCurrentInfo()
        setupPhoneField()
    }

    private fun onNextClicked(view: View) {
        onSignupNextSelected()
    }

    private fun setupPhoneField() {
        binding.phoneNumberEditText.run {
            addTextChangedListener(PhoneNumberFormattingTextWatcher())
            // Only digits, parentheses, hyphens and spaces can be typed, so letters and a plus
            // sign are rejected.
            keyListener = DigitsKeyListener.getInstance("0123456789()-- ")
            setOnEditorActionListener { v, actionId, event ->
                onEditorAction(v, actionId, event)
            }
        }
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only Done submits the number; returning false for other actions leaves them to the
        // default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            onSignupNextSelected()
            true
        } else {
            false
        }
    }

    override val pageName: String
        get() {
        return "Signup - Phone"
    }

}
