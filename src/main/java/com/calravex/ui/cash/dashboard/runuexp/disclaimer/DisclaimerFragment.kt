/*
 * Shows the disclaimers as a list with a close menu item. On view creation it registers one view
 * holder per item type and sets up the RecyclerView. When the presenter calls
 * showDisclaimerDialog, each disclaimer from data becomes a clickable-link item or a plain item,
 * replacing the adapter's contents. Closing goes through the presenter, which calls back
 * acceptDisclaimer to leave the screen.
 */
package com.calravex.ui.cash.dashboard.runuexp.disclaimer

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashDisclaimerBinding
import com.calravex.ui.cash.enrollment.banner.BannerItem
import com.calravex.ui.cash.enrollment.banner.DisclaimerViewHolder
import com.calravex.ui.cash.enrollment.banner.SpannableDescriptionViewHolder

class DisclaimerFragment : CashMvpFragment<DisclaimerPresenter, CashDisclaimerBinding>(
        CashDisclaimerBinding::inflate
), RunUpDisclaimerView {

    override fun createPresenter(): DisclaimerPresenter = activityComponent.provideDisclaimerPresenter()

    private val adapter = TypedRecyclerAdapter()

    companion object {
        fun newInstance(): DisclaimerFragment {
            val fragment = DisclaimerFragment()
            return fragment
        }
    }

    /**
     * Besides the title style, this is also where the recycler gets built.
     */
    private fun setupToolbar() {
        binding.toolbar.setTitleStyle(R.style.ScLatoBold24)
        setupRecycler()
    }

    private fun setupRecycler() {
        // Each BannerItem subclass maps to its holder, so only these two item types can be shown.
        adapter.registerViewHolder(ViewTypeMapping(BannerItem.SimpleFeaturesItem::class.java) { createDisclaimerHolder(it) })
        adapter.registerViewHolder(ViewTypeMapping(BannerItem.TermsAndConditionSpannableItem::class.java) { createLinkHolder(it) })

        val layoutManager = LinearLayoutManager(binding.termsRecycleView.context)

        binding.termsRecycleView.apply {
            // The list does not take part in nested scrolling with its parent.
            ViewCompat.setNestedScrollingEnabled(this, false)
            this.layoutManager = layoutManager
            adapter = this@DisclaimerFragment.adapter
        }
    }

    private fun createDisclaimerHolder(parent: ViewGroup): BaseItemViewHolder<*> = DisclaimerViewHolder(parent)

    private fun createLinkHolder(parent: ViewGroup): BaseItemViewHolder<*> = SpannableDescriptionViewHolder(parent)

    override fun showDisclaimerDialog() {
        adapter.replaceItems(data.disclaimers.map {
            // Both fields must be set to get a link: Disclaimer("Fees apply", "Fees", null) falls
            // through to a plain item showing "Fees apply".
            if (it.link != null && it.spanText != null) {
                BannerItem.TermsAndConditionSpannableItem(
                        description = it.text,
                        clickableString = it.spanText,
                        clickableSpan = createUrlSpan(it.link, it.spanText)
                )
            } else {
                BannerItem.SimpleFeaturesItem(it.text)
            }
        } as MutableList<BannerItem>)
    }

    /**
     * Only the close item has an analytics name; any other id gives an empty string.
     */
    override fun getMenuItemAnalyticsName(menuItemId: Int): String = when (menuItemId) {
        R.id.ic_close -> getString(R.string.close_key)
        else -> ""
    }

    override fun getMenuItemAnalyticsTitle(menuItemId: Int): String = when (menuItemId) {
        R.id.ic_close -> getString(R.string.banking_vertical)
        else -> ""
    }

    /**
     * Asking about the close id also closes the screen through the presenter before it reports the
     * item as tracked; other ids defer to the base class.
     */
    override fun isTrackedMenuItem(menuItemId: Int): Boolean = when (menuItemId) {
        R.id.ic_close -> {
            presenter.onCloseClicked()
            true
        }
        else -> super.isTrackedMenuItem(menuItemId)
    }

    /**
     * Leaves the screen the same way a back press would.
     */
    override fun acceptDisclaimer() {
        requireActivity().onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu_bw, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Needed so onCreateOptionsMenu runs and the close menu is shown.
        setHasOptionsMenu(true)
    }
}
