/*
 * Shows the details of one loan offer, built from a display item and an optional loan model that
 * newInstance packs into the fragment arguments. onAttach injects the view model factory,
 * onCreateView binds the item and the view model to the layout, and onViewCreated starts
 * collecting the view model's action flow. Each action is routed to back navigation, an apply
 * handler, a web page or a tooltip dialog. Every onResume hands the loan to the view model,
 * records an analytics view event chosen by the loan's type, and refreshes the disclosure texts.
 */
package com.calravex.ui.items.loanoffer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.LoanOfferDetailsBinding
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.DialogUtils
import com.calravex.util.Screen
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import com.calravex.util.toHtml
import java.io.Serializable
import javax.inject.Inject

class LoanOfferDetailsFragment : CreditCardsOffersFragment() {

    /**
     * Read lazily from the arguments the first time it is used. It is null when newInstance
     * received no supported model, and requireArguments throws if the fragment was created without
     * arguments.
     */
    private val loan: Serializable? by lazy {
        BundleCompat.getSerializable(requireArguments(), PARAM_LOAN_OFFER_ITEM, Serializable::class.java)
    }

    /**
     * May be null when absent from the arguments. In that case the elvis checks in
     * showLoanDisclosure fall back to false, so both disclosures stay visible.
     */
    private val loanOfferDetailsItem by lazy {
        BundleCompat.getParcelable(requireArguments(), PARAM_LOAN_OFFER_DETAILS_ITEM, LoanOfferDetailsItem::class.java)
    }

    /**
     * Assigned in onCreateView, so onViewCreated and showLoanDisclosure only work once the view
     * exists.
     */
    private lateinit var binding: LoanOfferDetailsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is injected in onAttach, which runs before onCreateView first reads this
     * property.
     */
    private val viewModel: LoanOfferDetailsViewModel by viewModels { viewModelFactory }

