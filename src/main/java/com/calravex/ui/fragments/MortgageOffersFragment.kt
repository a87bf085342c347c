/*
 * Shows mortgage offers in a RecyclerView and acts as the view for a presenter built for the loan
 * type stored in the fragment arguments. The presenter pushes content through the view callbacks:
 * showOffers fills the adapter and showRetry swaps to the fallback view, while the other callbacks
 * open sheets, tabs, dialogs or the filter/sort screen. When that screen returns RESULT_OK, the
 * result is reported back to the presenter. Each item class is mapped to a view holder whose
 * callbacks go to the presenter, and an item decoration pads rows by type using flags that
 * showOffers records. A scroll listener reports each AnalyticsItem once, and injection in onAttach
 * must come before the lazy presenter is first read.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.MortgageOffersBinding

import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.HomeLoansFilterSortActivity
import com.calravex.ui.items.bottomlink.BottomLinkItem
import com.calravex.ui.items.bottomlink.BottomLinkViewHolder
import com.calravex.ui.items.dollarslider.DollarSliderItem
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.emptyitem.EmptyViewHolder
import com.calravex.ui.items.filterchip.FilterChipItem
import com.calravex.ui.items.filterchip.FilterChipViewHolder
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.image.ImageViewHolder
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.LoanOfferViewHolder
import com.calravex.ui.items.mortgagecard.MortgageCardItem
import com.calravex.ui.items.mortgagefilter.MortgageFilterItem
import com.calravex.ui.items.mortgagesort.MortgageSortItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.seemore.SeeMoreViewHolder
import com.calravex.ui.items.smalltextheader.SmallTextHeaderItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.textheader.TextHeaderViewHolder
import com.calravex.ui.items.tips.homeloans.HomeLoansTipItem
import com.calravex.ui.items.tips.homeloans.HomeLoansTipViewHolder
import com.calravex.ui.presenters.mortgageoffers.MortgageLoanType
import com.calravex.ui.presenters.mortgageoffers.MortgageOffersPresenter
import com.calravex.ui.presenters.mortgageoffers.MortgageOffersView
import com.calravex.util.CustomTabsManager
import com.calravex.util.DialogUtils
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.addMapper
import com.calravex.util.extractLinkFromHref
import com.calravex.util.updateMargin

import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

class MortgageOffersFragment : CalraVexViewControllerFragment<MortgageOffersPresenter>(), MortgageOffersView {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MortgageOffersBinding
    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires. Results arriving after the fragment stops being usable are
     * dropped, and any result code other than RESULT_OK, such as a cancel, does nothing.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isFragmentNotUsable()) return@registerForActivityResult

        if (it.resultCode == Activity.RESULT_OK) {
            mortgagePresenter.sendRefinanceStatus()
        }
    }
    /**
     * Built once per fragment instance on first access. A missing argument, or one that is not a
     * MortgageLoanType, falls back to REFINANCE. It reads presenterFactory, so the first access
     * must come after injection in onAttach.
     */
    private val mortgagePresenter by lazy {
        presenterFactory.create(arguments?.getSerializable(ARG_LOAN_TYPE) as? MortgageLoanType ?: MortgageLoanType.REFINANCE)
    }
    /**
     * A concurrent key-set view whose add returns true only the first time a key appears, so each
     * item's impression is tracked once per fragment instance. Keys are compared with
     * equals/hashCode, so two equal items count as one impression, even across later showOffers
     * calls, since the set is never cleared.
     */
    private val impressionSet = ConcurrentHashMap<Any, Boolean>().keySet(true)

    companion object {
        private const val ARG_LOAN_TYPE = "mortgage_type_key"

        // Stores the type in the arguments bundle so it survives fragment recreation; a fragment
        // built with the bare constructor has no arguments and gets a REFINANCE presenter.
        fun newInstance(type: MortgageLoanType): MortgageOffersFragment {
            return MortgageOffersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_LOAN_TYPE, type)
                }
            }
        }
    }

    @Inject
    lateinit var presenterFactory: MortgageOffersPresenter.MortgageOffersPresenterFactory

    /**
     * Recomputed on every showOffers call; the item decoration reads hasMortgageCards when it lays
     * out TextItem rows, so it always reflects the latest list.
     */
    private var hasMortgageCards: Boolean = false
    private var hasTipCards: Boolean = false

    /**
     * Returns the same lazy instance used everywhere else in this class, so the base class and the
     * view callbacks share one presenter.
     */
    override fun createPresenter() = mortgagePresenter

    /**
     * Reading this creates the presenter if nothing has touched it yet.
     */
    override val pageName: String get() = mortgagePresenter.getAnalyticsScreenName()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as CalraVexActivity).activityComponent.injectMortgageOffersFragment(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MortgageOffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching unregisters the RecyclerView from the adapter, which lives as long as the
        // fragment, so the destroyed view tree is not retained through it.
        binding.mortgageRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.mortgageRecyclerView
        recyclerView.run {
            // Without an animator, list replacements in showOffers redraw immediately instead of
            // running change animations.
            itemAnimator = null
            // Runs each time RecyclerView computes offsets for a child. An out-of-range position
            // returns without touching anything. Most branches change the child's own padding and
            // background rather than rect, and those changes stay on the view when it is recycled
            // for another item of the same type. Types without a branch, such as PaddingItem or
            // ImageItem, are left untouched.
            addItemDecoration(CustomItemDecoration { rect, itemView, position ->
                val item = this@MortgageOffersFragment.adapter.dataList.getOrNull(position) ?: return@CustomItemDecoration
                val padding = resources.getDimensionPixelSize(R.dimen.default_margin)
                val smallPanding = resources.getDimensionPixelSize(R.dimen.margin_small)
                val mediumPanding = resources.getDimensionPixelSize(R.dimen.margin_medium)
                val largePadding = resources.getDimensionPixelSize(R.dimen.margin_large)
                when (item) {
                    is TextHeaderItem -> {
                        itemView.setPadding(padding, padding, padding, padding)
                    }
                    is TextItem -> {
                        if (hasMortgageCards) {
                            itemView.setBackgroundColor(
                                    ResourcesCompat.getColor(
                                            resources,
                                            R.color.auto_insurance_header_background,
                                            null
                                    )
                            )
                        }
                        // Counts TextItems before this position. For [TextHeader, Text, LoanOffer,
                        // Text] with cards present, the first TextItem (count 0) gets large top
                        // padding and no bottom padding. The second (count 1) gets zero top and
                        // zero bottom padding; without cards, the first gets default top padding
                        // and the second default bottom padding.
                        val textItemCount = this@MortgageOffersFragment.adapter.dataList.take(position).count { it is TextItem }
                        val topPadding = when (textItemCount) {
                            0 -> if (hasMortgageCards) largePadding else padding
                            else -> 0
                        }
                        val bottomPadding = when {
                            textItemCount == 0 -> 0
                            textItemCount > 0 -> if (hasMortgageCards) 0 else padding
                            else -> padding
                        }
                        itemView.setPadding(padding, topPadding, padding, bottomPadding)
                    }
                    is MortgageFilterItem -> {
                        itemView.setPadding(padding, 0, padding, padding)
                    }
                    is SmallTextHeaderItem -> {
                        itemView.setPadding(padding, 0, padding, smallPanding)
                    }
                    is DollarSliderItem -> {
                        itemView.setPadding(padding, padding, padding, padding)
                    }
                    is FilterChipItem -> {
                        itemView.setPadding(padding, 0, padding, padding)
                    }
                    is LoanOfferItem -> {
                        // Uses decoration offsets outside the view instead of padding, so the
                        // offer card keeps its own bounds and gets default-margin gaps on the
                        // left, right and bottom.
                        rect.top = 0
                        rect.left = padding
                        rect.right = padding
                        rect.bottom = padding
                    }
                    is MortgageSortItem -> {
                        itemView.setPadding(padding, padding, padding, 0)
                    }
                    is BottomLinkItem -> {
                        itemView.setPadding(padding, smallPanding, padding, mediumPanding)
                        itemView.setBackgroundColor(
                                ResourcesCompat.getColor(
                                        resources,
                                        R.color.auto_insurance_header_background, null
                                )
                        )
                    }
                    is SeeMoreItem -> {
                        itemView.setPadding(padding, mediumPanding, padding, mediumPanding)
                        itemView.updateMargin(0, 48)
                        itemView.setBackgroundColor(
                                ResourcesCompat.getColor(
                                        resources,
                                        R.color.auto_insurance_header_background,
                                        null
                                )
                        )
                        // The lookup returns null when the bound layout has no such id, and the ?.
                        // then skips the styling.
                        val seeMoreReviewsButton =
                                itemView.findViewById<TextView>(R.id.seeMoreReviewsTextView)
                        seeMoreReviewsButton?.apply {
                            setTextAppearance(R.style.ScLatoBold16)
                            setBackgroundColor(
                                    ContextCompat.getColor(
                                            recyclerView.context,
                                            R.color.white_white5
                                    )
                            )
                            // Full-width, wrap-height params combined with center gravity center
                            // the label across the whole row.
                            layoutParams = (LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                            gravity = Gravity.CENTER
                        }
                    }
                    is HomeLoansTipItem -> {
                        itemView.updateMargin(0, 48)
                    }
                }
            })
        }
        // The listener is attached before the adapter, so the first layout pass can already report
        // visible impressions.
        attachScrollListener()
        recyclerView.adapter = adapter
        // Footer clicks go straight to the presenter, which implements the footer's listener type.
        binding.footerView.setFooterViewClickListener(mortgagePresenter)
    }

    private fun attachScrollListener() {
        binding.mortgageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast requires a LinearLayoutManager or a subclass; any other layout manager
                // throws ClassCastException.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem: Int
                var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // NO_POSITION (-1) comes back when nothing is visible, for example with an empty
                // list, and returning avoids indexing at -1. RecyclerView also calls onScrolled
                // after layout changes, so impressions are reported without user scrolling.
                if (firstVisibleItem == RecyclerView.NO_POSITION) return

                // Walks the inclusive visible range; with first 2 and last 5, positions 2, 3, 4
                // and 5 are checked.
                while (firstVisibleItem <= lastVisibleItem) {
                    val item = adapter.dataList[firstVisibleItem]
                    if (item is AnalyticsItem) {
                        if (impressionSet.add(item)) {
                            // add returns true if the item wasn't in the set previously.
                            mortgagePresenter.trackItemImpression(item)
                        }
                    }
                    firstVisibleItem++
                }
            }
        })
    }

    /**
     * Created on first access, normally in onViewCreated, and kept for the fragment's lifetime
     * across view recreation. The initializer also attaches itself to the current RecyclerView.
     * Each mapping pairs an item class with a factory for its view holder, and presenter method
     * references are bound when each holder is created.
     */
    private val adapter by lazy {
        TypedRecyclerAdapter().apply {
            registerViewHolder(ViewTypeMapping(HomeLoansTipItem::class.java) {
                HomeLoansTipViewHolder(it)
            })

            registerViewHolder(ViewTypeMapping(EmptyItem::class.java) {
                EmptyViewHolder(it)
            })

            // Registered through the addMapper extension; the lambda handed to the holder forwards
            // its completion signal to the presenter's onLoadingFinished.
            addMapper(PartnerDisclaimerItem::class.java) {
                PartnerDisclaimerViewHolder(it) { getPresenter().onLoadingFinished() }
            }

            registerViewHolder(ViewTypeMapping(TextHeaderItem::class.java) {
                TextHeaderViewHolder(it)
            })

            registerViewHolder(ViewTypeMapping(LoanOfferItem::class.java) {
                // Only the offer-click and tooltip callbacks are wired; the two other callback
                // slots are passed as null.
                LoanOfferViewHolder(
                        it,
                        null,
                        getPresenter()::onLoanOfferClicked,
                        null,
                        getPresenter()::showTooltip
                )
            })

            registerViewHolder(ViewTypeMapping(TextItem::class.java) {
                TextViewHolder(it)
            })

            registerViewHolder(ViewTypeMapping(PaddingItem::class.java) {
                PaddingViewHolder(it)
            })

            registerViewHolder(ViewTypeMapping(ImageItem::class.java) {
                ImageViewHolder(it)
            })

            registerViewHolder(ViewTypeMapping(FilterChipItem::class.java) {
                // Removing, adding and closing secondary chips each route to a separate presenter
                // handler.
                FilterChipViewHolder(it, getPresenter()::onFilterChipRemoved, getPresenter()::onFilterChipAdded, getPresenter()::onClickCloseAnySecondaryChip)
            })

            registerViewHolder(ViewTypeMapping(BottomLinkItem::class.java) {
                BottomLinkViewHolder(it, getPresenter()::onBottomLinkShown, getPresenter()::onBottomLinkClicked)
            })

            registerViewHolder(ViewTypeMapping(SeeMoreItem::class.java) {
                SeeMoreViewHolder(it, getPresenter()::onSeeMoreClicked)
            })

            binding.mortgageRecyclerView.adapter = this
        }
    }


    /**
     * Flags are recomputed before the items are replaced, so decoration passes for the new list
     * see the matching hasMortgageCards value. toMutableList hands the adapter its own copy,
     * separate from the caller's list.
     */
    override fun showOffers(items: List<Any>) {
        binding.elegantFallbackView.visibility = View.GONE
        binding.mortgageRecyclerView.visibility = View.VISIBLE
        hasMortgageCards = items.filterIsInstance<MortgageCardItem>().isNotEmpty()
        hasTipCards = items.filterIsInstance<HomeLoansTipItem>().isNotEmpty()
        adapter.replaceItems(items.toMutableList())
    }

    override fun showFooterLink(item: BottomLinkItem) {
        // Shown in the parent fragment manager with an empty tag.
        AdvertiserDisclosureBottomSheet.newInstance(item).show(parentFragmentManager, "")
    }

    override fun showBottomLink(item: BottomLinkItem) {
        // The policy link is held as href markup, so the URL is extracted before it is opened in a
        // custom tab.
        CustomTabsManager.openTab(calraVexActivity, extractLinkFromHref(item.privatePolicyLink), null)
    }

    override fun showEmptyState() {
        // The ?. makes this a no-op when no activity is available.
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun showMortgageCard(item: MortgageCardItem) {
        handleClickApply(item.mortgage, null, null)
    }

    override fun showError(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    override fun hideProgress() {
        // Starts the filter/sort screen and tells it whether the presenter's loan type is
        // REFINANCE. Its result returns through intentLauncher, and requireActivity throws if the
        // fragment is detached.
        intentLauncher.launch(
                Intent(
                        requireActivity(),
                        HomeLoansFilterSortActivity::class.java
                ).apply {
                    putExtra("is_refinance", mortgagePresenter.loanType == MortgageLoanType.REFINANCE)
                }
        )
    }

    override fun onVisibleToUser() {
        getPresenter().onVisibleToUser()
    }

    /**
     * Passes the index through to the activity; nothing happens when no activity is available.
     */
    override fun showMessage(index: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(index)
    }

    override fun showTitle(toolTipText: String) {
        // Shows the given text in an alert dialog; requireContext throws if the fragment is
        // detached.
        DialogUtils.showAlert(requireContext(), toolTipText, null, true, false, false)
    }

    override fun showRetry() {
        // Reverses showOffers' visibility toggle and leaves the adapter's current items in place
        // for when the list is shown again.
        binding.elegantFallbackView.visibility = View.VISIBLE
        binding.mortgageRecyclerView.visibility = View.GONE
    }
}
