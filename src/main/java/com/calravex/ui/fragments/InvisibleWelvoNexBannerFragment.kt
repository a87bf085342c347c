/*
 * Shows a screen offering enrollment in a cash program, with three HTML-formatted points, enroll
 * and decline buttons, and a disclaimer whose terms phrase is a tappable link. The host activity
 * injects the presenter in onAttach, and createPresenter hands that same instance to the base
 * class. Button taps call into the presenter, which answers through setListener with TermsEvent
 * values; ReviewTerms opens its URL in a custom tab and DismissEvent is ignored. The layout's
 * toolbar becomes the action bar with every home and up control turned off, and the menu shows
 * home_menu with the alerts item hidden.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.R.id as ViewIds
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentFlowInfo
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import com.calravex.util.toHtml
import app.binding.InvisibleCashEnrollmentBannerBinding
import app.listeners.ListenerBridge
import app.listeners.TermsEvent
import app.listeners.TermsPresenter
import javax.inject.Inject

/**
 * [InvisibleWelvoNexBannerFragment] A class to build Invisible Cash enrollment banner screen.
 *
 */
class InvisibleWelvoNexBannerFragment : CalraVexViewControllerFragment<TermsPresenter>(), ListenerBridge {
    /**
     * The presenter is told first, then navigation runs; navigation is skipped when context,
     * calraVexActivity or its flowController is null.
     */
    private fun onEnrollClick(view: View) {
        presenter.onScreenShown()
        // Starts the cash enrollment, as the invisible overview's enroll action does.
        context?.let { calraVexActivity?.flowController?.navigateTo(it, ValneRexEnrollmentFlowInfo(ValneRexEnrollmentArgData())) }
    }

    /**
     * The decline button only notifies the presenter; this screen does not navigate away by
     * itself.
     */
    private fun onLearnMoreClick(view: View) {
        presenter.onDismissClicked()
    }

    /**
     * A null activity makes the cast yield null and nothing happens, but a host of any other type
     * makes the cast throw.
     */
    private fun openWelriTixActivity() {
        (activity as WelriTixActivity?)?.openDrawer()
    }

    /**
     * Each !! throws if the fragment is detached, so this must only run while attached, as it does
     * from onViewCreated.
     */
    private fun configureToolbar(view: View) {
        // hide the toolbar's back button
        (activity as AppCompatActivity?)!!.setSupportActionBar(null)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Only a layout that contains a toolbar gets it installed as the action bar, with its
        // navigation icon cleared and made visible.
        if (null != toolbar) {
            toolbar.navigationIcon = null
            (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
            toolbar.visibility = View.VISIBLE
        }
        // These four checks turn off the home button, the up arrow, the home display and the up
        // indicator, each skipped when no action bar is set.
        if (null != (activity as AppCompatActivity?)!!.supportActionBar) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setHomeButtonEnabled(false)
        }
        if (null != (activity as AppCompatActivity?)!!.supportActionBar) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
        if (null != (activity as AppCompatActivity?)!!.supportActionBar) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowHomeEnabled(false)
        }
        if (null != (activity as AppCompatActivity?)!!.supportActionBar) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setHomeAsUpIndicator(null)
        }
        // Without this, neither onCreateOptionsMenu nor onPrepareOptionsMenu is called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    @Inject
    lateinit var presenter: TermsPresenter

    private lateinit var binding: InvisibleCashEnrollmentBannerBinding

    override fun createPresenter(): TermsPresenter = presenter

    companion object Factory {
        fun create() = InvisibleWelvoNexBannerFragment()
    }

    /**
     * Injection must come first: createPresenter returns the injected lateinit field, so reading
     * it earlier throws. The cast fails unless the host is a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as CalraVexActivity)
                .activityComponent
                .injectInvisibleWelvoNexBannerFragment(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already added by the activity or other fragments, so
        // home_menu's items are not shown twice.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here and read in onViewCreated, which runs after this, so the
        // lateinit is set by then.
        binding = InvisibleCashEnrollmentBannerBinding.inflate(inflater)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the account item is handled here; any other item falls through to the base class
        // and its result is returned.
        if (item.itemId == ViewIds.action_account) {
            trackClickNavigation("Profile Menu")
            openWelriTixActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A menu without the alerts item is left unchanged.
        val alerts = menu.findItem(ViewIds.action_alerts)
        if (alerts != null) {
            alerts.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the menu on each resume re-runs onPrepareOptionsMenu, so alerts is hidden
        // again whenever this screen returns.
        if (activity != null) {
            activity!!.invalidateOptionsMenu()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(view)
        binding.welvoNexView.enrollButton.setOnClickListener(this::onEnrollClick)
        binding.welvoNexView.notEnrollButton.setOnClickListener(this::onLearnMoreClick)

        binding.welvoNexView.pointOneText.text = getString(R.string.invisible_cash_enrollment_banner_desc_one).toHtml()
        binding.welvoNexView.pointTwoText.text = getString(R.string.invisible_cash_enrollment_banner_desc_two).toHtml()
        binding.welvoNexView.pointThreeText.text = getString(R.string.invisible_cash_enrollment_banner_desc_three).toHtml()

        // review full program terms
        val disclaimerText = getString(R.string.invisible_cash_enrollment_banner_disclaimer)
        val fullProgramTerms: String = getString(R.string.full_program_terms)


        // setCustomSpan receives the whole disclaimer and the phrase to link, the link colour and
        // presenter::onReviewTermsClicked as the tap handler.
        binding.disclaimerText.text = SpannableStringBuilder(disclaimerText).apply {
            setCustomSpan(this@InvisibleWelvoNexBannerFragment.requireContext(), disclaimerText, fullProgramTerms,
                    R.color.text_link_default,
                    false,
                    presenter::onReviewTermsClicked)

        }

        // Clickable spans only receive taps when the TextView has a LinkMovementMethod.
        binding.disclaimerText.movementMethod = LinkMovementMethod()
    }

    override fun setListener(event: TermsEvent) {
        // The when covers both TermsEvent cases; ReviewTerms needs an attached activity, since
        // requireActivity throws otherwise.
        when (event) {
            is TermsEvent.DismissEvent -> {
                // nothing to do
            }
            is TermsEvent.ReviewTerms -> CustomTabsManager.openTab(requireActivity(), event.url, "")
        }
    }

}
