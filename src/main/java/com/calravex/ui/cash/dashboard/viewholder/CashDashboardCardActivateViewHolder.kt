/*
 * Shows a card-reissue module whose title, body, CTA label and background colour depend on the
 * item's reactivation type: update address, activate or expired. Each of these types sets a module
 * name, fills the views and reports an impression through onViewModule with that name and
 * "Banking". Any other type changes only the root's visibility. The CTA passes the type and module
 * name to onCtaClick, and the close button hides the card and passes the name to onCloseCLick.
 */
package com.calravex.ui.cash.dashboard.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calravex.R
import app.binding.ItemCardActivateModuleBinding
import com.calravex.sdk.model.CashReactivationModuleType
import com.calravex.sdk.model.DashboardCardReactivationItem
import adapter.BaseItemViewHolder

/**
 * Cash dashboard card activate view holder
 */
class CashDashboardCardActivateViewHolder(
    parentView: ViewGroup,
    private val onCtaClick: (CashReactivationModuleType, String) -> Unit,
    private val onCloseCLick: (String) -> Unit,
    private val onViewModule: (String, String) -> Unit
) : BaseItemViewHolder<DashboardCardReactivationItem>(parentView, R.layout.item_card_activate_module) {

    private val binding by lazy {
        ItemCardActivateModuleBinding.bind(itemView)
    }

    /**
     * Holds the name chosen by the latest onBind; the click lambdas read it when clicked, not when
     * bound.
     */
    lateinit var moduleName: String

    override fun onBind(data: DashboardCardReactivationItem, position: Int) {
        binding.root.visibility = View.VISIBLE
        when (data.type) {
            CashReactivationModuleType.UPDATE_ADDRESS -> {
                moduleName = "Reissue - Confirm Address"
                binding.title.text = getFormattedString(R.string.cash_reactivate_update_address_title)
                // The address's single-line form fills the body's format string.
                binding.body.text = getFormattedString(R.string.cash_reactivate_update_address_body, data.address?.formattedAddressSingleLine)
                binding.cta.text = getFormattedString(R.string.update)
                // Only the update-address type sets the close button visible; the other types
                // leave its visibility as it was.
                binding.close.visibility = View.VISIBLE
                binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.new_lb025_lb400)
                )
                // Called on every bind, so a card that scrolls back into view reports again.
                onViewModule(moduleName, "Banking")
            }
            CashReactivationModuleType.ACTIVATE -> {
                moduleName = "Reissue - Activate Card"
                binding.title.text = getFormattedString(R.string.cash_reactivate_activate_title)
                binding.body.text = getFormattedString(R.string.cash_reactivate_activate_body)
                binding.cta.text = getFormattedString(R.string.activate)
                binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.new_lb025_lb400)
                )
                onViewModule(moduleName, "Banking")
            }
            CashReactivationModuleType.EXPIRED -> {
                moduleName = "Reissue - Card Expired"
                binding.title.text = getFormattedString(R.string.cash_reactivate_expired_title)
                binding.body.text = getFormattedString(R.string.cash_reactivate_expired_body)
                binding.cta.text = getFormattedString(R.string.activate)
                // The expired card uses its own background colour; the other two types share one.
                binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.new_r025_r400)
                )
                onViewModule(moduleName, "Banking")
            }
            else -> {
                // Do nothing
            }
        }

        binding.cta.setOnClickListener {
            onCtaClick(data.type, moduleName)
        }
        binding.close.setOnClickListener {
            // Hides the whole card before notifying. onBind sets the root visible again on rebind.
            binding.root.visibility = View.GONE
            onCloseCLick(moduleName)
        }
    }

    /**
     * formatArgs is always passed as one format argument, so string resources without a
     * placeholder ignore it.
     */
    private fun getFormattedString(@StringRes resId: Int, formatArgs: Any? = null): String =
        binding.root.context.getString(resId, formatArgs)

}
