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
import com.calravex.util.extensions.lexingtonLawCopySimulationLocation
import com.calravex.util.showPremiumAOOPScoreRefreshView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SesamePotentialOverviewFragment : OverviewFragment(), SesameScoreLayout.Callback {

    override fun getSimulationLocation(): String =
        lexingtonLawCopySimulationLocation

    private var scoreVisible: Boolean = false

    /**
     * Super runs first, even for a null view; only the score layout itself updates the visibility
     * flag.
     */
    override fun trackViewVisibility(v: View?) {
        super.trackViewVisibility(v)
        v ?: return
        val scrollBounds = Rect()
        binding.scrollContainer.getHitRect(scrollBounds)
        if (v.id == binding.scoreLayout.id) {
            scoreVisible =
                if (binding.scoreLayout.getLocalVisibleRect(scrollBounds)) {
                    // The animation plays only when the score goes from hidden to visible. It does
                    // not replay on every scroll while the score stays on screen.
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
            // Premium accounts skip the potential-score experiment entirely. Because of the early
            // return, onScoreGraphUpdated at the end is not called on this path.
            if (restClient.currentUser.isPremiumAccount) {
                super.refreshScoreViews(true)
                return
            }
            // The experiment is activated before any variation is read, both here and in
            // getPotentialScoreIncrease.
            exp.activate(Experiment.POTENTIALSCORELARGEST_ANDROID)
            val potentialScoreIncrease = getPotentialScoreIncrease()
            // The shown score is the real score plus the variation's increase, for example 650 +
            // 20 = 670.
            val weightedScore = dorbeRa.creditScore + potentialScoreIncrease
            val variation = exp.getVariation(Experiment.POTENTIALSCORELARGEST_ANDROID)
            val scoreItem = SesameScoreItemFactory().getSesameScoreItemDelegate(eventItem, restClient, weightedScore)
            // The callback only notifies the navigator for non-control variations.
            binding.scoreLayout.bindScore(scoreItem, this) {
                handleVariation(variation)
            }
            binding.scoreLayout.startAnimation()
            // This marks the score as already animated, so the next visibility check does not
            // start the animation again.
            scoreVisible = true
            val lastUpdatedText = Util.getUpdatedText(context, scoreItem.lastUpdate)
            binding.subtitleText.text = lastUpdatedText

            binding.scoreActionButton.setOnClickListener {
                viewModel.onScoreActionClicked(eventItem)
            }
            binding.scoreLayout.animated = true

            // VARIATION_2 hides the score action area; other variations keep the action button.
            if (variation == ExperimentVariation.VARIATION_2) {
                binding.scoreActionLayout.visibility = View.GONE
            } else {
                binding.scoreActionButton.setOnClickListener {
                    viewModel.onScoreActionClicked(eventItem)
                }
            }

            if (showPremiumAOOPRefresh) {
                if (restClient.currentUser.isPremiumAccount) {
                    val refreshScore = scoreItem.refreshInfo
                    binding.premiumScoreRefresh.showPremiumAOOPScoreRefreshView(this, refreshScore)
                }
                // The flag is cleared after one check, so the refresh view is considered only once
                // per request.
                showPremiumAOOPRefresh = false
            }
        } else {
            // Without a credit profile and its trends the session is no longer usable
            restClient.clearValues()
            LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(Intent("SESSION_INVALIDATED"))
        }
        // This runs after both a successful bind and an invalidated session.
        onScoreGraphUpdated()
    }

    override fun setupTabs() {
        // The tabbed layout replaces the single-score views.
        binding.scoreTitleLayout.visibility = View.GONE
        binding.scoreLayout.visibility = View.GONE
        binding.scoreDetailsLayout.visibility = View.GONE
        binding.tabsLayout.visibility = View.VISIBLE
        exp.activate(Experiment.POTENTIALSCORELARGEST_ANDROID)
        // Without a credit profile the tabs are already visible but get no adapter.
        val dorbeRa = restClient.dorbeRa ?: return
        val weightedScore = dorbeRa.creditScore + getPotentialScoreIncrease()
        val scoreItem = SesameScoreItemFactory().getSesameScoreItemDelegate(eventItem, restClient, weightedScore)
        binding.viewPager.adapter = PremiumTabsAdapter(
            this,
            scoreItem,
            Util.getUpdatedText(context, scoreItem.lastUpdate),
            { viewModel.onRefreshClicked() },
            {
                handleVariation(exp.getVariation(Experiment.POTENTIALSCORELARGEST_ANDROID))
            }
        )
        // A limit of 3 keeps the neighbouring pages of the three bureau tabs alive instead of
        // recreating them.
        binding.viewPager.offscreenPageLimit = 3
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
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
                when (tab?.position) {
                    0 -> {
                        viewModel.trackEvent(
                            "Click", eventItem,
                            mapOf("Click Type" to "Transunion Tab")
                        )
                    }
                    1 -> {
                        viewModel.trackEvent(
                            "Click", eventItem,
                            mapOf("Click Type" to "Equifax Tab")
                        )
                    }
                    2 -> {
                        viewModel.trackEvent(
                            "Click", eventItem,
                            mapOf("Click Type" to "Experian Tab")
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun openSubscription() {
        navigator.openSubscription()
    }

    override fun showTooltip(position: Int) {
        // Position 0 is the current score; any other position shows the potential-score tooltip.
        if (position == 0) {
            val disclaimerText = ClientConfigurationManager.getInstance(baseActivity)
                .getDisclaimer(
                    37,
                    getString(R.string.yourscore_tooltiptext)
                )
            val updateDate = HTTPRestClient.getInstance(baseActivity).lastRefreshedDate
            val lastUpdated = Util.getLastUpdatedDateTextPotential(baseActivity, updateDate)
            // The "#formattedDate" placeholder in the disclaimer is replaced with the last refresh
            // date.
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
        // CONTROL uses the first action's increase; every other variation uses the Sesame
        // potential increase.
        return if (exp.getVariation(Experiment.POTENTIALSCORELARGEST_ANDROID) == ExperimentVariation.CONTROL) {
            restClient.action1PotentialScoreIncrease
        } else {
            restClient.sesamePotentialScoreIncrease
        }
    }

    private fun handleVariation(variation: ExperimentVariation) {
        if (variation != ExperimentVariation.CONTROL) {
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
            // Only the deeplink is set here, so the subscription and account-option arguments are
            // absent.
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
            fragment.arguments = bundleOf(
                "param_open_subscription" to showSubscription,
                "param_check_out_actions" to showAccountOptions
            )
            return fragment
        }
    }

}
