/*
 * Runs a rent-reporting pre-qualification questionnaire in a pager that cannot be swiped, where
 * answers arrive through the listener callbacks into currentResponseType. Each Next press first
 * has the current fragment apply its selection, then advances, shows a congratulations or sorry
 * screen, or, for banner launches, forces an experiment variation and finishes with result 1002.
 * The banner flag is read once from the intent. It decides the adapter's pages, which fragment
 * sits at position 1, the last page's button label and how each outcome ends. Page views and
 * clicks go to the analytics presenter under the current page's name.
 */
package com.calravex.ui.credit.tellario.jaldelin

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding.JaldelinTellaRioBinding
import app.tellario.AnalyticsPresenter
import app.tellario.LandlordInfoFragment
import app.tellario.JaldeLinPagerAdapter
import app.tellario.PreQualificationListener
import app.tellario.RentalInfoFragment
import com.calravex.R
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit
import com.calravex.creditbase.domain.ExperimentsManager
import javax.inject.Inject

class PreQualificationTellaRioActivity :
    CalraVexViewControllerActivity(),
    PreQualificationListener {

    @Inject
    lateinit var presenter: AnalyticsPresenter

    @Inject
    lateinit var experimentManager: ExperimentsManager

    private lateinit var binding: JaldelinTellaRioBinding

    private lateinit var pagerAdapter: JaldeLinPagerAdapter

    /**
     * Starts as CAN_MOVE_AHEAD and is reset to it on back navigation, so an ineligible answer from
     * a later page does not carry over.
     */
    private var currentResponseType = PreQualificationQuestionResponseType.CAN_MOVE_AHEAD

    private var fromFreeUserOverviewBanner = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because createPresenter returns the lateinit
        // presenter, which throws if it is read before being assigned.
        activityComponent.injectPreQualificationTellaRioActivity(this)
        super.onCreate(savedInstanceState)
        binding = JaldelinTellaRioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be read before setupPager, since the adapter and the page callback both depend on
        // it; a missing extra gives false.
        fromFreeUserOverviewBanner =
            intent.getBooleanExtra(FROM_FREE_USER_OVERVIEW_BANNER, false)

        setupPager()
        setupToolbar()
        setupNextButton()

        binding.returnButton.setOnClickListener {
            trackClick("Rent Reporting Pre-Qualification Return To Overview")
            finish()
        }

        binding.getStartedButton.setOnClickListener {
            trackClick("Rent Reporting Pre-Qualification Get Started")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setupNextButton() {
        binding.nextButton.setOnClickListener {
            trackClick("Rent Reporting Pre-Qualification Next Page")
            // The fragment's selection is applied first so currentResponseType reflects this page
            // before the branch reads it.
            submitCurrentFragment()
            when (currentResponseType) {
                PreQualificationQuestionResponseType.CAN_MOVE_AHEAD -> {
                    handleNextPage()
                }
                PreQualificationQuestionResponseType.NOT_ELIGIBLE -> {
                    handleNotEligibleNext()
                }
            }
        }
    }

    /**
     * The user is not eligible: leave early or show the matching ineligible state
     */
    private fun handleNotEligibleNext() {
        if (fromFreeUserOverviewBanner) {
            exitEarlyCheckDidNotQualify()
        } else {
            showIneligibleState()
        }
    }

    /**
     * The user is eligible: continue to the next page, or finish the check on the last page
     */
    private fun handleNextPage() {
        // With a three-page adapter, positions 0 and 1 just advance. At position 2 a banner launch
        // exits as qualified, and any other launch shows the congratulations screen.
        if (!isOnLastPage()) {
            goToNextPage()
        } else if (isOnLastPage() && fromFreeUserOverviewBanner) {
            exitEarlyCheckDidQualify()
        } else {
            showQualifiedState()
        }
    }

    /**
     * setupPager assigns the adapter during onCreate, so the non-null assertion holds afterwards;
     * with itemCount 3 the last page is position 2.
     */
    private fun isOnLastPage(): Boolean {
        return binding.viewPager.currentItem ==
            binding.viewPager.adapter!!.itemCount - 1
    }

    private fun submitCurrentFragment() {
        // Indexes the fragment manager's list by pager position, which relies on that list holding
        // the pages in page order. A cast to the wrong fragment type throws ClassCastException.
        val fragments = supportFragmentManager.fragments
        val currentFragment = fragments[binding.viewPager.currentItem]
        when (binding.viewPager.currentItem) {
            0 -> {
                // no work needed
            }
            // Position 1 holds RentalInfoFragment for banner launches and LandlordInfoFragment
            // otherwise, matching the flag given to the adapter.
            1 -> {
                if (fromFreeUserOverviewBanner) {
                    (currentFragment as RentalInfoFragment).applySelection()
                } else {
                    (currentFragment as LandlordInfoFragment).applySelection()
                }
            }
            2 -> {
                (currentFragment as RentalInfoFragment).applySelection()
            }
        }
    }

    private fun goToNextPage() {
        val currentItem = binding.viewPager.currentItem
        // Jumps without animation, because swiping is disabled and pages change only through code.
        binding.viewPager.setCurrentItem(currentItem + 1, false)
    }

    private fun showQualifiedState() {
        presenter.trackPageView("Rent Reporting Pre-Qualification Congrats you qualify")
        binding.nextButton.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        // Returning to page 0 sends a later back press to the finish branch instead of stepping
        // through hidden pages.
        binding.viewPager.setCurrentItem(0, false)
        binding.appBarLayout.visibility = View.GONE
        binding.congratsView.root.visibility = View.VISIBLE
        binding.getStartedButton.visibility = View.VISIBLE

        binding.confettiView.visibility = View.VISIBLE
        // Emits confetti for five seconds at 60 particles per second.
        binding.confettiView.start(
            Party(
                emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(60),
            ),
        )
    }

    private fun showIneligibleState() {
        // The sorry view follows the page that gave the ineligible answer, so this must run before
        // the pager is reset to 0 below.
        when (binding.viewPager.currentItem) {
            0 -> {
                binding.sorryRentalView.root.visibility = View.VISIBLE
                presenter.trackPageView("Rent Reporting Pre-Qualification Sorry Rent Payments Only")
            }
            1 -> {
                binding.sorryLandlordView.root.visibility = View.VISIBLE
                presenter
                    .trackPageView("Rent Reporting Pre-Qualification Sorry Landlord Information Needed")
            }
            2 -> {
                binding.sorryCashView.root.visibility = View.VISIBLE
                presenter
                    .trackPageView("Rent Reporting Pre-Qualification Sorry Cash Not Supported")
            }
        }
        binding.nextButton.visibility = View.GONE
        binding.getStartedButton.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.viewPager.setCurrentItem(0, false)
        binding.appBarLayout.visibility = View.GONE
        // Only the return button remains, and it finishes without setting a result.
        binding.returnButton.visibility = View.VISIBLE
    }

    /**
     * Both early exits set result 1002 and finish, so only the forced landing-page variation tells
     * qualifying (variation3) from failing (variation4).
     */
    private fun exitEarlyCheckDidQualify() {
        experimentManager.setForcedVariation(
            Experiment.PREMIUMLANDINGPAGE_FS_AND,
            ExperimentVariation("variation3"),
        )
        setResult(1002)
        finish()
    }

    private fun exitEarlyCheckDidNotQualify() {
        experimentManager.setForcedVariation(
            Experiment.PREMIUMLANDINGPAGE_FS_AND,
            ExperimentVariation("variation4"),
        )
        setResult(1002)
        finish()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // An empty title leaves just the up arrow, which onOptionsItemSelected routes to
        // onBackPressed.
        title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupPager() {
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Tracks each selected page under its own name. On a banner launch the last
                    // page's button reads check_qualification instead of next.
                    presenter.trackPageView(getPageTrackingName())
                    if (fromFreeUserOverviewBanner && isOnLastPage()) {
                        binding.nextButton.text = getString(R.string.check_qualification)
                    } else {
                        binding.nextButton.text = getString(R.string.next)
                    }
                }
            },
        )

        pagerAdapter = JaldeLinPagerAdapter(this, fromFreeUserOverviewBanner)
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side created, so the fragments that
        // submitCurrentFragment looks up stay in the fragment manager.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is off and raw touches are consumed, so pages move only through Next, back
        // navigation and the resets to page 0.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setOnTouchListener { _, _ ->
            // Block touch events from reaching the ViewPager2
            true
        }
    }

    /**
     * Click events are tagged with the current page's tracking name.
     */
    override fun trackEvent(clickType: String) {
        presenter.trackClick(getPageTrackingName(), clickType)
    }

    override fun setAnswerType(answerType: PreQualificationQuestionResponseType) {
        currentResponseType = answerType
    }

    override fun onBackPressed() {
        // Pages 1 and 2 step back one page and clear any ineligible answer. Page 0, including
        // after a result screen reset the pager, finishes without calling super.
        when (binding.viewPager.currentItem) {
            1 -> {
                binding.viewPager.setCurrentItem(0, false)
                currentResponseType = PreQualificationQuestionResponseType.CAN_MOVE_AHEAD
            }
            2 -> {
                binding.viewPager.setCurrentItem(1, false)
                currentResponseType = PreQualificationQuestionResponseType.CAN_MOVE_AHEAD
            }
            else -> {
                finish()
            }
        }
    }

    private fun getPageTrackingName(): String {
        // Any position outside 0 to 2 falls back to the bank-account-or-cash name.
        return when (binding.viewPager.currentItem) {
            0 -> {
                "Rent Reporting Pre-Qualification Rent or Own"
            }
            1 -> {
                "Rent Reporting Pre-Qualification Landlord Details"
            }
            2 -> {
                "Rent Reporting Pre-Qualification Bank Account or Cash"
            }
            else -> {
                "Rent Reporting Pre-Qualification Bank Account or Cash"
            }
        }
    }

    companion object {
        /**
         * Intent extra key for the banner flag read in onCreate.
         */
        const val FROM_FREE_USER_OVERVIEW_BANNER = "from_free_user_overview_banner"
    }

    override fun createPresenter(): AnalyticsPresenter {
        return presenter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
