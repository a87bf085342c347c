/*
 * Binds a row whose whole itemView calls onClickSetCardPin when tapped, uses no field of the bound
 * item, and reports the module as seen on each bind.
 */
package dashboard.redesign.holders

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardSetCardPinItem

internal class SetCardPinViewHolder(
    parentView: ViewGroup,
    private val onClickSetCardPin: () -> Unit,
    private val onSeenModule: (String?, String?) -> Unit
) : BaseItemViewHolder<DashboardSetCardPinItem>(parentView, R.layout.row_cashredesign_dashboard_setcardpin) {

    override fun onBind(data: DashboardSetCardPinItem, position: Int) {
        itemView.setOnClickListener { onClickSetCardPin() }

        onSeenModule("Nimbus Wallet Set Card PIN",
            "Banking")
    }
}
