/*
 * Renders the cash success screen from CashSuccessArgData and then ends the flow. When the
 * presenter attaches it as a row view, onDoneClicked fills the texts and optional styling. The
 * action button goes through the presenter, which calls back showSuccessDetails to launch any
 * destination flow, broadcast the enrollment and close the activity.
 */
package com.calravex.ui.cash.success

import app.analytics.events.ScreenViewEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashSuccessBinding
import com.calravex.sdk.model.CashProfileInfo
import app.flow.ProfileBundle
import io.reactivex.Single
import app.cashback.ResourceText

class CashSuccessFragment : CashMvpFragment<CashSuccessPresenter, CashSuccessBinding>(CashSuccessBinding::inflate), CashSuccessView {

    companion object {
        fun create(): CashSuccessFragment {
            return CashSuccessFragment()
        }
    }

    /**
     * Reports the screen under its analyticsScreenName, tagged with the Banking vertical.
     */
    override fun createScreenEvent(): Single<ScreenViewEvent> =
        Single.just(
            ScreenViewEvent(
                ResourceText(data.analyticsScreenName), mapOf("Vertical" to "Banking")
            )
        )

    override fun onDoneClicked() {
        binding.titleText.text = data.title
        binding.messageText.text = data.message
        binding.actionButton.apply {
            text = data.actionButtonText
            trackName = data.actionButtonTrackName
            contentDescription = getString(R.string.button_accessibility, data.actionButtonText)
        }
        // The toolbar title is set and shown only when toolBarTitle is non-null; if getToolbar
        // returns null, both calls are skipped.
        data.toolBarTitle?.let { getToolbar()?.title = it
            getToolbar()?.visibility = View.VISIBLE
        }

        // Each styling step runs only when its value differs from the -1 default, so the layout
        // otherwise keeps its own icon and colors; for example, a backgroundColor of -1 leaves
        // contentLayout untouched.
        if (data.successIcon != -1) binding.successIcon.setImageResource(data.successIcon)
        if (data.backgroundColor != -1) binding.contentLayout.setBackgroundColor(
            resources.getColor(
                data.backgroundColor
            )
        )
        if (data.titleTextColor != -1) binding.titleText.setTextColor(
            resources.getColor(
                data.titleTextColor
            )
        )
        if (data.messageTextColor != -1) binding.messageText.setTextColor(
            resources.getColor(
                data.messageTextColor
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            presenter.onContinueClicked()
        }
    }

    override fun showSuccessDetails(cashProfileInfo: CashProfileInfo) {
        // Starts the destination flow only if one was given, passing the current profile along.
        data.destinationNavigation?.let {
            startProfileFlow(ProfileBundle.DefaultProfileBundle(it, cashProfileInfo))
        }
        // The synchronous broadcast lets receivers handle ENROLL_CASH before the activity finishes
        // on the next line.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcastSync(Intent("ENROLL_CASH"))
        activity?.finish()
    }

    override fun createPresenter(): CashSuccessPresenter  = activityComponent.provideCashSuccessPresenter()
}
