/*
 * Runs the signup verification step without user input. Once the presenter attaches the view,
 * hideProgress triggers onSignupNextAction, which reads the device blackbox string and asks the
 * presenter to verify it. The blackbox manager is refreshed with the application context in
 * onCreateView, ahead of that call. Results come back through showQuestions, which stores the
 * questions and any server error on the hosting SignUpFlowActivity and reports true or false to
 * backPressedListener.
 */
package com.calravex.ui.signup.digitalverification

import com.calravex.newarch.domain.model.DomainError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.CalraVexActivity
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.welrovex.mobile.android.FraudForceManager
import app.binding.SignupValidationBinding
import javax.inject.Inject

class SignupDigitalVerificationFragment : SignupBaseFragment<DigitalVerificationPresenter>(), DigitalVerificationView {

    override val pageName: String
        get() = "Signup Validation"

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var presenter: DigitalVerificationPresenter

    @Inject
    lateinit var sessionManager: ExperimentsManager

    /**
     * Throws if read before onCreateView assigns _binding or after it is replaced with null.
     */
    private val binding get() = _binding!!
    private var _binding: SignupValidationBinding? = null

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectSignupDigitalVerification(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignupValidationBinding.inflate(inflater, container, false)
        val view = binding.root
        FraudForceManager.refresh(requireActivity().applicationContext)
        return view
    }

    override fun isContainerFragment() = false
    override fun createPresenter(): DigitalVerificationPresenter = presenter

    override fun onSignupNextAction() {
        presenter.verifyBlackbox(FraudForceManager.getBlackbox(requireActivity().applicationContext))
    }

    /**
     * Called by the presenter on attach. Here it starts verification rather than changing any
     * progress indicator.
     */
    override fun hideProgress() {
        onSignupNextAction()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    override fun showVerificationError() {
        backPressedListener?.onResult(false)
    }

    /**
     * Returns early when isFragmentNotUsable is true, which leaves the host's fields unchanged.
     * The host must be a SignUpFlowActivity, or the casts throw. If there is no response,
     * showVerificationError reports false. A response that comes with an error also reports false,
     * and a response alone reports true.
     */
    override fun showQuestions(response: QuestionsResponse?, error: ServerError?) {
        if (isFragmentNotUsable()) {
            return
        }
        (activityHost as SignUpFlowActivity).questionsResponse = response
        (activityHost as SignUpFlowActivity).serverError = error

        if (response == null) {
            showVerificationError()
        } else {
            backPressedListener?.onResult(error == null)
        }
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; this class reads no arguments from it.
         */
        fun newInstance(): SignupDigitalVerificationFragment{
            val bundle = Bundle()
            val fragment = SignupDigitalVerificationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
