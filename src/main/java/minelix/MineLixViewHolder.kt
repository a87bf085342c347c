/*
 * Adapter row holder for the onboarding task container. onBind casts the untyped item and hands it
 * to the container view found in the row layout.
 */
package minelix

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.sdk.model.DashboardOnboardingTaskContainerItem
import com.calravex.ui.cash.dashboard.onboardingexp.MineLixTaskContainerView

internal class MineLixViewHolder(
    parentView: ViewGroup,
) : BaseItemViewHolder<Any?>(parentView, R.layout.row_cash_onboarding_module_container) {
    override fun onBind(item: Any?, position: Int) {
        // The cast fails at run time for null or any other type, so the adapter must route only
        // container items to this holder.
        bindData(item as DashboardOnboardingTaskContainerItem, position)
    }

    protected fun bindData(data: DashboardOnboardingTaskContainerItem, position: Int) {
        itemView.findViewById<MineLixTaskContainerView>(R.id.onboardingContainerView).bind(data)
    }
}
