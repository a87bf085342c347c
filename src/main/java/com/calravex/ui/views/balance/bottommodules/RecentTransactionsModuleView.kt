/*
 * Shows a collapsible list of recent transactions whose visibility is switched by tapping a
 * chevron. A private flag holds the expanded state and is kept in step with the chevron's selected
 * state. setUpRecyclerView gives the list a vertical LinearLayoutManager and the caller's adapter.
 * setBottomModuleState then pushes the items into that list, and it switches to an action state
 * when the only item is a footer.
 */
package com.calravex.ui.views.balance.bottommodules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import adapter.TypedRecyclerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecentTransactionsModuleBinding
import app.tracking.TrackVerticalNamed
import com.calravex.sdk.model.TransactionFooterItem
import com.calravex.sdk.model.TransactionableItem
import modules.BaseModuleView

class RecentTransactionsModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModuleView(context, attrs, defStyleAttr), TrackVerticalNamed {

    /**
     * The layout is inflated with attachToRoot set to true, so it becomes a child of this view.
     * Because init reads binding, inflation happens during construction.
     */
    val binding: RecentTransactionsModuleBinding by lazy { inflateBinding(context, this) }

    /**
     * false means collapsed. init clears the chevron's selected state so that it matches.
     */
    private var expanded: Boolean = false

    init {
        binding.chevronIcon.isSelected = false
        binding.chevronIcon.setOnClickListener { v -> toggleExpanded(v) }
    }

    /**
     * Each tap flips the flag and the chevron's selected state, and moves the list between VISIBLE
     * and GONE. GONE also removes the list's space from the layout.
     */
    private fun toggleExpanded(v: View) {
        if (!expanded) {
            expanded = true
            v.isSelected = true
            binding.recentTransactionsList.visibility = View.VISIBLE
        } else {
            expanded = false
            v.isSelected = false
            binding.recentTransactionsList.visibility = View.GONE
        }
    }

    private fun inflateBinding(context: Context, view: RecentTransactionsModuleView): RecentTransactionsModuleBinding {
        return RecentTransactionsModuleBinding.inflate(LayoutInflater.from(context), view, true)
    }

    fun setBottomModuleState(recentTransactions: List<TransactionableItem>) {
        with(binding) {
            recentTransactionsList.updateRecyclerViewList(recentTransactions.toMutableList())

            // For example, a list holding exactly one TransactionFooterItem triggers
            // showActionState. An empty list does not, because size must be 1.
            if (recentTransactions.size == 1 && recentTransactions.first() is TransactionFooterItem) {
                recentTransactionsList.showActionState()
            }
        }
    }

    fun setUpRecyclerView(adapter: TypedRecyclerAdapter) {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            binding.recentTransactionsList.configureRecyclerView(this, adapter)
        }
    }

    /**
     * These tracking names start empty until the host assigns them.
     */
    override var trackName = ""
    override var verticalName = ""
    var viewModuleName = ""
}
