/*
 * Runs the signup screen that asks the user to request a one-time code. The presenter is injected
 * and then handed over through createPresenter. The send button calls SignupOtpPresenter.sendCode.
 * The presenter reports back through setDescription, onLoadingChanged, onError and onChallenge.
 * When a challenge succeeds, the fragment reports true to backPressedListener and leaves the
 * challenge response unused.
 */
package signupotp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.binding.OtpSignupRequestBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAChallengeResponse
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SignupOtpFragment :
    SignupBaseFragment<SignupOtpPresenter>(),
    SignupOtpView {

    companion object {
        fun newInstance(): SignupOtpFragment {
            return SignupOtpFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private var _binding: OtpSignupRequestBinding? = null
    /**
     * Throws if it is read before onCreateView sets _binding.
     */
    private val binding: OtpSignupRequestBinding get() = _binding!!

    @Inject
    lateinit var presenter: SignupOtpPresenter

    override fun createPresenter(): SignupOtpPresenter = presenter

    override fun onAttach(context: Context) {
        // The host must be a CalraVexActivity, or the cast throws. Injection has to run before
        // createPresenter reads the lateinit presenter, which throws if it is still unset.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = OtpSignupRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(view, 6, ContextCompat.getColor(view.context, R.color.default_toolbar_background))

        setHasOptionsMenu(false)

        // Toolbar navigation finishes the whole host activity rather than only leaving this
        // fragment.
        binding.toolbar.setNavigationOnClickListener { activityHost?.finish() }

        setupButtons()
    }

    private fun setupButtons() {
        // The prompt and the radio group for choosing a channel stay hidden because the presenter
        // always requests the code over SMS.
        binding.otpOptionsPrompt.visibility = View.GONE
        binding.sendingTypeRadioGroup.visibility = View.GONE
        binding.sendCodeBtn.setOnClickListener {
            presenter.sendCode()
        }
    }

    override fun setDescription(text: String) {
        binding.otpBodyText.text = text
    }

    override fun isRefreshAvailable(): Boolean = true

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    override fun onError(error: ServerError?) {
        // Errors end the loading state that sendCode started.
        hideLoading()
        // A null error, or one with no message, shows an empty string.
        activityHost?.showMessage(error?.errorMessage.orEmpty())
    }

    override fun onChallenge(twoFAChallengeResponse: TwoFAChallengeResponse) {
        backPressedListener?.onResult(true)
    }
}
