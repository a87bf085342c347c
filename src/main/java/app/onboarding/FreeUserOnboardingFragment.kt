/*
 * Shows the free-user onboarding screen with a list of credit monitoring bullets, a footer with a
 * link and a tooltip, and a continue button. The caller passes a ClickCallback through create.
 * That callback is bound to the layout and run after the presenter records a Get Started click.
 * createPresenter returns the presenter injected in onAttach, so reading it before injection
 * throws, because the field is lateinit.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.binding.FragmentSignUpCreditMonitoringBinding
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import javax.inject.Inject

class FreeUserOnboardingFragment :
    CalraVexViewControllerFragment<OnboardingPresenter>(),
    FooterViewClickListeners, OnboardingView {

    lateinit var binding: FragmentSignUpCreditMonitoringBinding

    /**
     * The callback is enabled from creation and tied to the fragment's lifecycle in onCreate, so
     * back presses are consumed and ignored while the fragment is active.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // User cannot go back from onboarding screen
        }
    }

    /**
     * The callback is cleared in onDetach. A fragment built without create has no callback, so the
     * button then only sends the tracking event.
     */
    private var listener: ClickCallback? = null

    fun setClickListener(listener: ClickCallback?) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).inject(this)
    }

    @Inject
    lateinit var presenter: OnboardingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpCreditMonitoringBinding.inflate(inflater, container, false)

        // The binding's presenter variable receives the click callback, not the
        // OnboardingPresenter.
        binding.presenter = listener
        binding.footer.setFooterViewClickListener(this)

        // The click is tracked first and the caller is notified second. If the listener is null,
        // only the event is sent.
        binding.continueButton.setOnClickListener {
            presenter.trackGetStarted()
            listener?.onClick()
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Both footer actions go through the host activity. If calraVexActivity is null, the click is
     * ignored.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        calraVexActivity?.openWebActivity(webUrl, null)
    }

    override fun onToolTipClicked(clickType: FooterClickType, title: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(title)
    }

    override fun createPresenter(): OnboardingPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so binding is already set when the bullets are
        // added.
        addCreditMonitoringBullets()
    }

    /**
     * One row is inflated for each string in the bullet array and appended to contentLayout in
     * array order. An empty array adds nothing.
     */
    private fun addCreditMonitoringBullets() {
        val creditBullets: Array<String> = resources.getStringArray(
            R.array.sign_up_credit_monitoring_bullets
        )

        for (bullet in creditBullets) {
            // attachToRoot is false, so the row takes contentLayout's layout params but is added
            // explicitly below.
            val view: View = layoutInflater.inflate(
                R.layout.item_credit_monitoring_bullets,
                binding.contentLayout,
                false,
            )
            val textView: TextView = view.findViewById(R.id.text)
            textView.text = bullet
            binding.contentLayout.addView(view)
        }
    }

    companion object {
        /**
         * This is the factory for the fragment, and it wires in the caller's callback before the
         * fragment is attached.
         */
        fun create(listener: ClickCallback): FreeUserOnboardingFragment =
            FreeUserOnboardingFragment().apply {
                setClickListener(listener)
            }
    }
}
