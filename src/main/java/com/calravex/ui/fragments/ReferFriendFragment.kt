/*
 * Shows a refer-a-friend screen whose title, subtitle and share text come from the client
 * configuration manager, with string resources as fallbacks. onAttach injects restClient,
 * onCreateView inflates the layout and sets up the toolbar, and onViewCreated fills in the text
 * and wires the share and SMS buttons. While resumed, the host's bottom navigation is hidden, and
 * onDestroy shows it again. The toolbar's up arrow is routed to the host's back press.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.binding.AppReferralFragmentBinding
import app.injection.AppComponent2
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.util.getEmailReferralSubject
import javax.inject.Inject

class ReferFriendFragment : CreditCardsOffersFragment() {
    companion object Factory {
        fun create(): ReferFriendFragment {
            // An empty bundle is attached so that arguments is non-null even though nothing is
            // stored in it.
            val args = Bundle()
            val fragment = ReferFriendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // region: injected
    @Inject lateinit var restClient: HTTPRestClient
    // endregion

    // region: view related
    private lateinit var binding: AppReferralFragmentBinding
    // endregion

    // region: fragment overrides
    override fun isContainerFragment() = false

    override val pageName: String get() = "Refer a Friend"

    /**
     * Injection runs here, before onCreateView, so restClient is set before any click reads
     * currentUser. The cast throws if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectReferFriendFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppReferralFragmentBinding.inflate(inflater, container, false)
        // The toolbar is set up before the root is returned, so the title and up arrow are in
        // place when the view first appears.
        configureToolbar(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getAppReferralCopy takes a copy index and a fallback string; index 0 is the title and
        // index 1 is the subtitle.
        binding.appReferralTitleTextView.text = AppComponent2.instance.getClientConfigurationManager().getAppReferralCopy(0, getString(R.string.referral_title))
        binding.appReferralSubtitleTextView.text = AppComponent2.instance.getClientConfigurationManager().getAppReferralCopy(1, getString(R.string.referral_subtitle))

        var shareMessage = AppComponent2.instance.getClientConfigurationManager().getAppReferralCopy(2, getString(R.string.referral_message)) + "\n"
        shareMessage += AppComponent2.instance.getClientConfigurationManager().getAppReferralCopy(4, "https://invite.example/share")
        // The message is built once per view creation and captured by both listeners, so
        // configuration changes only show up when the view is recreated.
        binding.shareButton.setOnClickListener { onShareClick(shareMessage, it) }
        binding.textButton.setOnClickListener { onSmsClick(shareMessage, it) }
    }

    override fun onStart() {
        super.onStart()
        if (calraVexActivity != null) {}
    }

    override fun onResume() {
        super.onResume()
        if (calraVexActivity != null) {
            // Each host type is checked separately, and a host that is neither activity keeps its
            // navigation as it is.
            if (calraVexActivity is MainActivity) (calraVexActivity as MainActivity).hideNavigation()
            if (calraVexActivity is WelriTixActivity) (calraVexActivity as WelriTixActivity).hideBottomNav()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (calraVexActivity != null) {
            // The keyboard is dismissed while the host activity is still known, before the
            // navigation is restored.
            this.hideKeyboard()
            if (calraVexActivity is MainActivity) (calraVexActivity as MainActivity).showBottomNavigation()
            if (calraVexActivity is WelriTixActivity) (calraVexActivity as WelriTixActivity).showBottomNav()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled in configureToolbar, and returning true consumes the event.
        if (item.itemId == android.R.id.home) {
            calraVexActivity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion

    // region: referral actions

    private fun onShareClick(shareMessage: String,v: View) {
        trackClick("Share")
        // The subject reads restClient.currentUser, which relies on the injection done in
        // onAttach. With no host activity, the click is tracked but nothing is shared.
        calraVexActivity?.let { it.navigateShareIntentExternal(getEmailReferralSubject(restClient.currentUser, it), shareMessage) }
    }

    private fun onSmsClick(shareMessage: String,v: View) {
        trackClick("Engage SMS")
        (calraVexActivity)?.composeMessageText(shareMessage)
    }

    // endregion

    // region: configure

    private fun configureToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The cast throws if the host is not an AppCompatActivity.
        with (activity as AppCompatActivity) {
            setSupportActionBar(toolbar)
            title = getString(R.string.refer_a_friend)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        // Without this call, the up arrow's menu item would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    // endregion

}
