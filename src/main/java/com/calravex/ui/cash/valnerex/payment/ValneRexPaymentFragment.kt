/*
 * Renders a payment screen as a RecyclerView of typed rows plus one action button, and implements
 * PaymentView so the presenter can drive it. onViewCreated registers one view holder factory per
 * item class and wires the listeners. The presenter then fills the whole list through
 * showPaymentMethods, later swaps only the balance and utilization rows through showPaymentSource,
 * and shows or hides the action button through setPaymentEnabled. The action button and option-row
 * selections are forwarded to the presenter, which opens the custom-payment or confirmation screen
 * through this view.
 */
package com.calravex.ui.cash.valnerex.payment

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import app.teldelio.AccountBalanceViewHolder
import app.teldelio.BannerViewHolder
import app.teldelio.CurrentBalanceViewHolder
import app.teldelio.FundingOptionViewHolder
import app.teldelio.ScreenHeaderViewHolder
import app.teldelio.SectionHeaderViewHolder
import app.teldelio.UtilizationViewHolder
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingBalanceItem
import com.calravex.ui.cash.valnerex.funding.BannerItem
import com.calravex.ui.cash.valnerex.funding.ValneRexInfoItem
import com.calravex.ui.cash.valnerex.funding.ValneRexPaymentOptionsItem
import com.calravex.ui.cash.valnerex.funding.ValneRexCreditUtilizationItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingCurrentBalanceItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingHeaderItem
import com.calravex.ui.cash.valnerex.payment.confirmation.ValneRexPaymentConfirmationFragment
import com.calravex.ui.cash.valnerex.payment.confirmation.PaymentConfirmationArgData
import com.calravex.ui.cash.valnerex.payment.custompayment.ValneRexCustomPaymentArgData
import com.calravex.ui.cash.valnerex.payment.custompayment.ValneRexCustomPaymentFragment
import app.binding.ValneRexFundingBinding
import messages.ui.MessageView

class ValneRexPaymentFragment : CashMvpFragment<ValneRexPaymentPresenter, ValneRexFundingBinding>(ValneRexFundingBinding::inflate), PaymentView {

    /**
     * One adapter per fragment instance. Its dataList is what showPaymentSource searches for rows
     * to replace.
     */
    private val adapter: TypedRecyclerAdapter = TypedRecyclerAdapter()

    private fun setupNavigationIcon() {
        getToolbar()?.apply {
            // If getToolbar returns null, the default navigation icon is left unchanged.
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.stack_arrow_back)
        }
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            // The click only forwards to the presenter. The fragment keeps no payment state of its
            // own.
            presenter.submitPayment()
        }
        setupNavigationIcon()
    }

    private fun setupAdapter() {
        binding.fundingRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Rows are matched by item class. Several factory names differ from the holders they
        // build: createDividerViewHolder builds a BannerViewHolder and createInfoViewHolder builds
        // a SectionHeaderViewHolder, so go by the class pairs written here.
        adapter.registerViewHolder(ViewTypeMapping(ValneRexFundingHeaderItem::class.java) { parent -> createHeaderViewHolder(parent) })
        adapter.registerViewHolder(ViewTypeMapping(ValneRexFundingBalanceItem::class.java) { parent ->  createSectionViewHolder(parent) })
        adapter.registerViewHolder(ViewTypeMapping(ValneRexInfoItem::class.java) { parent ->createInfoViewHolder(parent) })
        adapter.registerViewHolder(ViewTypeMapping(ValneRexPaymentOptionsItem::class.java) { parent -> createPaymentOptionsViewHolder(parent) })
        adapter.registerViewHolder(ViewTypeMapping(ValneRexFundingCurrentBalanceItem::class.java) { parent -> createBalanceViewHolder(parent) })
        adapter.registerViewHolder(ViewTypeMapping(ValneRexCreditUtilizationItem::class.java) { parent -> createAddOnViewHolder(parent) })
        adapter.registerViewHolder(ViewTypeMapping(BannerItem::class.java) { parent -> createDividerViewHolder(parent) })

        // The adapter is attached only after every mapping is registered, so each view type is
        // known by the first layout pass.
        binding.fundingRecyclerView.adapter = adapter
    }

    private fun createHeaderViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> =
        ScreenHeaderViewHolder(viewGroup)

    private fun createSectionViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> =
        AccountBalanceViewHolder(viewGroup)

    private fun createInfoViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> =
        SectionHeaderViewHolder(viewGroup)

    private fun createPaymentOptionsViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        FundingOptionViewHolder(parent, presenter::selectFundingOption)

    private fun createBalanceViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> =
        CurrentBalanceViewHolder(viewGroup)

    private fun createAddOnViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> =
        UtilizationViewHolder(viewGroup)

    private fun createDividerViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> =
        BannerViewHolder(viewGroup)

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun createPresenter(): ValneRexPaymentPresenter {
        // The presenter comes from the activity's component rather than being constructed here.
        return activityComponent.provideRecurringPaymentComponent()
    }

    override fun showPaymentSource(item: ValneRexFundingCurrentBalanceItem, creditUtilizationItem: ValneRexCreditUtilizationItem?) {

        // indexOfFirst gives -1 when no row of that class exists, and only the first match is
        // used. For example, in the list [header, balance, utilization] the balance is at 1 and
        // the utilization at 2.
        val utilizationItemPosition = adapter.dataList.indexOfFirst { it is ValneRexCreditUtilizationItem }
        val balanceItemPosition = adapter.dataList.indexOfFirst { it is ValneRexFundingCurrentBalanceItem }

        // Each row is replaced in place only when it is already in the list
        if (utilizationItemPosition >= 0 && creditUtilizationItem != null) {
            adapter.updateItem(position = utilizationItemPosition, newData = creditUtilizationItem)
        }
        // The balance row is updated even when creditUtilizationItem is null.
        if (balanceItemPosition >= 0) {
            adapter.updateItem(position = balanceItemPosition, newData = item)
        }
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun openCustomPayment(argData: ValneRexCustomPaymentArgData) {
        // Both navigations pass the argument data built by the presenter to the target fragment's
        // factory.
        openFragment(ValneRexCustomPaymentFragment.newInstance(argData = argData))
    }

    override fun openPaymentConfirmation(argData: PaymentConfirmationArgData) {
        openFragment(ValneRexPaymentConfirmationFragment.newInstance(argData = argData))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupListeners()
    }

    override fun showPaymentMethods(items: List<Any>) {
        // The whole list is replaced, so positions from before are no longer valid. This is why
        // showPaymentSource looks the rows up again on every call. The screen name is also reset
        // on every refresh, with an empty title.
        adapter.replaceItems(items)
        setScreenNameAndTitle(requireActivity().getString(R.string.credit_booster_payment_screen_name), "")
    }

    override fun setPaymentEnabled(enabled: Boolean) {
        // A disabled payment removes the button from the layout instead of greying it out.
        binding.actionButton.isGone = !enabled
    }

    companion object {
        /**
         * No arguments bundle is set. All screen data comes from the presenter.
         */
        fun newInstance(): ValneRexPaymentFragment {
            val fragment = ValneRexPaymentFragment()
            return fragment
        }
    }
}
