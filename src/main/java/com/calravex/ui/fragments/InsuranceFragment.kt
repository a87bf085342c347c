/*
 * Base screen for insurance offer lists: a subclass supplies its own content view, title, page key
 * and results-clearing, while this class builds the shared scroll layout and a typed list adapter.
 * List items come in through display, and the presenter is told about them in two ways. A delayed
 * pass on each resume hands every insurance item to editItem, and a visibility check on each
 * scroll hands fully visible ones to deleteItem while resumed. Presenter callbacks come back
 * through the InsuranceView overrides, which open activities, custom tabs or web pages, or change
 * the layout.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.binding.AutoInsuranceBinding
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.AutoInsurancePrefillActivity
import com.calravex.ui.activities.InsuranceDetailActivity
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.image.ImageViewHolder
import com.calravex.ui.items.insuranceoffer.InsuranceOfferViewHolder
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.presenters.insurance.InsuranceListView
import com.calravex.ui.presenters.insurance.InsuranceView
import com.calravex.ui.views.MarketingOffersData
import com.calravex.util.CustomTabsManager
import com.calravex.util.extensions.addMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class InsuranceFragment<T : InsuranceListView> : CalraVexViewControllerFragment<T>(),
    InsuranceView {
    /**
     * Set in onCreateView, so display, hideProgress and anything else that reads it must run after
     * the view exists.
     */
    protected lateinit var baseBinding: AutoInsuranceBinding
    /**
     * True only between onResume and onPause; it gates the scroll-driven visibility reports.
     */
    private var resumed = false
    /**
     * Once set, later resumes skip showProgress, so progress is shown at most once per fragment
     * instance.
     */
    private var started = false

    /**
     * Lazy so that the view holder factories, which read the presenter only when holders are
     * built, capture this instance.
     */
    private val adapter by lazy { createAdapter(this) }

    // After a short delay, shows progress once and hands every listed insurance item to the presenter.
    private fun debounceLoading() {
        // lifecycleScope is cancelled only when the lifecycle is destroyed, so a launch from one
        // resume can still finish after a pause; each resume starts its own launch.
        lifecycleScope.launch {
            delay(1000L)
            if (!started) {
                presenter.showProgress()
                started = true
            }
            // Reads the adapter's current list after the delay, so it only covers items that
            // display put there by then.
            adapter.dataList
                .filterIsInstance<InsuranceItem>()
                .forEach { autoInsuranceItem ->
                    presenter.editItem(autoInsuranceItem)
                }
        }
    }

    // Reports each fully visible insurance item to the presenter while the fragment is resumed.
    private fun notifyVisibleItems(manager: LinearLayoutManager) {
        if (!resumed) {
            return
        }
        // With nothing completely visible both calls give -1, so the loop runs once with i = -1,
        // getOrNull returns null and nothing is reported.
        val firstIdx = manager.findFirstCompletelyVisibleItemPosition()
        val lastIdx = manager.findLastCompletelyVisibleItemPosition()
        // For example, if positions 2 to 4 are fully shown, items 2, 3 and 4 are checked and only
        // the InsuranceItem ones reach the presenter.
        for (i in firstIdx..lastIdx) {
            val item = adapter.dataList.getOrNull(i)
            (item as? InsuranceItem)?.let(presenter::deleteItem)
        }
    }

    override fun showEditItem(insuranceItem: InsuranceItem) {
        val intent = Intent(requireContext(), AutoInsurancePrefillActivity::class.java)
        // The receiving activity reads the item under the "item" key; the detail screen below uses
        // the same key.
        intent.putExtra("item", insuranceItem)
        startActivity(intent)
    }

    override fun showDeleteItem(insuranceItem: InsuranceItem) {
        val intent =
            Intent(requireContext(), InsuranceDetailActivity::class.java).apply {
                putExtra("item", insuranceItem)
                // Title and analytics name come from the subclass, so the detail screen matches
                // this list.
                putExtra("title", getTitle())
                putExtra("analytics", getAnalyticsName())
            }
        startActivity(intent)
    }

    abstract fun getTitle(): String
    abstract fun getAnalyticsName(): String

    override fun display(items: List<Any>, showTitle: Boolean) {
        clearResults()
        baseBinding.textResults.isVisible = items.filterIsInstance<InsuranceItem>().isNotEmpty()
        // The plural is chosen and filled in by the InsuranceItem count alone, so for five items
        // of which three are insurance items it reads with quantity 3.
        baseBinding.textResults.text =
            resources.getQuantityString(
                R.plurals.results_plural,
                items.filterIsInstance<InsuranceItem>().size,
                items.filterIsInstance<InsuranceItem>().size
            )
        baseBinding.textResults.isVisible = showTitle
        // A copy of the list is handed over, so later changes to the caller's list do not reach
        // the adapter.
        adapter.replaceItems(items.toMutableList())
    }

    override fun showTitle(url: String) {
        CustomTabsManager.openTab(context, url, getPageKey(), true)
    }

    @StringRes
    abstract fun getTitleResId(): Int

    override fun hideProgress() {
        baseBinding.run {
            // Shows the fallback view and hides the list and header together, so only one of the
            // two states is visible.
            elegantFallback.visibility = View.VISIBLE
            insuranceLayoutContainer.isVisible = false
            layoutAutoInsuranceHeader.isVisible = false
        }
    }

    override fun showInsuranceMessage(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    override fun showErrorRes(res: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(res)
    }

    override val pageName: String get() {
        // Analytics page name and the custom tab key share one subclass value.
        return getPageKey()
    }

    abstract fun getPageKey(): String

    abstract fun clearResults()
    abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        return AutoInsuranceBinding.inflate(inflater, container, false).let {
            // inflateContent runs before baseBinding is assigned, so a subclass must not read
            // baseBinding inside it.
            inflateContent(inflater, it.formContent)
            baseBinding = it
            it.root
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        resumed = true
        // Each resume schedules another delayed pass, so items are handed to editItem again every
        // time the screen comes back.
        debounceLoading()
    }

    override fun onPause() {
        super.onPause()

        resumed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        baseBinding.resultsRecycler.let {
            // Both this recycler and the outer scroll view report visible items, so either kind of
            // scroll triggers the check.
            it.adapter = adapter
            it.layoutManager = manager
            it.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                notifyVisibleItems(manager)
            }
        }
        baseBinding.titleText.text = getString(getTitleResId())
        baseBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            notifyVisibleItems(manager)
        })

        baseBinding.marketingOffers.let {
            it.setData(
                MarketingOffersData(
                    offerText = getString(R.string.debt_calculator_advertiser_disclosure_label),
                    advertiserDisclosureText = getString(R.string.debt_calculator_advertiser_disclosure_cta)
                )
            )
            // The presenter receives the marketing offer callbacks directly.
            it.setMarketingOffersListener(presenter)
        }

        baseBinding.filtersText.setOnClickListener {
            // Visibility is read before toggling. If the filters were shown they become hidden,
            // and the label changes to show_filters with a down chevron; otherwise it changes to
            // hide_filters with an up chevron.
            val visible = baseBinding.layerFilters.isVisible
            baseBinding.layerFilters.isVisible = !visible

            baseBinding.filtersText.run {
                text = getString(
                    if (visible) {
                        R.string.show_filters
                    } else {
                        R.string.hide_filters
                    }
                )

                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (visible) {
                        R.drawable.chevron_down
                    } else {
                        R.drawable.chevron_up
                    },
                    0
                )
            }
        }
    }

    override fun onVisibleToUser() {
        presenter.onVisibleToUser()
    }

    override fun showItemDetails(insuranceItem: InsuranceItem) {
        calraVexActivity?.handleInsuranceClickPrefillTooltip()
    }

    companion object {
        private fun createAdapter(fragment: InsuranceFragment<*>) =
            TypedRecyclerAdapter().apply {
                // Each item class maps to one holder factory. Insurance offers route select, share
                // and details actions back to the presenter.
                registerViewHolder(ViewTypeMapping(InsuranceItem::class.java) { parent ->
                    createInsuranceOfferViewHolder(fragment, parent)
                })
                registerViewHolder(ViewTypeMapping(PaddingItem::class.java) { parent ->
                    createPaddingViewHolder(parent)
                })
                registerViewHolder(ViewTypeMapping(TextItem::class.java) { parent ->
                    createTextViewHolder(parent)
                })
                registerViewHolder(ViewTypeMapping(ImageItem::class.java) { parent ->
                    createImageViewHolder(parent)
                })
                // The footer goes through addMapper rather than registerViewHolder, and its holder
                // gets the presenter cast to FooterViewClickListeners.
                addMapper(FooterItem::class.java) { parent ->
                    createFooterViewHolder(fragment, parent)
                }
            }

        private fun createInsuranceOfferViewHolder(
            fragment: InsuranceFragment<*>,
            parent: ViewGroup
        ) = InsuranceOfferViewHolder(
            parent,
            fragment.presenter::selectItem,
            fragment.presenter::shareItem,
            fragment.presenter::showItemDetails
        )

        private fun createPaddingViewHolder(parent: ViewGroup) = PaddingViewHolder(parent)

        private fun createTextViewHolder(parent: ViewGroup) = TextViewHolder(parent)

        private fun createImageViewHolder(parent: ViewGroup) = ImageViewHolder(parent)

        private fun createFooterViewHolder(fragment: InsuranceFragment<*>, parent: ViewGroup) =
            FooterViewHolder(parent, fragment.presenter as FooterViewClickListeners)
    }
}
