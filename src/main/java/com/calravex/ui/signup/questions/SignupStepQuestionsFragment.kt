/*
 * Runs the signup question step, rendering a question set, passing each chosen answer to the
 * presenter and reacting to its callbacks. The set comes from the arguments on first creation or
 * from saved state after recreation; onViewCreated hands it to the presenter, and onResume either
 * renders it or asks the presenter to fetch one. The fragment and presenter each keep their own
 * copy of the current set, and showQuestions refreshes the fragment's copy whenever the presenter
 * gets a new one. Failures are routed to different host calls: an error message, a forced logout,
 * a plain message or cancelling through the back-press listener.
 */
package com.calravex.ui.signup.questions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.main.SignUpFlowActivity
import app.binding.FragmentV2SignupQuestionsBinding
import app.injection.ScreenInjector
import javax.inject.Inject

class SignupStepQuestionsFragment : SignupBaseFragment<SignupStepQuestionsPresenter>(), SignupStepQuestionsView {

    private var binding: FragmentV2SignupQuestionsBinding? = null

    /**
     * Throws if called before onCreateView sets binding or after binding is cleared, so view
     * access must stay within the view's lifetime.
     */
    private fun getBinding(): FragmentV2SignupQuestionsBinding = binding!!

    @Inject
    lateinit var httpRestClient: HTTPRestClient

    @Inject
    lateinit var presenter: SignupStepQuestionsPresenter

    private var questionsResponse: QuestionsResponse? = null

    private var isDupSsn = false

    companion object Factory {

        /**
         * A null questionsResponse is allowed: onResume then has the presenter fetch the questions
         * instead of rendering them directly.
         */
        fun newInstance(questionsResponse: QuestionsResponse?, isDupSsn: Boolean): SignupStepQuestionsFragment {
            val bundle = Bundle()
            bundle.putSerializable("param_questionsresponse", questionsResponse)
            bundle.putBoolean("PARAM_IS_DUP_SSN", isDupSsn)
            val fragment = SignupStepQuestionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): SignupStepQuestionsPresenter {
        return presenter
    }

    override val pageName: String
        get() {
        return "Signup - KBA"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit presenter that createPresenter
        // returns is already set when the base class attach code runs.
        ScreenInjector.getOrCreate(requireActivity()).injectSignupStepQuestions(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV2SignupQuestionsBinding.inflate(inflater, container, false)
        val view = getBinding().root
        configureToolbar(
            view, 7,
            ContextCompat.getColor(requireActivity(), R.color.default_toolbar_background)
        )
        setHasOptionsMenu(false)
        // After recreation only the question set is taken from saved state, since
        // onSaveInstanceState stores just that; isDupSsn is always re-read from the arguments.
        if (savedInstanceState == null) {
            questionsResponse = requireArguments().getSerializable("param_questionsresponse") as QuestionsResponse?
            isDupSsn = requireArguments().getBoolean("PARAM_IS_DUP_SSN")
        } else {
            questionsResponse =
                savedInstanceState.getSerializable("param_questionsresponse") as QuestionsResponse?
            isDupSsn = requireArguments().getBoolean("PARAM_IS_DUP_SSN")
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Storing the current set, which may be a later set than the one in the arguments, lets a
        // recreated screen keep showing it.
        outState.putSerializable("param_questionsresponse", questionsResponse)
    }

    override fun onResume() {
        super.onResume()
        // With no set held, the presenter fetches one and calls back showQuestions; otherwise the
        // held set is drawn again on each resume.
        if (questionsResponse == null) {
            presenter.loadQuestions()
        } else {
            loadQuestions()
        }
    }

    override fun onStart() {
        super.onStart()
        if (activityHost != null) {
            // The wrong-answers banner starts hidden on each start; navigateToNextStep is what
            // makes it visible.
            getBinding().questionsWrongTextView.text =
                getErrorRequest(7, getString(R.string.signup_questions_wrong))
            getBinding().questionsWrongLayout.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideUpButton()

        getBinding().nextButton.setOnClickListener {
            onSignupNextSelected()
        }

        // Runs before onResume, so the presenter already holds the set it needs for the answer
        // count and session check in submitAnswers.
        presenter.setQuestionsResponse(questionsResponse)
    }

    private fun loadQuestions() {
        // Old question views are removed first so that a follow-up set replaces the previous one
        // instead of being appended; questionsResponse must be non-null here.
        getBinding().questionsLayout.removeAllViews()
        getBinding().questionsLayout.setQuestions(questionsResponse!!.items) { questionId, choiceId ->
            onChoiceSelected(
                questionId,
                choiceId
            )
        }
        getBinding().scrollView.scrollTo(0, 0)
        // Also clears a loading state that navigateToNextStep or the host may have left showing.
        activityHost?.hideLoading()
        getBinding().nextButton.visibility = View.VISIBLE
    }

    override fun showServerError(e: ServerError?) {
        setLoading(false)
        (activityHost as SignUpFlowActivity).showErrorMessage(e)
    }

    /**
     * The presenter calls this with the message of an ACCOUNT_LOCKED answer error, which ends the
     * session through the host.
     */
    override fun showError(message: String) {
        (activityHost as SignUpFlowActivity).forceLogout(message)
    }

    fun onChoiceSelected(questionId: String, choiceId: String) {
        presenter.recordAnswer(questionId, choiceId)
    }

    override fun onSignupNextAction() {
        presenter.submitAnswers()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    /**
     * The presenter calls this when answers must be asked again: it fetches a fresh set and shows
     * the banner that onStart hid.
     */
    override fun navigateToNextStep() {
        activityHost?.hideLoading()
        presenter.loadQuestions()
        getBinding().questionsWrongLayout.visibility = View.VISIBLE
    }

    override fun showQuestions(response: QuestionsResponse) {
        setLoading(false)
        // Keeping the new set here makes onSaveInstanceState and later resumes use it instead of
        // the earlier one.
        questionsResponse = response
        loadQuestions()
    }

    override fun onLoginSuccess(user: User?, formerAddressRequired: Boolean) {
        // Ignores a login result that arrives once the fragment can no longer be used.
        if (isFragmentNotUsable()) return
        activityHost?.handleSuccessfulLogin(user, formerAddressRequired)
    }

    /**
     * The same login hand-off as onLoginSuccess, as the send-OTP step does it.
     */
    override fun showUserData(user: User?, status: Boolean) = onLoginSuccess(user, status)

    /**
     * Reached for every answer failure the presenter does not handle by re-asking, a lock-out
     * message or a login.
     */
    override fun onAnswersFailed() {
        (activityHost as SignUpFlowActivity).cancelCallback(backPressedListener)
    }

    override fun onSuccess() {
        // Reached after all questions are passed, once the password step ends in success or is
        // skipped.
        backPressedListener?.onComplete(true)
    }

    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    override fun showMessage(message: String) {
        activityHost?.showMessage(message)
    }
}
