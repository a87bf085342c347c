/*
 * Shows one account-details item in a bottom sheet list and reacts to events from the view model
 * the caller hands in. Callers go through showAccountDetailsBottomSheet or newInstance. These
 * store the view model on the instance and the item in the arguments. onViewCreated then reads the
 * item, fills the adapter and starts observeFlow. Events from an OverviewRedesignViewModel or a
 * CreditManagerCalendarViewModel pass through onActionStateChanged, which dismisses the sheet,
 * posts a fragment result, opens the edit-interest sheet or applies an edited rate. The view model
 * is cast unchecked to CreditReportClickListeners when the view is created, and to
 * EditInterestClickListener when an edit opens, so it must implement both.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.binding.BottomsheetAccountDetailsBinding
import app.injection.ScreenInjector
import adapter.TypedRecyclerAdapter
import com.calravex.ui.activities.PremiumGetHelpActivity
import com.calravex.ui.credit.creditmanager.CreditManagerCalendarViewModel
import com.calravex.ui.profile.OverviewRedesignViewModel
import com.calravex.ui.profile.ProfileEvent
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.BaseBottomSheetDialog
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.CustomTabsManager
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

class AccountDetailsBottomSheet: BaseBottomSheetDialog() {

    companion object {

        const val ACCOUNT_DETAILS_ITEM = "ACCOUNT_DETAILS_ITEM"

        const val ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY = "ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY"
        const val EDIT_INTEREST_RATE_ERROR_MESSAGE = "EDIT_INTEREST_RATE_ERROR_MESSAGE"

        const val TAG = "AccountDetailsBottomSheet"

        /**
         * The view model is kept only in a field, not in the arguments. An instance the framework
         * recreates has none, and onCreateView dismisses it.
         */
        fun newInstance(accountDetailsItem: AccountDetailsItem, viewModel: ViewModel): AccountDetailsBottomSheet {
            return AccountDetailsBottomSheet().apply {

                this.viewModel = viewModel

                arguments = bundleOf(
                        ACCOUNT_DETAILS_ITEM to accountDetailsItem,
                )
            }
        }

        fun showAccountDetailsBottomSheet(fragmentManager: FragmentManager, accountDetailsItem: AccountDetailsItem, viewModel: ViewModel) {
            newInstance(accountDetailsItem, viewModel).show(fragmentManager, TAG)
        }
    }
    /**
     * This is shared by the holder mapper, observeFlow and the edit handlers, and each one casts
     * it to the type it needs.
     */
    private var viewModel: ViewModel? = null
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: BottomsheetAccountDetailsBinding
    private var accountDetailsItem: AccountDetailsItem? = null
    /**
     * Backing list for the adapter. It holds at most the one account item and is copied with
     * toList before each replaceItems.
     */
    private val recyclerViewItems = ArrayList<Any>()
    /**
     * The mapper reads viewModel when a holder is built, after newInstance has set it. The as?
     * casts pass null for any listener interface the view model does not implement.
     */
    private val recyclerViewAdapter by lazy {
        TypedRecyclerAdapter().apply {
            addMapper(AccountDetailsItem::class.java) { group ->
                AccountDetailsBottomSheetViewHolder(
                        group,
                        viewModel as? BuyNowPayLaterClickListeners,
                        viewModel as? CreditReportClickListeners,
                        viewModel as? CustomLinkClickListener,
                )
            }
        }
    }

    /**
     * Finds the edit sheet by the tag "EditInterestFragment" in the activity's fragment manager
     * and does nothing when none is found.
     */
    private fun dismissEditInterestBottomSheet() {
        val editInterestFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("EditInterestFragment")

        if (editInterestFragment != null) {
            (editInterestFragment as BaseBottomSheetDialog).dismiss()
        }
    }

    /**
     * Collection runs only while the view is at least resumed and ends with the view lifecycle. A
     * view model of neither type gets no events.
     */
    private fun observeFlow() {
        if (viewModel is OverviewRedesignViewModel) {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                (viewModel as OverviewRedesignViewModel).offerEvents.collect {
                    onActionStateChanged(it)
                }
            }
        }

        if (viewModel is CreditManagerCalendarViewModel) {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                (viewModel as CreditManagerCalendarViewModel).getActionEventFlow().collect {
                    // A null event (the flow's type allows it) changes nothing.
                    if (it != null) onActionStateChanged(it)
                }
            }
        }
    }

    /**
     * Any event not listed falls into the empty else branch and is ignored.
     */
    private fun onActionStateChanged(actionState: ProfileEvent) {
        when(actionState) {
            is ProfileEvent.CloseBottomSheet -> {
                dialog?.dismiss()
            }
            is ProfileEvent.OnDisputeClicked -> {
                dialog?.dismiss()
                // Premium users get the native help screen. Others get a null item posted under
                // the request key.
                if (actionState.isPremiumUser) {
                    openDisputeResolutionNativeScreen()
                } else {
                    setResult(null)
                }
            }
            is ProfileEvent.ShowUpdateReport -> {
                dialog?.dismiss()
                // The listener on ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY receives the item
                // carried by the event, not the one shown here.
                setResult(actionState.accountDetailsItem)
            }
            is ProfileEvent.OnEditInterestClicked -> {
                openEditIncomePage(title = actionState.title)
            }
            is ProfileEvent.OnEditAprClicked -> {
                // Passing an APR percentage is what makes openEditIncomePage choose the APR type.
                openEditIncomePage(aprPercentageValue = actionState.aprPercentage, title = actionState.title)
            }
            is ProfileEvent.OnEditInterestCancelled -> {
                dismissEditInterestBottomSheet()
            }
            is ProfileEvent.OnEditInterestSaveClicked -> {
                onInterestRateUpdated(actionState.interestRate, actionState.errorMessage, actionState.type)
            }
            else -> {

            }
        }
    }

    /**
     * With an error message and the edit sheet open, the error is shown there and nothing changes.
     * If no sheet is found, the rate is applied anyway. For example, type APR with "19.9" sets
     * aprPercentage to "19.9", rebuilds the list around the same item and closes the edit sheet.
     */
    private fun onInterestRateUpdated(interestRate: String, errorMessage: String?, type: EditInterestRateType) {
        // An error is shown on the open edit sheet; without one the update goes on
        if (errorMessage != null) {
            val editInterestFragment =
                requireActivity().supportFragmentManager.findFragmentByTag("EditInterestFragment")
            if(editInterestFragment != null) {
                (editInterestFragment as EditInterestFragment).showError(errorMessage)
                return
            }
        }
        when(type) {
            EditInterestRateType.INTEREST_RATE -> {
                accountDetailsItem?.interestRate = interestRate
            }
            EditInterestRateType.APR -> {
                accountDetailsItem?.aprPercentage = interestRate
            }
        }

        // The item was changed in place, so the list is rebuilt and handed to replaceItems as a
        // fresh copy.
        recyclerViewItems.clear()
        accountDetailsItem?.let {
            recyclerViewItems.add(it)
        }
        recyclerViewAdapter.replaceItems(recyclerViewItems.toList())
        dismissEditInterestBottomSheet()
    }

    private fun openDisputeResolutionNativeScreen() {
        val context = requireActivity()
        val intent = Intent(context, PremiumGetHelpActivity::class.java).apply {
            putExtra("param_gethelptype", 4)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openDisputeResolutionUrl() {
        CustomTabsManager.openTab(requireActivity(), "", null)
    }

    private fun openEditIncomePage(
        aprPercentageValue: String? = null,
        title: String?
    ) {
        val fragmentManager = requireActivity().supportFragmentManager
        // With no APR value, the item's interestRate is used, or "0" if that is null; an APR value
        // such as "12.5" is passed as given. The listener cast throws if the view model does not
        // implement EditInterestClickListener.
        val interestRate =
            if (aprPercentageValue == null) accountDetailsItem?.interestRate ?: "0" else aprPercentageValue
        val idHash2 = accountDetailsItem?.idHash2.orEmpty()
        EditInterestFragment.showEditInterestBottomSheet(
            fragmentManager,
            interestRate = interestRate,
            idHash2 = idHash2,
            title = title.orEmpty(),
            type = if (aprPercentageValue != null) EditInterestRateType.APR else EditInterestRateType.INTEREST_RATE,
            editInterestClickListener = viewModel as EditInterestClickListener
        )
    }


    /**
     * The dialog is cancelled before posting. The bundle carries the item, or null, under
     * ACCOUNT_DETAILS_ITEM.
     */
    private fun setResult(item: AccountDetailsItem?) {
        dialog?.cancel()
        setFragmentResult(
            ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY,
            bundleOf(
                ACCOUNT_DETAILS_ITEM to item
            )
        )
    }

    /**
     * Injection happens in onAttach so viewModelFactory is set before the view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val screenInjector = ScreenInjector.getOrCreate(requireActivity())
        screenInjector.injectAccountDetailsBottomSheet(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetAccountDetailsBinding.inflate(inflater, container, false)
        isCancelable = true
        // Without a view model, as after recreation, the sheet dismisses itself without a state
        // check but still returns the inflated root.
        if (viewModel != null) {
            binding.setClickListeners(viewModel as CreditReportClickListeners)
        } else {
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no item in the arguments, the dialog is dismissed and no events are observed.
        accountDetailsItem = requireArguments().getParcelable(ACCOUNT_DETAILS_ITEM)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = recyclerViewAdapter
        accountDetailsItem?.let {
            recyclerViewItems.add(it)
            recyclerViewAdapter.replaceItems(recyclerViewItems.toList())
            observeFlow()
        } ?: dialog?.dismiss()
    }
}
