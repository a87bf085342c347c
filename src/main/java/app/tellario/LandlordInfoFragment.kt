/*
 * Asks a yes/no question about landlord details and reports each answer to the hosting activity,
 * which must implement PreQualificationListener. Yes maps to CAN_MOVE_AHEAD and No maps to
 * NOT_ELIGIBLE. Each choice also sends a tracking event and swaps the highlight between the two
 * option layouts. The latest choice is kept in yesSelected, so applySelection can push it to the
 * listener and the UI again.
 */
package app.tellario

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.LandlordInfoBinding
import com.calravex.R
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationQuestionResponseType
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.util.delegates.ViewBindingDelegate

class LandlordInfoFragment : CreditCardsOffersFragment() {

    private val bindingDelegate = ViewBindingDelegate<LandlordInfoBinding>(this)
    /**
     * The binding is assigned in onCreateView and read by the selection methods, so those methods
     * must not run before the view exists.
     */
    private var binding by bindingDelegate

    private lateinit var jaldeLinListener: PreQualificationListener

    // true = user selected Yes, false = No.
    private var yesSelected: Boolean = true

    companion object {
        /**
         * The flag travels in the arguments Bundle, so it is restored when the system re-creates
         * the fragment.
         */
        fun newInstance(fromNewOverviewBanner: Boolean): LandlordInfoFragment {
            val f = LandlordInfoFragment()
            val args = Bundle()
            args.putBoolean("from_new_overview_banner", fromNewOverviewBanner)
            f.arguments = args
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement PreQualificationListener.
        // Setting the listener here ensures it exists before onViewCreated and any click uses it.
        jaldeLinListener = context as PreQualificationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LandlordInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Yes is selected by default, so the response starts as CAN_MOVE_AHEAD.
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.CAN_MOVE_AHEAD)

        binding.yesOption.setOnClickListener { onYesClick(it) }
        binding.noOption.setOnClickListener { onNoClick(it) }
    }

    private fun onYesClick(view: View) {
        selectYes()
    }

    private fun onNoClick(view: View) {
        selectNo()
    }

    private fun selectYes() {
        jaldeLinListener.trackEvent("Rent Reporting Pre-Qualification Landlord Details Yes")
        // The chosen option gets the bordered drawable and the other gets the plain colour, so
        // exactly one option looks selected.
        binding.yesLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_border_white_background)
        binding.noLayout.background = ContextCompat.getDrawable(requireContext(), R.color.notification_bg_color)
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.CAN_MOVE_AHEAD)
        yesSelected = true
    }

    private fun selectNo() {
        jaldeLinListener.trackEvent("Rent Reporting Pre-Qualification Landlord Details No")
        binding.noLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_border_white_background)
        binding.yesLayout.background = ContextCompat.getDrawable(requireContext(), R.color.notification_bg_color)
        jaldeLinListener.setAnswerType(PreQualificationQuestionResponseType.NOT_ELIGIBLE)
        // Recording the choice lets applySelection replay it later.
        yesSelected = false
    }

    /**
     * Re-applies the stored [yesSelected] selection to the UI and reports it to the listener.
     */
    fun applySelection() {
        // Example: if No was the last tap, yesSelected is false, so this resends NOT_ELIGIBLE,
        // repeats the No tracking event and highlights No again.
        if (yesSelected) {
            selectYes()
        } else {
            selectNo()
        }
    }
}
