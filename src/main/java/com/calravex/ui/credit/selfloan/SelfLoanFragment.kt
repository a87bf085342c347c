/*
 * Shows a self-lender loan offer as a recycler list fed by SelfLoanViewModel, and turns the view
 * model's actions into back navigation, tooltip dialogs or apply calls on the host activity.
 * Injection in onAttach sets viewModelFactory, which the lazily created viewModel needs when it is
 * first read in onViewCreated. Once the view exists, the goals-page flag from the arguments goes
 * to the view model, then two collectors start: one handles actions, the other replaces the
 * adapter's items with each new state. Footer link and tooltip clicks from the lender item come
 * back through this fragment's FooterViewClickListeners methods.
 */
package com.calravex.ui.credit.selfloan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.TypedRecyclerAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SelfLoanBinding
import app.injection.ScreenInjector
import com.calravex.CalraVexActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.actiondetail.ActionDetailNegativeMarksHeaderItem
import com.calravex.ui.items.actiondetail.ActionDetailNegativeMarksHeaderViewHolder
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.heading.Heading5ViewHolder
import com.calravex.ui.items.line.LineItem
import com.calravex.ui.items.line.LineViewHolder
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.selflender.SelfLenderItem
import com.calravex.ui.items.selflender.SelfLenderViewHolder
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

class SelfLoanFragment : CreditCardsOffersFragment(), FooterViewClickListeners {

    companion object {
        /**
         * The flag is stored under "isFromGoalsPage" and read back in onViewCreated, where
         * requireArguments throws if the fragment was created without any arguments.
         */
        fun newInstance(isFromGoalsPage: Boolean): SelfLoanFragment {
            return SelfLoanFragment().apply {
                arguments = bundleOf("isFromGoalsPage" to isFromGoalsPage)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved on first access; the factory lambda reads viewModelFactory, which only injection in
     * onAttach sets, so any access before attach throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SelfLoanViewModel> { viewModelFactory }

    /**
     * Built on first use in onViewCreated, and maps each item class to the view holder that draws
     * it. The handlers are method references on viewModel, so building the adapter also creates
     * the view model.
     */
    private val recyclerViewAdapter by lazy {
        TypedRecyclerAdapter().apply {
            addMapper(LineItem::class.java, ::LineViewHolder)
            addMapper(PaddingItem::class.java, ::PaddingViewHolder)
            addMapper(Heading5Item::class.java, ::Heading5ViewHolder)
            addMapper(PartnerDisclaimerItem::class.java) {
                PartnerDisclaimerViewHolder(
                    it,
                    viewModel::onAdvertiserDisclosureClicked
                )
            }
            addMapper(ActionDetailNegativeMarksHeaderItem::class.java) {
                ActionDetailNegativeMarksHeaderViewHolder(
                    it,
                    viewModel::onActionDetailPotentialTooltipClicked
                )
            }
            // trackSeenOfferScreen is null, so display events reach the view model only through
            // onSelfLenderItemBound; footer link and tooltip clicks go to this fragment.
            addMapper(SelfLenderItem::class.java) {
                SelfLenderViewHolder(
                    parent = it,
                    onApplyNowClick = viewModel::onSelfLenderApplyNowClick,
                    onDisplayed = viewModel::onSelfLenderItemBound,
                    trackSeenOfferScreen = null,
                    onFooterViewClickListeners = this@SelfLoanFragment
                )
            }
        }
    }

    private lateinit var binding: SelfLoanBinding

    private fun applyForSelfLoan(item: SelfLenderItem) {
        // The call is skipped when the host is not a CalraVexActivity. Position is always 0
        // here.
        // Page name, then monitor id, action tag, position, days, bkey, deeplink auto-claim and
        // manual-link flags as details.
        calraVexActivity?.callClickApplyWS(item.loan, viewModel.title, null, null, 0, null, null, false, false)
    }

    /**
     * A NavigateToPersonalLoan action starts the apply call with the item it carries; a null
     * emission is ignored.
     */
    private fun onActionStateChanged(action: SelfLoanAction?) {
        when (action) {
            SelfLoanAction.NavigateToPreviousPage -> navigateToPreviousPage()
            is SelfLoanAction.Tooltip -> showTooltipAlert(
                action.message,
                action.title,
                action.isHtmlText
            )

            is SelfLoanAction.NavigateToPersonalLoan -> applyForSelfLoan(action.item)
            null -> Unit
        }
    }

    private fun showTooltipAlert(message: String, title: String?, isHtml: Boolean) {
        DialogUtils.showAlert(requireContext(), message, title, isHtml, false)
    }

    /**
     * toList gives the adapter a new list rather than the state's own collection.
     */
    private fun handleState(state: SelfLoanViewModel.State) {
        recyclerViewAdapter.replaceItems(state.recyclerItems.toList())
    }

    private fun navigateToPreviousPage() {
        // When the fragment is not hosted by a CalraVexActivity, this does nothing.
        calraVexActivity?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach so requireActivity has a host, and before onViewCreated so the
        // factory is ready when viewModel is first read.
        ScreenInjector.getOrCreate(requireActivity()).injectSelfLoanFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelfLoanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        // clickType is ignored; every footer link opens the given URL in a web activity, with null
        // as the second argument.
        calraVexActivity?.openWebActivity(webUrl, null)
    }

    override fun onToolTipClicked(clickType: FooterClickType, position: Int) {
        // The item position is passed on unchanged; clickType is ignored here too.
        calraVexActivity?.handleClickTransunionDisclaimer(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean returns false when the key is absent, so a missing flag reaches setEnabled as
        // false.
        viewModel.setEnabled(requireArguments().getBoolean("isFromGoalsPage"))
        binding.recyclerView.adapter = recyclerViewAdapter
        binding.toolbar.setNavigationOnClickListener { viewModel.onCloseClicked() }
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.actionFlow.collect {
                onActionStateChanged(it)
            }
        }
        // The state collection is started from the fragment's scope but runs in the view's scope
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.state.collect {
                    handleState(it)
                }
            }
        }
    }
}
