/*
 * Asks whether the user rents or owns and reports the answer to the hosting activity through
 * PreQualificationListener. Renting maps to CAN_MOVE_AHEAD and owning maps to NOT_ELIGIBLE. Each
 * tap also sends a tracking event and moves the highlight between the two option layouts. When
 * built for the banner flow, it hides the end segment of its step indicator.
 */
package app.tellario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.RentOwnBinding
import com.calravex.R
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationQuestionResponseType
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.util.delegates.ViewBindingDelegate

class RentOwnFragment : CreditCardsOffersFragment() {

    private val bindingDelegate = ViewBindingDelegate<RentOwnBinding>(this)
    private var binding by bindingDelegate

    private lateinit var jaldeLinListener: PreQualificationListener

    companion object {
        fun newInstance(fromNewOverviewBanner: Boolean): RentOwnFragment {
            val f = RentOwnFragment()
            val args = Bundle()
            args.putBoolean("from_new_overview_banner", fromNewOverviewBanner)
            f.arguments = args
            return f
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement PreQualificationListener. The
        // listener must be set here because onViewCreated uses it straight away.
        jaldeLinListener = context as PreQualificationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RentOwnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set binding, which the indicator changes need.
        configureFromArguments()

        // Rent is selected by default, so the response starts as CAN_MOVE_AHEAD.
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.CAN_MOVE_AHEAD)

        // This page stores no selection of its own; each tap only tells the listener the new
        // answer type.
        binding.rentOption.setOnClickListener { onRentClick(it) }
        binding.ownOption.setOnClickListener { onOwnClick(it) }
    }

    private fun configureFromArguments() {
        // Null arguments and a missing key both read as false, which keeps the full indicator.
        val fromBanner = arguments?.getBoolean("from_new_overview_banner") == true
        if (fromBanner) {
            // The banner flow has two pages, so the line is split into two weights and its end
            // segment is removed from the layout.
            binding.indicatorLine.weightSum = 2f
            binding.endIndicator.visibility = View.GONE
        }
    }

    private fun onRentClick(view: View) {
        jaldeLinListener.trackEvent("Rent Reporting Pre-Qualification Rent")
        // The tapped option gets the bordered drawable and the other gets the plain colour, so
        // only one looks selected.
        binding.rentLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_border_white_background)
        binding.ownLayout.background = ContextCompat.getDrawable(requireContext(), R.color.notification_bg_color)
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.CAN_MOVE_AHEAD)
    }

    private fun onOwnClick(view: View) {
        jaldeLinListener.trackEvent("Rent Reporting Pre-Qualification Own")
        binding.ownLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_border_white_background)
        binding.rentLayout.background = ContextCompat.getDrawable(requireContext(), R.color.notification_bg_color)
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.NOT_ELIGIBLE)
    }
}
