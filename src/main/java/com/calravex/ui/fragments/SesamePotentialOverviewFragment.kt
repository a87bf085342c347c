/*
 * Shows the credit score overview with a potential score: the current creditScore from the rest
 * client's dorbeRa plus an increase whose source depends on the POTENTIALSCORELARGEST_ANDROID
 * experiment variation. refreshScoreViews binds that sum into the score layout and animates it,
 * handing premium accounts to the base class instead. showFreeUser3BTabs builds a three-tab pager
 * for free users from the same sum. Both paths activate the experiment before reading its
 * variation, and both pass handleVariation on as a callback. The scoreVisible flag is shared
 * between refresh and scroll tracking, so the score animation restarts only when the layout comes
 * back into view.
 */
package com.calravex.ui.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.R
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.premium.PremiumTabsAdapter
import com.calravex.ui.items.sesamescore.DefaultSesameScoreItem as SesameScoreItemFactory
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.util.DialogUtils
import com.calravex.util.Util
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.getLexingtonLawCopySimulationLocation
import com.calravex.util.showPremiumAOOPScoreRefreshView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Implements SesameScoreLayout.Callback so it can pass itself to bindScore.
 */
class SesamePotentialOverviewFragment : OverviewFragment(), SesameScoreLayout.Callback {

    override fun getSimulationLocation(): String =
        getLexingtonLawCopySimulationLocation()

    /**
     * True while the score layout counts as on screen; set by refreshScoreViews after it starts
     * the animation and updated by trackViewVisibility, so an animation only starts on a
     * hidden-to-visible change.
     */
    private var scoreVisible: Boolean = false

    override fun trackViewVisibility(v: View?) {
        super.trackViewVisibility(v)
        v ?: return
        // getHitRect fills this with the scroll container's bounds, but getLocalVisibleRect below
        // overwrites it with the score layout's own visible part, so that call's return value
        // decides visibility.
        val scrollBounds = Rect()
        binding.scrollContainer.getHitRect(scrollBounds)
        // Only the score layout's visibility is tracked here; other views only reach the base
        // class call above.
        if (v.id == binding.scoreLayout.id) {
            scoreVisible =
                if (binding.scoreLayout.getLocalVisibleRect(scrollBounds)) {
                    // Example: scrolling the score in from off screen flips scoreVisible from
                    // false to true and animates once; further scroll events while it stays
                    // visible see true and skip the animation.
                    if (!scoreVisible) {
                        binding.scoreLayout.startAnimation()
                    }
                    true
                } else {
                    false
                }
        }
    }

    override fun refreshScoreViews(bypassScoreCheck: Boolean) {
        val restClient = HTTPRestClient.getInstance(requireActivity().applicationContext)
        val dorbeRa = restClient.dorbeRa
        if (dorbeRa != null && restClient.dorbeRaTrends != null) {
            // Premium accounts skip the potential score and let the base class refresh with the
            // score check bypassed, whatever bypassScoreCheck was.
            if (restClient.currentUser.isPremiumAccount) {
                super.refreshScoreViews(true)
                return
            }
            // Activation comes before getPotentialScoreIncrease and getVariation, which both read
            // this experiment's variation.
            experimentManager.activate(Experiment.POTENTIALSCORELARGEST_ANDROID)
            val potentialScoreIncrease = getPotentialScoreIncrease()
            // Example: a creditScore of 680 with a potential increase of 25 is shown as 705.
            val weightedScore = dorbeRa.creditScore + potentialScoreIncrease
            val variation = experimentManager.getVariation(Experiment.POTENTIALSCORELARGEST_ANDROID)
            val scoreItem = SesameScoreItemFactory().getSesameScoreItemDelegate(screenName, restClient, weightedScore)
            // handleVariation gets the variation read above, so a non-control user is tracked as
            // having seen the module when the layout invokes this callback.
            binding.scoreLayout.bindScore(scoreItem, this) {
                handleVariation(variation)
            }
            // Started here directly, with scoreVisible set true, so trackViewVisibility does not
            // start it again while the layout stays in view.
            binding.scoreLayout.startAnimation()
            scoreVisible = true
            val lastUpdatedText = Util.getUpdatedText(context, scoreItem.lastUpdate)
            binding.subtitleText.text = lastUpdatedText

            binding.actionButton.setOnClickListener {
                presenter.onScoreActionClicked(screenName)
            }
            binding.scoreLayout.animated = true

            // VARIATION_2 hides the bottom bar; every other variation keeps it with the action
            // button wired.
            if (variation.variationName == ExperimentVariation.VARIATION_2) {
                binding.bottomBarLayout.visibility = View.GONE
            } else {
                binding.actionButton.setOnClickListener {
                    presenter.onScoreActionClicked(screenName)
                }
            }

            // hasLoaded is cleared after one pass, so this block runs once per load.
            if (hasLoaded) {
                if (restClient.currentUser.isPremiumAccount) {
                    val refreshScore = scoreItem.creditScore
                    binding.premiumScoreRefresh.showPremiumAOOPScoreRefreshView(this, refreshScore)
                }
                hasLoaded = false
            }
        } else {
            // Without a credit profile and its trends the session is no longer usable
            restClient.clearValues()
            LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(Intent("SESSION_INVALIDATED"))
        }
        // Runs on the non-premium path and after session invalidation, but not after the premium
        // early return.
        updateAlertsIcon()
    }

