/*
 * Shows the outcome of a premium cancellation (success, failure or pause), taken from the
 * arguments that newInstance sets. A close icon and a CTA both send the user to a fresh main
 * screen. The presenter is injected in onAttach and handed back by createPresenter. It records a
 * screen view in onStart and a click in returnToHome. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package premium.cancel.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PremiumCancelResultBinding
import app.mvp.view.PresenterHolder
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.premium.cancel.result.PremiumCancelResultType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter

class CancelResultFragment :
    CalraVexViewControllerFragment<CancelResultPresenter>(),
    PresenterHolder {

    private var _binding: PremiumCancelResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must stay inside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: CancelResultPresenter

    lateinit var screenType: PremiumCancelResultType
    private var daysPaused: Int = 0
    private var couponCode: String = ""

    override fun createPresenter(): CancelResultPresenter {
        return presenter
    }

    /**
     * Injection has to happen here, before createPresenter or onStart touches the lateinit
     * presenter, or that access throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PremiumCancelResultBinding.inflate(inflater, container, false)

        // Casting to a non-null type means missing arguments or a missing key throw here. The
        // fragment must therefore be created through newInstance.
        screenType = arguments?.getSerializable("param_screen_type") as PremiumCancelResultType
        // Bundle.getInt already returns 0 for an absent key. The elvis only covers null arguments.
        daysPaused = arguments?.getInt("param_days_paused") ?: 0
        couponCode = arguments?.getString("param_coupon_code") ?: ""

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Screen-view tracking is skipped whenever the base class reports the fragment as not
        // usable.
        if (isFragmentNotUsable()) return

        presenter.trackScreenView(screenType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These labels go unchanged into the analytics click event as its clickType.
        binding.ivClose.setOnClickListener { returnToHome("Close") }
        binding.cta.setOnClickListener { returnToHome("Go to Overview") }

        when (screenType) {
            PremiumCancelResultType.SUCCESS -> {
                // A coupon code is shown in the subtitle. The image is set to INVISIBLE, so it
                // keeps its space in the layout. Without a coupon, the subtitle keeps its
                // layout-defined state.
                if (couponCode.isNotEmpty()) {
                    binding.title.text = getString(R.string.premium_cancel_result_success_coupon_title)
                    binding.imageView.visibility = View.INVISIBLE
                    binding.subtitle.visibility = View.VISIBLE
                    binding.subtitle.text = couponCode
                } else {
                    binding.title.text = getString(R.string.premium_cancel_result_success_title)
                }
                // The emitter runs for 3 seconds and releases at most 30 particles, roughly 10 per
                // second.
                val party = Party(
                    emitter = Emitter(3L, TimeUnit.SECONDS).max(30)
                )
                binding.konfettiView.start(party)
            }
            PremiumCancelResultType.FAIL -> {
                binding.title.text = getString(R.string.premium_cancel_result_fail_title)
            }
            PremiumCancelResultType.PAUSE -> {
                // daysPaused fills the title's format argument. For example, 14 is inserted into
                // the pause title, and a missing value shows 0.
                binding.title.text = getString(R.string.premium_cancel_result_pause_title, daysPaused)
            }
        }
    }

    private fun returnToHome(action:String) {
        presenter.trackClick(screenType, action)
        // Start the main screen as the only activity of a fresh task
        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    companion object {
        /**
         * A null daysPaused is stored as 0. A null couponCode is stored as null and later read
         * back as an empty string, which makes SUCCESS show the plain title.
         */
        fun newInstance(
            screenType: PremiumCancelResultType,
            daysPaused: Int?,
            couponCode: String?
        ): CancelResultFragment {
            val bundle = Bundle()
            bundle.putSerializable("param_screen_type", screenType)
            bundle.putInt("param_days_paused", daysPaused ?: 0)
            bundle.putString("param_coupon_code", couponCode)
            val frag = CancelResultFragment()
            frag.arguments = bundle
            return frag
        }
    }
}
