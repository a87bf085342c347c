/*
 * Binds a Builder 2.0 enrollment item into a dashboard list row: taps on the card's call to action
 * go to the onCtaClick callback, and each bind reports the module as seen.
 */
package com.calravex.ui.cash.dashboard.garvoro

import android.view.ViewGroup
import com.calravex.R
import app.binding.RowCashDashboardBuilder2EnrollItemBinding
import com.calravex.sdk.model.DashboardBuilder2EnrollItem
import adapter.BaseItemViewHolder

class CashDashboardBuilder2EnrollItemViewHolder(
  parentView: ViewGroup, private val onCtaClick: () -> Unit, private val onSeenModule: (String, String) -> Unit
) : BaseItemViewHolder<DashboardBuilder2EnrollItem>(
  parentView, R.layout.row_cash_dashboard_builder2_enroll_item
) {

  private val binding: RowCashDashboardBuilder2EnrollItemBinding by lazy { RowCashDashboardBuilder2EnrollItemBinding.bind(itemView) }

  override fun onBind(data: DashboardBuilder2EnrollItem, position: Int) {
    binding.enrollCard.bind(data.model) { onCtaClick() }
    // This runs on every bind, so a row that is rebound while scrolling reports the same fixed
    // pair of labels again.
    onSeenModule("Builder 2.0 Unenrolled", "Banking")
  }
}
