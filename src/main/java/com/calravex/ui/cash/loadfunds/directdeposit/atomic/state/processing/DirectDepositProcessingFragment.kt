/*
 * Shows the processing state of a direct deposit switch as a vertical list. The presenter pushes a
 * state card and disclaimers through showProcessingItems, and this fragment converts them into
 * adapter item types. The card's two buttons call back into the presenter, which answers through
 * showProcessingResult. The fragment then finishes the activity or starts the next flow. Injection
 * in onCreate has to happen before presenter is first read.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.processing

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.TypedRecyclerAdapter
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.DirectDepositAtomicStateBinding
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.enrollment.banner.BannerItem.SimpleFeaturesItem
import com.calravex.ui.cash.enrollment.banner.BannerItem.TermsAndConditionSpannableItem
import com.calravex.ui.cash.enrollment.banner.DisclaimerViewHolder
import com.calravex.ui.cash.enrollment.banner.SpannableDescriptionViewHolder
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateArgData
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success.DirectDepositSuccessDestination
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.cash.settings.BrateVoFlowInfo
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateItem
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateViewHolder
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.addMapper
import javax.inject.Inject

/**
 * Fragment that shows the processing state of the direct deposit switch.
 */
class DirectDepositProcessingFragment : CashMvpFragment<DirectDepositProcessingPresenter, DirectDepositAtomicStateBinding>(DirectDepositAtomicStateBinding::inflate),
    ProcessingView {

    /**
     * createPresenter and the card's click handlers read this lateinit field, so any read before
     * injection in onCreate throws.
     */
    @Inject
    lateinit var presenter: DirectDepositProcessingPresenter

    /**
     * Recycler adapter use for populating list and cards views
     */
    private val adapter by lazy {
        // Only these three classes are mapped, so every Disclaimer must be converted into one of
        // the two banner item types before it reaches replaceItems.
        TypedRecyclerAdapter().apply {
            // The state card's view holder is bound to the presenter's click handlers, which is
            // why the view holder is created lazily after injection.
            addMapper(DirectDepositAtomicStateItem::class.java, ::createDirectDepositViewHolder)
            addMapper(TermsAndConditionSpannableItem::class.java, ::createBannerViewHolder)
            addMapper(SimpleFeaturesItem::class.java, ::createDisclaimerViewHolder)
        }
    }

    override fun createPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectDirectDepositProcessingFragment(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the close action never appears.
        setHasOptionsMenu(true)
        // The binding includes a confetti view, which stays hidden on the processing screen.
        binding.konfettiView.visibility = View.GONE

        binding.recyclerView.apply {
            adapter = this@DirectDepositProcessingFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Padding is set per item position by applyItemPadding.
            addItemDecoration(CustomItemDecoration(::applyItemPadding))
        }
    }

    /**
     * Only the close item has an analytics name; every other id gets an empty string.
     */
    override fun getMenuItemAnalyticsName(menuItemId: Int): String = if (menuItemId == R.id.ic_close) requireContext().getString(R.string.close_key) else ""

    /**
     * The close item finishes the activity and reports itself as handled. Other ids go to the base
     * class.
     */
    override fun isTrackedMenuItem(menuItemId: Int): Boolean {
        if (menuItemId == R.id.ic_close) {
            requireActivity().finish()
            return true
        }

        return super.isTrackedMenuItem(menuItemId)
    }

    override fun showProcessingItems(data: List<Any>) {
        // A Disclaimer with both link and spanText becomes a terms item with a URL span. A
        // Disclaimer missing either one becomes a plain text item, and anything else passes
        // through unchanged. For example, [stateItem, Disclaimer(link = null)] becomes [stateItem,
        // SimpleFeaturesItem].
        adapter.replaceItems(data.map { if (it is Disclaimer && it.link != null && it.spanText != null) TermsAndConditionSpannableItem(it.text, it.spanText, createUrlSpan(it.link, it.spanText)) else if (it is Disclaimer) SimpleFeaturesItem(it.text) else it }.toList())
    }

    override fun showProcessingResult(destination: DirectDepositSuccessDestination) {
        when (destination) {
            DirectDepositSuccessDestination.Close -> {
                requireActivity().finish()
                // The next flow starts only when the user did not come from settings; otherwise
                // the screen just closes.
                if (!(data as DirectDepositAtomicStateArgData).fromSettings) startFlow(BrateVoFlowInfo())
            }
            DirectDepositSuccessDestination.TransferFunds -> startFlow(FunnelTransferFundsFlowInfo())
        }
    }

    /**
     * Sets the view's own padding rather than the decoration rect, and skips positions outside
     * dataList. The state card gets spaceM on top and spaceXS at the bottom, with no side padding.
     * Disclaimer items get spaceM on the sides and top, and a bottom spaceM only when they are
     * last. With three items, only position 2 gets the bottom spacing.
     */
    private fun applyItemPadding(rect: Rect, view: View, position: Int) {
        adapter.dataList.getOrNull(position)?.let { data ->
            val spaceM = resources.getDimensionPixelSize(R.dimen.spacing_m)
            val spaceXS = resources.getDimensionPixelSize(R.dimen.spacing_xs)

            if (data is DirectDepositAtomicStateItem) view.setPadding(0, spaceM, 0, spaceXS)
            else if (data is TermsAndConditionSpannableItem || data is SimpleFeaturesItem) view.setPadding(spaceM, spaceM, spaceM, if (position == adapter.dataList.size - 1) spaceM else 0)
        }
    }

    private fun createDirectDepositViewHolder(it: ViewGroup) =
        DirectDepositAtomicStateViewHolder(it, presenter::onExploreSesameCashClick, presenter::onOneTimeTransferClick)

    private fun createBannerViewHolder(it: ViewGroup) = SpannableDescriptionViewHolder(it, true)
    private fun createDisclaimerViewHolder(it: ViewGroup) = DisclaimerViewHolder(it, true)

    companion object Factory {
        /**
         * Creates the [DirectDepositProcessingFragment] instance.
         */
        fun create() = DirectDepositProcessingFragment()
    }
}