    override fun showFreeUser3BTabs() {
        // The single-score views are hidden and the tab container shown before any score data is
        // checked.
        binding.dividerLayout.visibility = View.GONE
        binding.scoreLayout.visibility = View.GONE
        binding.scoreContent.visibility = View.GONE
        binding.freeUserContainer.visibility = View.VISIBLE
        experimentManager.activate(Experiment.POTENTIALSCORELARGEST_ANDROID)
        // Without dorbeRa the method stops here, leaving the containers switched but the pager
        // without an adapter.
        val dorbeRa = restClient.dorbeRa ?: return
        val weightedScore = dorbeRa.creditScore + getPotentialScoreIncrease()
        val scoreItem = SesameScoreItemFactory().getSesameScoreItemDelegate(screenName, restClient, weightedScore)
        binding.tabPager.adapter = PremiumTabsAdapter(
            this,
            scoreItem,
            Util.getUpdatedText(context, scoreItem.lastUpdate),
            { onUpdateScoreClick() },
            {
                handleVariation(experimentManager.getVariation(Experiment.POTENTIALSCORELARGEST_ANDROID))
            }
        )
        // With three pages, this keeps every page alive instead of recreating pages on swipe.
        binding.tabPager.offscreenPageLimit = 3
        TabLayoutMediator(binding.tabLayout, binding.tabPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView =
                        View.inflate(context, R.layout.layout_tu_tab, null)
                }
                1 -> {
                    tab.customView =
                        View.inflate(context, R.layout.layout_equifax_tab, null)
                }
                2 -> {
                    tab.customView =
                        View.inflate(context, R.layout.layout_experian_tab, null)
                }
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position outside 0 to 2 sends no event.
                when (tab?.position) {
                    0 -> {
                        presenter.trackEvent(
                            "Click", screenName,
                            mapOf("Click Type" to "Transunion Tab")
                        )
                    }
                    1 -> {
                        presenter.trackEvent(
                            "Click", screenName,
                            mapOf("Click Type" to "Equifax Tab")
                        )
                    }
                    2 -> {
                        presenter.trackEvent(
                            "Click", screenName,
                            mapOf("Click Type" to "Experian Tab")
                        )
                    }
                }
            }

            // Unselecting or reselecting a tab is not tracked.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun openSubscription() {
        // Forwards to the one-argument overload with null.
        openSubscription(null)
    }

    override fun showTooltip(position: Int) {
        // Position 0 is the current score tooltip; any other position shows the potential score
        // tooltip.
        if (position == 0) {
            // Disclaimer text comes from client configuration by key, with the local tooltip
            // string passed along.
            val disclaimerText = ClientConfigurationManager.getInstance(baseActivity)
                .getDisclaimer(
                    37,
                    getString(R.string.yourscore_tooltiptext)
                )
            val updateDate = HTTPRestClient.getInstance(baseActivity).lastRefreshedDate
            val lastUpdated = Util.getLastUpdatedDateTextPotential(baseActivity, updateDate)
            // The "#formattedDate" placeholder is swapped for the last refresh date; text without
            // the placeholder shows unchanged.
            val update = disclaimerText.replace("#formattedDate", lastUpdated)
            DialogUtils.showAlert(baseActivity, getString(R.string.your_score), update)
        } else {
            val disclaimerText = ClientConfigurationManager.getInstance(baseActivity)
                .getDisclaimer(
                    38,
                    getString(R.string.sesamepotential_tooltiptext)
                )
            DialogUtils.showAlert(baseActivity, getString(R.string.sesame_potential), disclaimerText)
        }
    }

    private fun getPotentialScoreIncrease(): Int {
        // Control users get the action-1 increase, all other variations the Sesame potential
        // increase; callers add the result to creditScore.
        return if (experimentManager.getVariation(Experiment.POTENTIALSCORELARGEST_ANDROID).variationName == ExperimentVariation.CONTROL) {
            restClient.getAction1PotentialScoreIncrease()
        } else {
            restClient.getSesamePotentialScoreIncrease()
        }
    }

    /** Told when the potential score shows: it is tracked as a seen module. */
    private val navigator = object {
        fun onPotentialScoreShown() = presenter.trackModuleSeen("Sesame Potential Score", "Credit")
    }

    private fun handleVariation(variation: ExperimentVariation) {
        // Control users are never tracked as having seen the potential module.
        if (variation.variationName != ExperimentVariation.CONTROL) {
            navigator.onPotentialScoreShown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): SesamePotentialOverviewFragment {
            return newInstanceWithOptions()
        }

        @JvmStatic
        fun newInstanceFromDeeplink(deeplink: String): SesamePotentialOverviewFragment {
            val bundle = Bundle()
            // Only "param_deeplink" is stored, so this instance has neither subscription nor
            // account option flags in its arguments.
            bundle.putSerializable("param_deeplink", deeplink)
            val fragment = SesamePotentialOverviewFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstanceWithSubscription(showSubscription: Boolean): SesamePotentialOverviewFragment {
            return newInstanceWithOptions(showSubscription)
        }

        @JvmStatic
        fun newInstanceWithOptions(
            showSubscription: Boolean = false,
            showAccountOptions: Boolean = false
        ): SesamePotentialOverviewFragment {
            val fragment = SesamePotentialOverviewFragment()
            // Both flags default to false, so newInstance sets neither.
            fragment.arguments = bundleOf(
                "param_open_subscription" to showSubscription,
                "param_check_out_actions" to showAccountOptions
            )
            return fragment
        }
    }

}