    companion object {
        const val TAG = "LoanOfferDetailsFragment"
        const val PARAM_LOAN_OFFER_ITEM = "PARAM_LOAN_OFFER_ITEM"
        const val PARAM_LOAN_OFFER_DETAILS_ITEM = "PARAM_LOAN_OFFER_DETAILS_ITEM"

        /**
         * String positions passed to the apply and tracking calls.
         */
        const val ONE = "1"
        const val ZERO = "0"

        @JvmStatic
        fun newInstance(loanOfferDetailsItem: LoanOfferDetailsItem, vararg loans: Any): LoanOfferDetailsFragment {
            val fragment = LoanOfferDetailsFragment()
            val args = bundleOf(
                    PARAM_LOAN_OFFER_DETAILS_ITEM to loanOfferDetailsItem,
            )
            // Every supported model is written under the same key, so if several are passed the
            // last PersonalLoan, AutoLoan or JaldelinPersonalLoan wins. Any other type is dropped,
            // and loan then stays null.
            loans.forEach { model ->
                when (model) {
                    is PersonalLoan -> args.putSerializable(PARAM_LOAN_OFFER_ITEM, model)
                    is AutoLoan -> args.putSerializable(PARAM_LOAN_OFFER_ITEM, model)
                    is JaldelinPersonalLoan -> args.putSerializable(PARAM_LOAN_OFFER_ITEM, model)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null and any other action state are ignored.
     */
    private fun onActionStateChanged(actionState: ActionState?) {
        when (actionState) {
            ActionState.NavigateToPreviousPage -> navigateToPreviousPage()
            is ActionState.OnClickApply -> handleClickApply(actionState.loan)
            is ActionState.OpenWebPage -> openWebURL(actionState.webUrl, actionState.title)
            is ActionState.Tooltip -> showTooltipDialog(actionState.message, actionState.title)
            else -> Unit
        }
    }

    private fun navigateToPreviousPage() {
        requireActivity().onBackPressed()
    }

    /**
     * The arguments depend on the loan type. AutoLoan gets position "1" and a null second value.
     * PersonalLoan gets "1" twice plus the PL_DETAILS scroll flags. JaldelinPersonalLoan gets "0"
     * twice and Integer.parseInt("0"), which is 0, followed by fixed label and flag values.
     */
    private fun handleClickApply(loan: Any?) {
        val position = ONE
        when (loan) {
            is AutoLoan -> handleClickApply(loan, null, position)
            is PersonalLoan -> handleClickApply(
                    loan,
                    position,
                    position,
                    getScrollDownFlag(Screen.PL_DETAILS),
                    getScrollDownBottomFlag(Screen.PL_DETAILS)
            )
            is JaldelinPersonalLoan -> handleClickApply(
                    loan,
                    ZERO,
                    ZERO,
                    Integer.parseInt(ZERO),
                    "PL Jaldelin Offer",
                    null,
                    false,
                    false
            )
            else -> Unit
        }
    }

    private fun showLoanDisclosure() {
        // An aggregator offer hides both the total-cost disclaimer and the bottom disclosure. A
        // non-aggregator offer, or a null item, shows them.
        binding.totalCostDisclaimer.isGone = loanOfferDetailsItem?.isAggregatorOffer ?: false
        // The string resource is parsed as HTML before it is shown.
        binding.bottomLoanDisclosure.text = getString(R.string.bottom_loan_details_disclosure).toHtml()
        binding.bottomLoanDisclosure.isGone = loanOfferDetailsItem?.isAggregatorOffer ?: false
    }

    private fun showTooltipDialog(content: String?, title: String? = null) {
        // A null message becomes an empty string, so the dialog always gets non-null content.
        DialogUtils.showAlert(
                requireContext(),
                content.orEmpty(),
                title,
                true,
                false,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectLoanOfferDetails(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LoanOfferDetailsBinding.inflate(inflater, container, false).apply {
            setItem(loanOfferDetailsItem)
            setCallbacks(viewModel)
            setLinkCallbacks(viewModel)
            binding = this
            // Dark mode is on for PersonalLoan and JaldelinPersonalLoan, and off for AutoLoan or a
            // null loan.
            setDarkMode(loan is PersonalLoan || loan is JaldelinPersonalLoan)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection is bound to the view lifecycle scope, so it stops when the view is
        // destroyed and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.actionFlow.collect(::onActionStateChanged)
        }
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onCloseClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // These steps run on every resume, not just once. Returning to this screen therefore
        // re-processes the loan and records another view event.
        viewModel.processLoan(loan)
        trackViewDetails(loan)
        showLoanDisclosure()
    }

    private fun trackViewDetails(loan: Any?) {
        when (loan) {
            is PersonalLoan -> handlePersonalLoan(loan)
            is AutoLoan -> handleAutoLoan(loan)
            is JaldelinPersonalLoan -> handleJaldelinPersonalLoan(loan)
            else -> Unit
        }
    }

    private fun handlePersonalLoan(loan: PersonalLoan) {
        val screen = Screen.PL_DETAILS
        // A personal loan is tracked twice: once through the inherited trackViewOffer and once
        // through AnalyticsManager. Both use position "1".
        super.trackViewOffer(loan, null, ONE, getScrollDownFlag(screen), getScrollDownBottomFlag(screen), "Offers - Personal Loan")
        AnalyticsManager.trackPersonalLoanSeenOffer("Offers - Personal Loan", loan, null, ONE)
    }

    private fun handleAutoLoan(loan: AutoLoan) {
        AnalyticsManager.trackAutoLoanSeenOffer("Offers - Auto Loan - Details", loan, null, ONE)
    }

    private fun handleJaldelinPersonalLoan(loan: JaldelinPersonalLoan) {
        // Unlike the other loan types, this one uses the loan's own offerPosition instead of the
        // fixed "1".
        AnalyticsManager.trackJaldelinPersonalLoanSeenOffer("Offers - Personal Loan - Details", loan, null, loan.offerPosition)
    }
}
