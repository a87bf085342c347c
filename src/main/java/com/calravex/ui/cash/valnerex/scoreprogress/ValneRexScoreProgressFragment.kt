/*
 * Renders the score change and a terms text with a clickable review-program phrase. The activity
 * component supplies the presenter. The presenter calls showScoreProgress with both scores, and
 * the fragment fills the gauge, its accessibility text, the title and the description, then links
 * the terms phrase. Tapping the phrase calls the presenter's onTermsClicked, which can lead back
 * to showScoreError, and that opens the terms web page. The close menu item finishes the activity.
 */
package com.calravex.ui.cash.valnerex.scoreprogress

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.util.CustomTabsManager
import com.calravex.util.RemoteConfigManager
import com.calravex.util.getRankFromScore
import com.calravex.util.setCustomSpan
import app.binding.ScoreProgressBinding

class ValneRexScoreProgressFragment : CashMvpFragment<ValneRexScoreProgressPresenter, ScoreProgressBinding>(
        ScoreProgressBinding::inflate
), ScoreProgressView {

    override fun createPresenter(): ValneRexScoreProgressPresenter {
        return activityComponent.provideScoreProgressComponent()
    }

    /**
     * Only the close item has an analytics name; any other id gets an empty string.
     */
    override fun getMenuItemAnalyticsName(menuItemId: Int): String {
        return if (menuItemId == R.id.ic_close) {
            requireContext().getString(R.string.close_key)
        } else {
            ""
        }
    }

    override fun getMenuItemAnalyticsTitle(menuItemId: Int): String {
        return if (menuItemId == R.id.ic_close) {
            getString(R.string.credit_builder_vertical)
        } else {
            ""
        }
    }

    /**
     * Besides answering, this finishes the hosting activity on close and reports the item as
     * tracked; other ids go to the base class.
     */
    override fun isTrackedMenuItem(menuItemId: Int): Boolean {
        if (menuItemId == R.id.ic_close) {
            requireActivity().finish()
            return true
        }
        return super.isTrackedMenuItem(menuItemId)
    }

    override fun showScoreProgress(previousScore: Int, currentScore: Int) {
        binding.scoreProgress.showScore(previousScore, currentScore)
        // Example: previous 600 and current 650 put "50" into this text and the title; 650 down to
        // 620 gives "-30", since toString keeps the sign.
        binding.scoreProgress.contentDescription = getString(
            R.string.credit_booster_score_progress_accessibility_description,
            currentScore.toString(),
            getRankFromScore(currentScore),
            (currentScore - previousScore).toString()
        )

        binding.titleTv.text = getString(
            R.string.credit_booster_score_progress_title,
            (currentScore - previousScore).toString()
        )

        binding.scoreProgressDescriptionTv.text = getString(
            R.string.booster_score_progress_description,
            RemoteConfigManager.creditBoosterdDisplayName.lowercase()
        )

        setupReviewProgramLink()
    }

    // Makes the review-program phrase inside the terms text clickable
    private fun setupReviewProgramLink() {
        // The cast needs the view's text to be a plain String; a spanned or other CharSequence
        // would throw ClassCastException.
        val border = binding.termsConditionsTv.text as String

        val textToClick = getString(R.string.credit_booster_score_progress_review_program_key)

        val clickable = SpannableStringBuilder(border)

        clickable.setCustomSpan(
            requireContext(),
            border,
            textToClick,
            R.color.bluetext_a4c5f2,
            false
        ) { onTermsSpanClicked(this@ValneRexScoreProgressFragment) }

        this.binding.termsConditionsTv.text = clickable
        // Without LinkMovementMethod the span is drawn but taps on it are not delivered.
        this.binding.termsConditionsTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)
    }

    override fun showScoreError() {
        // Opens the cash rewards terms URL in a web activity and passes the same string for both
        // title arguments.
        CustomTabsManager.openWebActivity(
            activity,
            getString(R.string.cash_rewards_terms_and_conditions_url),
            getString(R.string.cash_rewards_terms_of_use_and_privacy_policy),
            getString(R.string.cash_rewards_terms_of_use_and_privacy_policy)
        )
    }

    companion object {
        fun newInstance(): ValneRexScoreProgressFragment {
            return ValneRexScoreProgressFragment()
        }

        private fun onTermsSpanClicked(fragment: ValneRexScoreProgressFragment) {
            fragment.presenter.onTermsClicked()
        }
    }
}
