/*
 * Binds one dashboard card-reissue prompt into a recycled list row. onBind casts the model, and
 * bindCard picks title, body, button text, background colour and an analytics module name by
 * reactivation type, reports the view, then wires the CTA and close buttons. The click handlers
 * read moduleName, which each bind sets, so they report the name from the most recent bind.
 */
package app.card

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.CtaCardBinding2
import com.calravex.R
import com.calravex.sdk.model.CashReactivationModuleType
import com.calravex.sdk.model.DashboardCardReactivationItem

class CardActivationModule(
    parentView: ViewGroup,
    private val onCtaClick: (type: CashReactivationModuleType, moduleName: String) -> Unit,
    private val onCloseCLick: (moduleName: String) -> Unit,
    private val onViewModule: (moduleName: String, sectionName: String) -> Unit
) :
    BaseItemViewHolder<Any?>(parentView, R.layout.item_card_activate_module) {
    /**
     * Assigned in bindCard before the click listeners are attached; both handlers pass it to their
     * callbacks.
     */
    lateinit var moduleName: String

    private val binding by lazy { CtaCardBinding2.bind(itemView) }

    /**
     * Always passes value as a format argument, even when null; surplus arguments are ignored by
     * string formatting, so strings without placeholders are unaffected.
     */
    private fun getString2(@StringRes id: Int, value: Any? = null): String =
        binding.root.context.getString(id, value)

    override fun onBind(model: Any?, position: Int) {
        // A null model or any type other than DashboardCardReactivationItem makes this cast throw.
        bindCard(model as DashboardCardReactivationItem, position)
    }

    @SuppressLint("StringFormatMatches")
    protected fun bindCard(data: DashboardCardReactivationItem, position: Int) {
        // Restores visibility, because onCloseClicked hides the root and a recycled holder would
        // otherwise stay hidden.
        binding.root.isVisible = true
        when (data.type) {
            CashReactivationModuleType.UPDATE_ADDRESS -> {
                moduleName = "Reissue - Confirm Address"
                binding.title.text = getString2(R.string.cash_reactivate_update_address_title)
                binding.body.text = getString2(R.string.cash_reactivate_update_address_body, data.address?.formattedAddressSingleLine)
                binding.cta.text = getString2(R.string.update)
                binding.close.isVisible = true
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.new_lb025_lb400)
                )
                // Called on every bind, so rebinding the same item reports the view again, always
                // under the "Banking" section.
                onViewModule(moduleName, "Banking")
            }
            CashReactivationModuleType.ACTIVATE -> {
                moduleName = "Reissue - Activate Card"
                binding.title.text = getString2(R.string.cash_reactivate_activate_title)
                binding.body.text = getString2(R.string.cash_reactivate_activate_body)
                binding.cta.text = getString2(R.string.activate)
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.new_lb025_lb400)
                )
                onViewModule(moduleName, "Banking")

            }
            CashReactivationModuleType.EXPIRED -> {
                moduleName = "Reissue - Card Expired"
                binding.title.text = getString2(R.string.cash_reactivate_expired_title)
                binding.body.text = getString2(R.string.cash_reactivate_expired_body)
                binding.cta.text = getString2(R.string.activate)
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.new_r025_r400)
                )

                onViewModule(moduleName, "Banking")
            }
        }
        // Replaced on each bind, so the CTA reports the type of the item bound last.
        binding.cta.setOnClickListener { onCtaClicked(data, it) }
        binding.close.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCtaClicked(item: DashboardCardReactivationItem, view: View) {
        onCtaClick(item.type, moduleName)
    }

    private fun onCloseClicked(view: View) {
        // Only hides this row's view; removing the item from the list is left to the onCloseCLick
        // callback.
        binding.root.isGone = true
        onCloseCLick(moduleName)
    }
}
