/*
 * Shows a questionnaire screen of checkbox choices and hands user actions to a presenter, which
 * drives the screen through the OQSituationView callbacks. The presenter supplies the title,
 * subtitle and choices through showSummary, which rebuilds the choice rows. Later,
 * showSituationOptions restyles the existing rows by position. Toggling a checkbox writes the new
 * state into its choice item and reports that item to the presenter. Back and dismiss log tracking
 * events before leaving the screen.
 */
package com.calravex.ui.credit.overviewquestionnaire.situation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.binding.CheckboxItemBinding
import app.binding.CurrentSituationBinding as FragmentOqCurrentsituationBinding
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.items.questionnairechoice.QuestionnaireChoiceItem

class OQCurrentSituationFragment : BaseViewBindingFragment<OQCurrentSituationPresenter, FragmentOqCurrentsituationBinding>(FragmentOqCurrentsituationBinding::inflate), OQSituationView {

    companion object {
        private const val TRACK_CLICK = "Click"
        private const val CLICK_TYPE = "Click Type"
        private const val CLICK_TYPE_DISMISS = "Dismiss"
        private const val CLICK_TYPE_BACK_NAV = "Back Nav"
        private const val TRACK_DISMISS_POPUP = "Dismiss Pop Up"

        /**
         * The arguments Bundle is attached empty, so the fragment receives no input values.
         */
        fun newInstance(): OQCurrentSituationFragment {

            val args = Bundle()

            val fragment = OQCurrentSituationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): OQCurrentSituationPresenter = activityComponent.provideOQCurrentSituationPresenter()

    override fun showSituationForm() {
        binding.closeIcon.visibility = View.VISIBLE
        // The close icon stays hidden and inert until the presenter calls showSituationForm.
        binding.closeIcon.setOnClickListener { v -> onDismissClicked(v) }
    }

    override fun showTitle(message: String) {
        activity.let { if (it is BaseActivity) it.showErrorMessage(null, message) }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.finishButton.isEnabled = isLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        binding.finishButton.setOnClickListener { v: View ->
            onContinueClicked(v)
        }
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener { v: View ->
            onBackClicked(v)
        }
    }

    override fun showSituationOptions(choices: List<QuestionnaireChoiceItem>) {
        // Choices match container rows by index: choice 2 restyles child 2. A choice with no
        // matching row gets null from getChildAt and is skipped. Only the enabled state and tint
        // change here; isChecked is left as it was.
        choices.forEachIndexed { index, choice ->
            val child = binding.situationContainer.getChildAt(index)
            child?.let { applyCheckState(it.findViewById<CheckBox>(R.id.checkBox), choice.isSelected ?: false, choice.isEnabled) }
        }
    }

    override fun showSummary(title: String, subtitle: String, choices: List<QuestionnaireChoiceItem>) {
        binding.currentSituationTitleTextView.text = title
        binding.currentSituationSubtitleTextView.text = subtitle
        // GONE rather than INVISIBLE, so an empty subtitle takes no space.
        binding.currentSituationSubtitleTextView.visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE
        // Clearing the rows first keeps a repeated showSummary call from stacking duplicate rows.
        binding.situationContainer.removeAllViews()
        choices.forEach { addChoiceView(it, presenter::onChoiceSelected) }
    }

    private fun addChoiceView(choice: QuestionnaireChoiceItem, onChoiceToggled: (QuestionnaireChoiceItem) -> Unit) {
        // The row is inflated unattached (false) and added explicitly once it is configured.
        val choiceBinding = CheckboxItemBinding.inflate(LayoutInflater.from(context), binding.situationContainer, false).apply {
            text.text = choice.text
            // isChecked is set before the listener exists, so the initial state does not call
            // onChoiceToggled.
            checkBox.isChecked = choice.isSelected ?: false
            checkBox.contentDescription = choice.text
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                choice.isSelected = isChecked
                // After any toggle, the checkbox is enabled again regardless of choice.isEnabled.
                applyCheckState(checkBox, isChecked, applyDisabledState = true)
                onChoiceToggled(choice)
            }
            applyCheckState(checkBox, choice.isSelected ?: false, choice.isEnabled)
        }
        binding.situationContainer.addView(choiceBinding.root)
    }

    /**
     * The third argument becomes isEnabled. The tint is blue_light_1d when checked,
     * gray075_gray100 when unchecked and enabled, and gray050_gray300 when unchecked and disabled.
     * For example, (false, false) gives a disabled gray050_gray300 box.
     */
    private fun applyCheckState(checkBox: CheckBox, isChecked: Boolean, applyDisabledState: Boolean) {
        checkBox.let {
            it.isEnabled = applyDisabledState
            it.buttonTintList = ContextCompat.getColorStateList(
                requireContext(),
                if (isChecked) R.color.blue_light_1d else if (applyDisabledState) R.color.gray075_gray100 else R.color.gray050_gray300
            )
        }
    }

    /**
     * Opens MainActivity in a new task, clearing the existing one.
     */
    override fun onNextClicked() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // With CLEAR_TASK plus NEW_TASK, MainActivity becomes the only activity in the task, so
        // Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun onContinueClicked(view: View) {
        presenter.onNextButtonClicked()
    }

    @Suppress("DEPRECATION")
    private fun onBackClicked(view: View) {
        // The event is logged before navigating, while the fragment is still attached.
        presenter.trackEvent(TRACK_CLICK, mapOf(CLICK_TYPE to CLICK_TYPE_BACK_NAV))
        activity?.onBackPressed()
    }

    private fun onDismissClicked(view: View) {
        presenter.trackEvent(TRACK_CLICK, mapOf(CLICK_TYPE to CLICK_TYPE_DISMISS))
        // The popup-dismiss event carries no properties. If the fragment is detached, the
        // null-safe call skips finish.
        presenter.trackEvent(TRACK_DISMISS_POPUP, null)
        activity.let { it?.finish() }
    }

}
