/*
 * Shows the direct deposit success screen: a confetti burst, a list built from presenter data, and
 * a close menu action. The presenter pushes items through showSuccessItems, which turns Disclaimer
 * entries into banner items before they reach a typed adapter whose mappers pick a view holder by
 * item class. Buttons in the state item's view holder call back into the presenter, which answers
 * with showSuccessResult to start a transfer flow or finish the activity. A decoration callback
 * sets each row's padding by reading the adapter's current list.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.TypedRecyclerAdapter
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.DirectDepositAtomicStateBinding
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.enrollment.banner.BannerItem
import com.calravex.ui.cash.enrollment.banner.DisclaimerViewHolder
import com.calravex.ui.cash.enrollment.banner.SpannableDescriptionViewHolder
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateArgData
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.cash.settings.BrateVoFlowInfo
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateItem
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateViewHolder
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.addMapper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.Position

/**
 * Displays the success screen of the direct deposit switch flow.
 * Includes a confetti animation, state-specific items, and action buttons.
 */
class DirectDepositSuccessFragment : CashMvpFragment<DirectDepositSuccessPresenter, DirectDepositAtomicStateBinding>(DirectDepositAtomicStateBinding::inflate), SuccessView {

    /**
     * Filled by activityComponent.inject in onCreate, and createPresenter returns it, so injection
     * has to happen first or reading this lateinit field throws.
     */
    @Inject
    lateinit var presenter: DirectDepositSuccessPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
    }

    override fun createPresenter(): DirectDepositSuccessPresenter = presenter

    /**
     * Built on first use; the three mappers are keyed by item class, so only those classes get a
     * view holder here, which is why showSuccessItems converts Disclaimer entries first.
     */
    private val adapter: TypedRecyclerAdapter by lazy {
        TypedRecyclerAdapter().apply {
            addMapper(DirectDepositAtomicStateItem::class.java, ::createDirectDepositViewHolder)
            addMapper(BannerItem.TermsAndConditionSpannableItem::class.java, ::createBannerViewHolder)
            addMapper(BannerItem.SimpleFeaturesItem::class.java, ::createSimpleBannerViewHolder)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, the close_menu inflated in onCreateOptionsMenu is not shown.
        setHasOptionsMenu(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(CustomItemDecoration(::applyItemPadding))

        // Emits 30 particles per second for 3 seconds, about 90 in all, from the horizontal center
        // of the top edge.
        binding.konfettiView.start(
            Party(
                emitter = Emitter(3L, TimeUnit.SECONDS).perSecond(30),
                position = Position.Relative(0.5, 0.0),
            )
        )
    }

    override fun showSuccessItems(data: List<Any>) {
        val formattedItems: List<Any> = data.map { item ->
            when (item) {
                is Disclaimer -> {
                    // The spannable banner needs both link and spanText; a Disclaimer with a link
                    // but no spanText falls through to a plain SimpleFeaturesItem that carries
                    // only its text.
                    if (item.link != null && item.spanText != null) {
                        BannerItem.TermsAndConditionSpannableItem(
                            item.text,
                            item.spanText,
                            createUrlSpan(item.link, item.spanText),
                        )
                    } else {
                        BannerItem.SimpleFeaturesItem(item.text)
                    }
                }
                else -> item
            }
        }
        // The mapped list keeps the incoming order, which the padding callback relies on to find
        // the last row.
        adapter.replaceItems(formattedItems.toMutableList())
    }

    override fun showSuccessResult(destination: DirectDepositSuccessDestination) {
        when (destination) {
            DirectDepositSuccessDestination.TransferFunds -> startFlow(FunnelTransferFundsFlowInfo())
            DirectDepositSuccessDestination.Close -> {
                requireActivity().finish()
                // The activity is finished first, and BrateVoFlowInfo starts only when this screen
                // was not opened from settings; data must be a DirectDepositAtomicStateArgData or
                // the cast throws ClassCastException.
                if (!(data as DirectDepositAtomicStateArgData).fromSettings) {
                    startFlow(BrateVoFlowInfo())
                }
            }
        }
    }

    override fun getMenuItemAnalyticsName(menuItemId: Int): String =
        when (menuItemId) {
            // Only the close item has an analytics name; any other id yields an empty string.
            R.id.ic_close -> requireContext().getString(R.string.close_key)
            else -> ""
        }

    override fun isTrackedMenuItem(itemId: Int): Boolean =
        if (itemId == R.id.ic_close) {
            // Closing from the menu only finishes the activity and, unlike the Close destination,
            // never starts BrateVoFlowInfo; other ids go to the base class.
            requireActivity().finish()
            true
        } else {
            super.isTrackedMenuItem(itemId)
        }

    companion object {
        fun newInstance(): DirectDepositSuccessFragment = DirectDepositSuccessFragment()
    }

    /**
     * Wires the state item's two buttons to presenter handlers, which track a click and then reply
     * through showSuccessResult.
     */
    private fun createDirectDepositViewHolder(group: ViewGroup): DirectDepositAtomicStateViewHolder =
        DirectDepositAtomicStateViewHolder(
            group,
            presenter::onExploreSesameCashClick,
            presenter::onOneTimeTransferClick
        )

    private fun createBannerViewHolder(group: ViewGroup): SpannableDescriptionViewHolder =
        SpannableDescriptionViewHolder(group, true)

    private fun createSimpleBannerViewHolder(group: ViewGroup): DisclaimerViewHolder =
        DisclaimerViewHolder(group, true)

    // Banner rows get bottom padding only when they are the last item in the list.
    private fun applyItemPadding(outRect: Rect, view: View, position: Int) {
        // A position outside the current list leaves the view untouched.
        val item: Any = adapter.dataList.getOrNull(position) ?: return
        val regularPadding: Int = resources.getDimensionPixelSize(R.dimen.spacing_m)
        val smallPadding: Int = resources.getDimensionPixelSize(R.dimen.spacing_xs)

        // Items of any other class keep their padding. With one state item and two banners the
        // size is 3, so the banner at position 1 gets bottom 0 and the one at position 2 gets
        // spacing_m.
        when (item) {
            is DirectDepositAtomicStateItem -> view.setPadding(0, regularPadding, 0, smallPadding)
            is BannerItem.TermsAndConditionSpannableItem -> {
                view.setPadding(
                    regularPadding, regularPadding, regularPadding, if (position == adapter.dataList.size - 1) regularPadding else 0
                )
            }
            is BannerItem.SimpleFeaturesItem -> view.setPadding(
                regularPadding, regularPadding, regularPadding, if (position == adapter.dataList.size - 1) regularPadding else 0
            )
        }
    }
}
