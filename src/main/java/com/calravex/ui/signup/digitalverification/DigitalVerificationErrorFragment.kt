/*
 * Shows an error screen for the digital verification step with two exits. The call-to-action
 * button opens a support web page, and the toolbar's up arrow restarts the app at login in a fresh
 * task. A screen-view event is tracked once the view is created, and each exit logs a click event
 * against pageName. The analytics composer is injected in onAttach, before super.onAttach, so it
 * is ready by onViewCreated.
 */
package com.calravex.ui.signup.digitalverification

import analytics.AnalyticsComposer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import app.binding.DigitalVerificationErrorBinding
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class DigitalVerificationErrorFragment : CreditCardsOffersFragment() {

    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    /**
     * Set in onCreateView. The safe calls below skip button and toolbar setup if it is null.
     */
    private var binding: DigitalVerificationErrorBinding? = null

    override val pageName: String
        get() = "DV - Error Screen"

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectDigitalVerification(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DigitalVerificationErrorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ctaButton?.setOnClickListener { onSupportClicked(it) }
        setupToolbar()
        analyticsComposer.track(ScreenViewEvent(pageName, emptyMap()))
    }

    /**
     * Installs this fragment's toolbar as the action bar only when the activity has none yet.
     * Either way, the current action bar gets an empty title and the back icon, and the navigation
     * click listener always goes on this fragment's toolbar.
     */
    private fun setupToolbar() {
        calraVexActivity?.let { activity ->
            if (activity.supportActionBar == null) {
                activity.setSupportActionBar(binding?.toolbar)
            }
            activity.supportActionBar?.title = ""
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_back)
            binding?.toolbar?.setNavigationOnClickListener { onToolbarNavigationClicked(it) }
        }
    }

    private fun onSupportClicked(view: View) {
        openSupport()
    }

    private fun onToolbarNavigationClicked(view: View) {
        navigateToLogin()
    }

    private fun openSupport() {
        openWebURL("https://help.example/hc/en-us", null)
        analyticsComposer.track(
            ClickEvent2(
                "Customer Support",
                pageName,
                "Not Applicable"
            )
        )
    }

    /**
     * The click is tracked first. NEW_TASK with CLEAR_TASK removes every activity in the current
     * task, which makes login the root, and finish also closes this activity.
     */
    private fun navigateToLogin() {
        analyticsComposer.track(
            ClickEvent2(
                "Back",
                pageName,
                "Not Applicable"
            )
        )
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity?.finish()
    }

}
