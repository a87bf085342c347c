/*
 * Shows a dialog placed vertically against a source view, filled with the title, body and
 * call-to-action text from EngagementContents, with confetti when the animation flag is set.
 * Injection in onAttach must come first, since the presenter field is used later. onCreateView
 * fills the layout, then onViewCreated posts the positioning step so it runs after layout. That
 * step moves the window, reveals the root layout and asks the presenter to report the view for
 * analytics. Tapping the confetti or the icon only dismisses, while the CTA button also runs the
 * caller's callback.
 */
package app.engagement

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding.EngagementModuleBinding
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerDialogFragment
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EngagementDialog() : CalraVexViewControllerDialogFragment<EngagementPresenter>(), ScreenView {

    // Set by create. The system restores the dialog after the process was killed through the
    // no-argument constructor, without them, and that dialog dismisses itself in onCreate.
    private lateinit var source: View
    private lateinit var engagementContents: EngagementContents
    private lateinit var onClick: () -> Unit

    constructor(source: View, engagementContents: EngagementContents, onClick: () -> Unit) : this() {
        this.source = source
        this.engagementContents = engagementContents
        this.onClick = onClick
    }

    @Inject
    lateinit var presenter: EngagementPresenter

    private lateinit var binding: EngagementModuleBinding

    /**
     * Returns the injected field, so it is usable only after onAttach has run injection.
     */
    override fun createPresenter() = presenter

    /**
     * Called from EngagementPresenter.onAttach and reads binding, so it needs onCreateView to have
     * run. The CTA listener set here dismisses before running the callback and replaces the one
     * from onCreateView, which only runs the callback.
     */
    override fun refresh() {
        binding.ctaButton.setOnClickListener {
            dismissAllowingStateLoss()
            onClick()
        }
        binding.konfettiView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.iconImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).getActivityComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its lateinit fields when the activity is recreated.
        retainInstance = true
        if (!::source.isInitialized) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = EngagementModuleBinding.inflate(inflater, container, false)
        binding.headerText.text = engagementContents.titleText
        binding.bodyText.text = engagementContents.bodyText
        binding.ctaButton.text = engagementContents.ctaText
        binding.ctaButton.setOnClickListener { onClick() }
        if (engagementContents.showAnimation) {
            // Emits 30 pieces per second for 3 seconds, about 90 in all, from the horizontal
            // centre of the top edge of the confetti view.
            val party = Party(
                emitter = Emitter(duration = 3, TimeUnit.SECONDS).perSecond(30),
                position = Position.Relative(0.5, 0.0),
            )
            binding.konfettiView.start(party)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The source view belongs to the current activity, so the dialog closes rather than
        // outliving it across a configuration change.
        if (activity?.isChangingConfigurations == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireDialog().window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Posted so that getLocationOnScreen and bottomLayout.height return measured values rather
        // than zeros from an unlaid-out view.
        view.post { positionWindow(window) }
    }

    // Moves the dialog so that the middle of the bottom layout lines up with the source view.
    private fun positionWindow(window: Window?) {
        val location = IntArray(2)
        source.getLocationOnScreen(location)
        val sourceY = location[1]
        val rootLocation = IntArray(2)
        binding.layoutRoot.getLocationOnScreen(rootLocation)
        val rootY = rootLocation[1]
        val headerLocation = IntArray(2)
        binding.bottomLayout.getLocationOnScreen(headerLocation)
        val headerY = headerLocation[1]
        window?.let {
            it.setGravity(Gravity.TOP or Gravity.START or Gravity.END)
            val attributes = it.attributes
            // With TOP gravity, y is the window's offset from the top of the screen. For example,
            // sourceY 800, rootY 100, headerY 400 and height 120 give y = 800 - (300 + 60) = 440,
            // which puts bottomLayout's middle at the source's top.
            attributes.y = sourceY - ((headerY - rootY) + binding.bottomLayout.height / 2)
            attributes.dimAmount = 0.2F
            it.attributes = attributes
            // The root becomes visible only after the window has moved; if window is null, it
            // keeps the visibility it was inflated with.
            binding.layoutRoot.visibility = View.VISIBLE
        }
        // Reporting here ties the analytics event to the positioning that each onViewCreated
        // posts, not to construction.
        loadContents()
    }

    private fun loadContents() {
        presenter.reportEngagement(engagementContents.eventType, engagementContents.creditFactor, engagementContents.showAnimation)
    }

    companion object {
        fun create(source: View, engagementContents: EngagementContents, onCtaClick: () -> Unit): EngagementDialog {
            return EngagementDialog(source, engagementContents, onCtaClick)
        }
    }
}
