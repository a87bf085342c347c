/*
 * Lets the user pick SMS or voice delivery for a signup one-time code, then hands that choice to
 * the presenter and asks it to request the code. The QuestionsResponse arrives through the
 * fragment arguments and is copied into the presenter in onViewCreated, before any presenter call
 * reads it. The radio group and send button forward user actions to the presenter. The presenter
 * calls back through SignupOtpView to hide an unavailable option, toggle loading, show an error,
 * or pass the next QuestionsResponse to SignUpFlowActivity.
 */
package app.signup.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.util.CSPreferences
import app.binding.OtpSignupRequestBinding
import javax.inject.Inject

class SignupOtpRequestFragment : SignupBaseFragment<SignupOtpRequestPresenter>(), SignupOtpView {

    @Inject
    lateinit var presenter: SignupOtpRequestPresenter
    lateinit var questionsResponse: QuestionsResponse
    private var _binding: OtpSignupRequestBinding?  = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Returns the injected field, so the injection in onAttach must already have run when the base
     * class asks for the presenter.
     */
    override fun createPresenter(): SignupOtpRequestPresenter {
        return presenter
    }

    override fun setLoadingVisible(value: Boolean) {
        if (value) showLoading() else hideLoading()
    }

    override fun showQuestions(questionsResponse: QuestionsResponse) {
        (activityHost as SignUpFlowActivity).questionsResponse = questionsResponse
        backPressedListener?.onResult(true)
    }

    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OtpSignupRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone while the fragment itself may stay
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Step 6 when CSPreferences.getCashSignup() is true, otherwise step 5; the value goes only
        // to configureToolbar.
        val step = if (CSPreferences.getCashSignup()) 6 else 5
        configureToolbar(view, step, ContextCompat.getColor(view.context, R.color.default_toolbar_background))
        setHasOptionsMenu(false)
        hideUpButton()
        // A missing argument makes this cast fail, so the fragment should be created through
        // newInstance.
        questionsResponse = arguments?.getSerializable(PARAM_QUESTIONS_RESPONSE) as QuestionsResponse
        presenter.questionsResponse = this.questionsResponse
        // SMS is the default choice, and it must be selected after questionsResponse is set
        // because the presenter reads that lateinit field.
        presenter.selectOtpOption(true)

        initViews()
    }

    private fun initViews() {
        // The change listener is registered after this call. If updateOtpOptionVisibility runs
        // during this call and checks the phone button, no voice-code event is sent.
        presenter.checkOtpOptions()
        binding.sendingTypeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            updateContentDescriptions()
            when (checkedId) {
                R.id.smsRadioButton -> {
                    presenter.selectOtpOption(true)
                    presenter.sendSmsCode()
                }
                R.id.phoneRadioButton -> {
                    presenter.selectOtpOption(false)
                    presenter.sendVoiceCode()
                }
            }
        }
        binding.sendCodeBtn.setOnClickListener {
            // The checked id is -1 when no button is selected, and the presenter then shows a
            // validation error.
            presenter.submitAnswer(binding.sendingTypeRadioGroup.checkedRadioButtonId)
        }
        // Sets the starting descriptions, because the listener only fires on later changes.
        updateContentDescriptions()
    }

    private fun updateContentDescriptions() {
        val smsRadioButton = binding.smsRadioButton
        // The description is a format string filled with the button's own text, which lets
        // accessibility readers announce the selection state.
        smsRadioButton.contentDescription = getString(
            if (smsRadioButton.isChecked) R.string.desc_otptype_selected else R.string.desc_otptype_not_selected,
            smsRadioButton.text
        )
        val phoneRadioButton = binding.phoneRadioButton
        phoneRadioButton.contentDescription = getString(
            if (phoneRadioButton.isChecked) R.string.desc_otptype_selected else R.string.desc_otptype_not_selected,
            phoneRadioButton.text
        )
    }

    /**
     * A true value means there is no SMS choice: voice becomes checked and selected. A false value
     * hides the voice button. If both choices are missing, both calls run and both buttons end up
     * hidden.
     */
    override fun updateOtpOptionVisibility(isDisableSMSOption: Boolean) {
        if (isDisableSMSOption) {
            binding.smsRadioButton.visibility = View.GONE
            binding.phoneRadioButton.isChecked = true
            presenter.selectOtpOption(false)
        } else {
            binding.phoneRadioButton.visibility = View.GONE
        }
    }

    companion object {
        private const val PARAM_QUESTIONS_RESPONSE = "param_questions_response"
        /**
         * Stores the response as a Serializable argument so that onViewCreated can read it back
         * under the same key.
         */
        fun newInstance(questionsResponse: QuestionsResponse): SignupOtpRequestFragment {
            val args = Bundle()
            args.putSerializable(PARAM_QUESTIONS_RESPONSE, questionsResponse)
            val fragment = SignupOtpRequestFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
