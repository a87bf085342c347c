/*
 * Binds a dashboard enroll item's model into a banner view, forwarding the banner's call-to-action
 * to onCtaClick, and reports the module as seen to onSeenModule.
 */
package com.calravex.ui.cash.dashboard.garvoro

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import app.binding.CashEnrolBannerModuleBinding
import com.calravex.sdk.model.DashboardBuilder2EnrollItem

class DashboardBuilder2EnrollViewHolder(
    parentView: ViewGroup,
    private val onCtaClick: () -> Unit,
    private val onSeenModule: (String, String) -> Unit) :

    BaseItemViewHolder<DashboardBuilder2EnrollItem>(parentView, R.layout.row_cash_dashboard_builder2_enroll_item) {

    private val binding: CashEnrolBannerModuleBinding by lazy {
        CashEnrolBannerModuleBinding.bind(itemView)
    }

    override fun onBind(data: DashboardBuilder2EnrollItem, position: Int) {
        binding.banner.bind(data.model) { onCtaClick() }

        // Runs on every bind with fixed labels, so a recycled or rebound row reports the module
        // again each time.
        onSeenModule("Builder 2.0 Unenrolled", "Banking")
    }

}
