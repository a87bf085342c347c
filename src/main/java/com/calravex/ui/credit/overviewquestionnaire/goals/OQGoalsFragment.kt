/*
 * Shows a list of selectable goals and lets the user continue once at least one is picked. The
 * presenter pushes lists through displayGoals or onFinancialGoalsChanged, and each list is rebuilt
 * as one inflated row per GoalItem whose click goes back to presenterLazy.toggleGoalSelection. The
 * "param_from_overview" argument decides whether a close or back button is shown and how the next
 * button is labelled. The presenter is built lazily from a factory injected in onAttach, so it
 * must not be touched before injection.
 */
package com.calravex.ui.credit.overviewquestionnaire.goals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.OqGoalsBinding as FragmentOqGoalsBinding
import app.binding.GoalItemBinding
import com.calravex.ui.credit.overviewquestionnaire.OQActivity
import com.calravex.ui.items.questionnairegoal.GoalItem
import com.calravex.util.extensions.selectGoalViews
import com.calravex.util.extensions.unselectGoalViews
import javax.inject.Inject
import app.ui.base.LoadingView

class OQGoalsFragment : CashMvpFragment<OQGoalsPresenter, FragmentOqGoalsBinding>(FragmentOqGoalsBinding::inflate), OQGoalsView {

    companion object {
        /**
         * The flag is stored under "param_from_overview", the key that both createPresenterFor and
         * onViewCreated read.
         */
        fun newInstance(fromOverview: Boolean) =
            OQGoalsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param_from_overview", fromOverview)
                }
            }
    }

    @Inject
    lateinit var presenterFactory: OQGoalsPresenter.PresenterFactory

    /**
     * Lazy so that presenterFactory is read only on first use, after onAttach has injected it;
     * reading the lateinit earlier would throw.
     */
    private val presenterLazy by lazy { createPresenterFor(this) }
    /**
     * Stays true unless onViewCreated finds the key in the arguments.
     */
    private var fromOverview = true

    private fun addGoalView(goalItem: GoalItem, onClick: (GoalItem) -> Unit) {
        // Inflated against goalsContainer without attaching. The root is added to it by hand below.
        val itemBinding = GoalItemBinding.inflate(LayoutInflater.from(context), binding.goalsContainer, false)

        itemBinding.icon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                goalItem.iconResId,
                null
            )
        )
        itemBinding.text.text = goalItem.text
        itemBinding.root.setOnClickListener { onClick(goalItem) }

        // A non-null rank draws the row as selected with that rank shown; null draws it
        // unselected.
        goalItem.selectedRank?.also {
            selectGoalViews(itemBinding.icon, itemBinding.selectionNumber, itemBinding.text, it)
        } ?: unselectGoalViews(itemBinding.icon, itemBinding.selectionNumber, itemBinding.text)

        binding.goalsContainer.addView(itemBinding.root)
    }

    private fun createPresenterFor(view: OQGoalsFragment): OQGoalsPresenter {
        // Falls back to false when the key is absent.
        val fromOverview = view.requireArguments().getBoolean("param_from_overview", false)
        return view.presenterFactory.create(fromOverview)
    }

    private fun setupButtons() {
        binding.backButton.setOnClickListener {
            presenterLazy.trackEvent(
                "Click", "Overview Questionnaire Goals",
                mapOf(Pair("Click Type", "Back Nav"))
            )
            activity?.onBackPressed()
        }
        binding.closeButton.setOnClickListener {
            presenterLazy.trackEvent(
                "Click",
                "Overview Questionnaire Goals",
                mapOf(Pair("Click Type", "Dismiss"))
            )
            // Close sends two analytics events, then ends the host activity through onNextClicked.
            presenterLazy.trackEvent("Dismiss Pop Up", "Overview Questionnaire Goals", null)
            onNextClicked()
        }
        // Only the button that matches the flag is made visible here.
        if (fromOverview) {
            binding.closeButton.visibility = View.VISIBLE
        } else {
            binding.backButton.visibility = View.VISIBLE
        }
    }

    override fun getLoadingView(): LoadingView = requireActivity().findViewById(R.id.csLoading)

    override fun createPresenter(): OQGoalsPresenter = presenterLazy

    override fun showGoalsForm() {
        // Shows the close button whatever fromOverview holds.
        binding.closeButton.visibility = View.VISIBLE
    }

    /**
     * Only an OQActivity host moves on to its current-situation step; any other host does nothing.
     */
    override fun showSaving() {
        (activity as? OQActivity)?.showCurrentSituation()
    }

    override fun onFinancialGoalsChanged(goals: List<GoalItem>) {
        // Cleared first so that repeated pushes replace the rows instead of adding duplicates.
        binding.goalsContainer.removeAllViews()
        goals.forEach { goalItem ->
            addGoalView(goalItem, presenterLazy::toggleGoalSelection)
        }

        // Ranks [null, 2, null] give a count of 1, so the button is enabled; all null gives 0, so
        // it is disabled.
        binding.nextButton.isEnabled = goals.count { it.selectedRank != null } > 0
    }

    /**
     * The message is shown only when the host is a BaseActivity; otherwise it is dropped.
     */
    override fun showTitle(message: String) {
        (activity as? BaseActivity)?.showErrorMessage(null, message)
    }

    override fun displayGoals(title: String, subtitle: String, goals: List<GoalItem>) {
        binding.goalTitleTextView.text = title
        binding.goalSubTitleTextView.text = subtitle
        // An empty subtitle collapses its view so that it takes no space.
        binding.goalSubTitleTextView.visibility =
            if (subtitle.isEmpty()) View.GONE else View.VISIBLE
        binding.goalsContainer.removeAllViews()
        goals.forEach { option ->
            addGoalView(option, presenterLazy::toggleGoalSelection)
        }
        binding.nextButton.isEnabled = goals.count { it.selectedRank != null } > 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills presenterFactory; this must happen before anything reads presenterLazy.
        activityComponent.injectOQGoalsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.containsKey("param_from_overview") == true) {
            fromOverview = requireArguments().getBoolean("param_from_overview")
        }
        setupButtons()
        // The button label follows the same flag as the close and back buttons.
        binding.nextButton.text =
            getString(if (fromOverview) R.string.customize_my_experience else R.string.next)
        binding.nextButton.setOnClickListener { presenterLazy.onNextButtonClicked() }
    }

    override fun onNextClicked() {
        activity?.finish()
    }
}
