/*
 * Dashboard add-money banner that routes its disclaimer and add-money texts to the constructor
 * callbacks. On each bind it also reports a module view with a fixed name and tag.
 */
package dashboard

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.CashBaseCardBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardVariationTransferMoneyItem

class ValneRexBannerViewHolder(parentView: ViewGroup,
                                              private val onClickTransferMoneyButton: () -> Unit,
                                              private val onClickDisclaimersButton: () -> Unit,
                                              private val onViewModule: (moduleName : String, tags : String) -> Unit) : BaseItemViewHolder<DashboardVariationTransferMoneyItem>(parentView, R.layout.row_credit_booster_enrollment_banner_v2) {

    val binding: CashBaseCardBinding by lazy { CashBaseCardBinding.bind(itemView) }

    /**
     * Nothing from the bound item is read, and the listeners are reassigned on every bind, so a
     * recycled holder keeps only the latest ones.
     */
    override fun onBind(data: DashboardVariationTransferMoneyItem, position: Int) {
        binding.disclaimerTv.setOnClickListener {
            onClickDisclaimersButton()
        }

        binding.addMoneyTv.setOnClickListener {
            onClickTransferMoneyButton()
        }

        onViewModule("Add Money", "Banking");
    }
}
