/*
 * Renders a feature-action prompt from the FeatureActionArgData in its arguments and routes both
 * buttons through FeatureActionPresenter. The presenter calls showActionPrompt on first attach to
 * bind texts, optional toolbar title, icon, background and a tappable span. The action button
 * leads to showActionResult, which starts destinationNavigation, and the corner button to
 * showActionError, which starts the corner flow or intent. While the view exists, a local receiver
 * for ENROLL_CASH opens MainActivity; it is registered in onViewCreated and unregistered in
 * onDestroy.
 */
package com.calravex.ui.cash.featureaction

import app.analytics.events.ScreenViewEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashFeatureActionBinding
import com.calravex.ui.activities.MainActivity
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import io.reactivex.Single

class FeatureActionFragment :
    CashMvpFragment<FeatureActionPresenter, CashFeatureActionBinding>
        (CashFeatureActionBinding::inflate), FeatureActionView {

    companion object {
        fun newInstance() = FeatureActionFragment()
    }

    /**
     * Created once, so the same instance is registered in onViewCreated and unregistered in
     * onDestroy; LocalBroadcastManager matches receivers by instance.
     */
    private val enrollReceiver: BroadcastReceiver by lazy { EnrollReceiver(this) }

    /**
     * The cast throws if the fragment arguments hold any other type.
     */
    override fun getData(): FeatureActionArgData = getFragmentArgs() as FeatureActionArgData

    override fun createPresenter(): FeatureActionPresenter {
        return activityComponent.provideFeatureActionPresenter()
    }

    override fun createScreenEvent(): Single<ScreenViewEvent> {
        return Single.just(ScreenViewEvent(getData().analyticsScreenName))
    }

    /**
     * Bind data to views on screen allowing for user interaction
     */
    override fun showActionPrompt() = with(binding) {
        titleView.text = getData().title
        messageView.text = getData().message
        actionButton.text = getData().actionButtonText
        actionButton.trackName = getData().actionButtonTrackName
        cornerButton.text = getData().cornerButtonText
        cornerButton.trackName = getData().cornerButtonTrackName
        // The toolbar is made visible only when a title is supplied; otherwise its visibility is
        // left unchanged.
        getData().toolBarTitle?.let {
            getToolbar()?.title = it
            getToolbar()?.visibility = View.VISIBLE
        }
        // -1 is the ArgData default, meaning no icon; the layout's own image stays.
        if (getData().featureIcon != -1) {
            actionIcon.setImageResource(getData().featureIcon)
        }
        // The value is used as a color resource id, not a raw color int, so it is resolved through
        // resources first.
        if (getData().backgroundColor != -1) {
            contentLayout.setBackgroundColor(
                resources.getColor(getData().backgroundColor)
            )
        }
        // The span is applied only when spanText is set; a tap opens spanURL in a custom tab, or
        // does nothing if spanURL is null.
        getData().spanText?.let {
            val ss = SpannableStringBuilder(messageView.text)
            ss.setCustomSpan(
                context = requireContext(),
                fullString = messageView.text.toString(),
                spanString = it,
                spanColor = R.color.bluetext_a4c5f2,
                showUnderline = false
            ) {
                getData().spanURL?.let { url ->
                    CustomTabsManager.openTab(requireContext(), url, null)
                }
            }
            messageView.text = ss
            // Clickable spans receive taps only with LinkMovementMethod set on the TextView.
            messageView.movementMethod = LinkMovementMethod.getInstance()
        }
        // Built after the span is applied, so screen readers hear the final text as "Title.
        // Message" in one focus stop.
        descriptionContainer.contentDescription =
            "${titleView.text}. ${messageView.text}"

    }

    /**
     * Navigate to the destination flow provided in [FeatureActionArgData]
     */
    override fun showActionResult() {
        // With no destinationNavigation the click has no effect.
        getData().destinationNavigation?.let {
            startFlow(it)
        }

    }

    /**
     * Navigate to the corner destination flow or intent provided in [FeatureActionArgData]
     */
    override fun showActionError() {
        // The corner flow wins; the elvis falls through to destinationCornerIntent when this
        // branch yields null, as when the flow is null, and nothing happens when both are null.
        getData().destinationCornerNavigation?.let {
            startFlow(it)
        } ?: getData().destinationCornerIntent?.let {
            startIntent(it)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .unregisterReceiver(enrollReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { presenter.onPrimaryClick() }
        binding.cornerButton.setOnClickListener { presenter.onSecondaryClick() }
        val broadcastManager = LocalBroadcastManager.getInstance(requireActivity().applicationContext)
        // Unregistering first keeps a recreated view from registering the same receiver twice.
        broadcastManager.unregisterReceiver(enrollReceiver)
        broadcastManager.registerReceiver(enrollReceiver, IntentFilter("ENROLL_CASH"))
    }

    private class EnrollReceiver(private val fragment: FeatureActionFragment) :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The filter already limits the action; this check also guards a null intent.
            if (intent?.action == "ENROLL_CASH") {
                val mainIntent =
                    Intent(fragment.requireActivity().applicationContext, MainActivity::class.java)
                fragment.startActivity(mainIntent)
            }
        }
    }
}
