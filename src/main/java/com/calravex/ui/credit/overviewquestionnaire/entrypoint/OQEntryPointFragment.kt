/*
 * Shows the questionnaire intro screen. Its title, body and button text come from the client
 * configuration copy when present, and from string resources otherwise. Dependencies are injected
 * from the host activity's component in onAttach, and the binding exists only between onCreateView
 * and onDestroyView. onStart logs a screen view and wires Get Started to the activity's goals
 * screen. The presenter calls showIntro to reveal a skip button that logs a click and closes the
 * activity.
 */
package com.calravex.ui.credit.overviewquestionnaire.entrypoint

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsComposer
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.overviewquestionnaire.OQActivity
import app.binding.OqEntrypointBinding
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView

class OQEntryPointFragment :
    CalraVexViewControllerFragment<OQEntryPointPresenter>(),
    OQEntryPointView {
    @Inject
    lateinit var presenter: OQEntryPointPresenter

    @Inject
    lateinit var configurationManager: ClientConfigurationManager

    @Inject
    lateinit var analytics: AnalyticsComposer

    /**
     * Null outside the view's lifetime. The !! reads below assume a view exists.
     */
    private var binding: OqEntrypointBinding? = null

    override fun createPresenter(): OQEntryPointPresenter = presenter

    override fun getContainerName(): String = "Overview Questionnaire Intro"

    override fun getLoadingView(): LoadingView? =
       calraVexActivity?.findViewById<View>(R.id.csLoading) as LoadingView?

    override fun getMessageView(): MessageView? =
       calraVexActivity?.findViewById<View>(R.id.csAlert) as MessageView?

    override fun showIntro() {
        // Assumes the view is still created; the !! throws if the binding has already been
        // cleared.
        val button = binding!!.skipForNowButton
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            analytics.track(
                ClickEvent2(
                    clickType = "Skip for now",
                    screenName = "Overview Questionnaire Intro",
                    vertical = "Not Applicable",
                ),
            )
            // Finishes the whole activity, not just this screen, so the goals screen is never
            // reached.
            calraVexActivity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields are injected here so they are ready before onCreateView and onStart. The host
        // must be a CalraVexActivity or the cast throws.
        val activity = requireActivity() as CalraVexActivity
        activity.activityComponent.injectEntryPoint(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OqEntrypointBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        analytics.track(ScreenViewEvent(screenName = "Overview Questionnaire Intro"))
        // Each text falls back on its own. For example, a copy with only introTitle set still uses
        // the resource strings for the body and the button.
        val questionnaireCopy = configurationManager.getQuestionnaireCopy()
        binding!!.let {
            it.centerText.text = questionnaireCopy?.introTitle
                ?: getString(R.string.let_s_make_the_most_of_your_experience)
            it.centerBody.text = questionnaireCopy?.introDescirption
                ?: getString(R.string.oq_entry_desc)
            it.getStartedButton.text = questionnaireCopy?.introButton
                ?: getString(R.string.get_started)
            it.getStartedButton.setOnClickListener {
                analytics.track(
                    ClickEvent2(
                        clickType = "Get Started",
                        screenName = "Overview Questionnaire Intro",
                        vertical = "Not Applicable",
                    ),
                )
                // This check runs after tracking, so the click is logged even when the fragment
                // can no longer switch screens. The cast assumes the host is an OQActivity.
                if (isFragmentNotUsable()) return@setOnClickListener
                (calraVexActivity as OQActivity).showGoals()
            }
        }
    }

    companion object {
        fun newInstance(): OQEntryPointFragment = OQEntryPointFragment()
    }
}
