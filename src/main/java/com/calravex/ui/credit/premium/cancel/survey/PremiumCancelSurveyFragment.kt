/*
 * Shows a premium cancellation survey in which the user picks one of five radio options and
 * submits it, closes the flow, or chooses to keep premium. Taps go to the injected presenter for
 * tracking and submission. Screen changes go through the host activity, and only when it is a
 * PremiumCancelFlowActivity. The presenter must be injected in onAttach before createPresenter
 * reads the lateinit field. The view binding exists only between onCreateView and onDestroyView.
 */
package com.calravex.ui.credit.premium.cancel.survey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PremiumCancelSurveyBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.credit.premium.cancel.PremiumCancelFlowActivity
import com.calravex.ui.credit.premium.cancel.result.PremiumCancelResultType
import javax.inject.Inject
import messages.ui.MessageView

class PremiumCancelSurveyFragment : CalraVexViewControllerFragment<PremiumCancelSurveyPresenter>(),
    PremiumCancelSurveyView {

    private var _binding: PremiumCancelSurveyBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getMessageView(): MessageView =  binding.csAlert

    override fun getLoadingView(): LoadingView =  binding.csLoading

    @Inject lateinit var presenter: PremiumCancelSurveyPresenter
    override fun createPresenter(): PremiumCancelSurveyPresenter = presenter

    override fun getContainerName(): String = "Premium Cancel - reasons"

    /**
     * Injection happens here so that presenter is set before any later lifecycle step reads it.
     * The cast throws if the host activity is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectCancelSurvey(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        _binding = PremiumCancelSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding stops it from holding on to
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here because the binding is guaranteed to exist at this point.
        binding.ivClose.setOnClickListener { onCloseClicked() }
        binding.cta.setOnClickListener { onSubmitClicked() }
        binding.linkButton.setOnClickListener { onKeepPremiumClicked() }
    }

    override fun showLoading() {
        (calraVexActivity as? PremiumCancelFlowActivity)?.showResultScreen(PremiumCancelResultType.FAIL)
    }

    override fun showSurveyError() {
        (calraVexActivity as? PremiumCancelFlowActivity)?.showCouponScreen()
    }

    private fun onCloseClicked() {
        presenter.trackClick("Close")
        // When calraVexActivity is null, nothing is finished.
        calraVexActivity?.finish()
    }

    private fun onSubmitClicked() {
        val reason = getSelectedReason()
        // With no option checked, nothing is sent to the presenter and the alert asks the user to
        // choose a reason.
        if (reason != null) {
            presenter.submitCancellationReason(reason)
        } else {
            binding.csAlert.showText(getString(R.string.please_select_cancellation_reason))
        }
    }

    private fun onKeepPremiumClicked() {
        // If the host is not a PremiumCancelFlowActivity, only the click is tracked and the screen
        // stays as it is.
        presenter.trackClick("Keep premium")
        (calraVexActivity as? PremiumCancelFlowActivity)?.showResultScreen(PremiumCancelResultType.SUCCESS)
    }

    // Formats the checked option with its position, or null when nothing is selected
    private fun getSelectedReason() = when (binding.surveyRadioGroup.checkedRadioButtonId) {
        // With the third option checked, this branch is skipped and the third one formats 3 with
        // that option's label. An unchecked group reports -1, which matches no option and falls to
        // null.
        binding.surveyOption1.id -> getString(R.string.premium_cancel_survey_reason, 1, binding.surveyOption1.text)
        binding.surveyOption2.id -> getString(R.string.premium_cancel_survey_reason, 2, binding.surveyOption2.text)
        binding.surveyOption3.id -> getString(R.string.premium_cancel_survey_reason, 3, binding.surveyOption3.text)
        binding.surveyOption4.id -> getString(R.string.premium_cancel_survey_reason, 4, binding.surveyOption4.text)
        binding.surveyOption5.id -> getString(R.string.premium_cancel_survey_reason, 5, binding.surveyOption5.text)
        else -> null
    }

    /**
     * The companion is named Factory, and newInstance passes no arguments to the fragment.
     */
    companion object Factory {
        fun newInstance() = PremiumCancelSurveyFragment()
    }
}
