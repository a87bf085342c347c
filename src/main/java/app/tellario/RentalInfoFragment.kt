/*
 * Asks how rent is paid, by bank account or by cash/money order, and reports the answer to the
 * hosting activity through PreQualificationListener. A bank account maps to CAN_MOVE_AHEAD and
 * cash maps to NOT_ELIGIBLE. Each choice sends a tracking event, swaps the highlighted option and
 * is saved in bankAccountSelected, which applySelection replays later. Like the rent/own page, it
 * trims its step indicator when built for the banner flow.
 */
package app.tellario

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.RentalInfoBinding
import com.calravex.R
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationQuestionResponseType
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.util.delegates.ViewBindingDelegate

class RentalInfoFragment : CreditCardsOffersFragment() {

    private val bindingDelegate = ViewBindingDelegate<RentalInfoBinding>(this)
    private var binding by bindingDelegate

    private lateinit var jaldeLinListener: PreQualificationListener

    // true = user selected Bank Account, false = Cash/Money Order.
    private var bankAccountSelected: Boolean = true

    companion object {
        /**
         * The flag is kept in the arguments Bundle, which is where configureFromArguments reads it
         * back.
         */
        fun newInstance(fromNewOverviewBanner: Boolean): RentalInfoFragment {
            val f = RentalInfoFragment()
            val args = Bundle()
            args.putBoolean("from_new_overview_banner", fromNewOverviewBanner)
            f.arguments = args
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement PreQualificationListener.
        // onViewCreated relies on this having run first.
        jaldeLinListener = context as PreQualificationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RentalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the binding that onCreateView has already set.
        configureFromArguments()

        // Bank Account is selected by default, so the response starts as CAN_MOVE_AHEAD.
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.CAN_MOVE_AHEAD)

        // Taps go through the same select methods that applySelection uses, so both paths update
        // the UI, the listener and the stored flag in the same way.
        binding.bankOption.setOnClickListener { onBankAccountClick(it) }
        binding.cashOption.setOnClickListener { onCashClick(it) }
    }

    private fun configureFromArguments() {
        // Null arguments or a missing key read as false, which leaves the indicator unchanged.
        val fromBanner = arguments?.getBoolean("from_new_overview_banner") == true
        if (fromBanner) {
            // Two weights match the two-page banner flow, and View.GONE frees the end segment's
            // space.
            binding.indicatorLine.weightSum = 2f
            binding.endIndicator.visibility = View.GONE
        }
    }

    private fun onBankAccountClick(view: View) {
        selectBankAccount()
    }

    private fun onCashClick(view: View) {
        selectCash()
    }

    private fun selectBankAccount() {
        jaldeLinListener.trackEvent("Rent Reporting Pre-Qualification Bank Account")
        // The bordered drawable marks the chosen option and the plain colour clears the other one.
        binding.bankLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_border_white_background)
        binding.cashLayout.background = ContextCompat.getDrawable(requireContext(), R.color.notification_bg_color)
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.CAN_MOVE_AHEAD)
        bankAccountSelected = true
    }

    private fun selectCash() {
        jaldeLinListener.trackEvent("Rent Reporting Pre-Qualification Cash/Money Order")
        binding.cashLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_border_white_background)
        binding.bankLayout.background = ContextCompat.getDrawable(requireContext(), R.color.notification_bg_color)
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.NOT_ELIGIBLE)
        bankAccountSelected = false
    }

    /**
     * Re-applies the stored [bankAccountSelected] selection to the UI and reports it to the listener.
     */
    fun applySelection() {
        // Example: after a Cash tap, bankAccountSelected is false, so this resends NOT_ELIGIBLE,
        // logs the cash event again and re-highlights the cash layout.
        if (bankAccountSelected) {
            selectBankAccount()
        } else {
            selectCash()
        }
    }
}
