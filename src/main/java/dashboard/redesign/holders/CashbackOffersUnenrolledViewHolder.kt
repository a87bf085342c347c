/*
 * Binds a call-to-action card whose header, body and button text come from the moduleCopy given to
 * the constructor, not from the bound item, so every row this holder binds shows the same copy.
 * The button forwards to onCTAClick, and each bind reports the module as seen.
 */
package dashboard.redesign.holders

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.HeaderCtaBinding
import com.calravex.R
import com.calravex.sdk.model.CashbackOffersUnenrolledModuleCopy
import com.calravex.sdk.model.UnEnrolledDashboardOffersItem

internal class CashbackOffersUnenrolledViewHolder(
    parentView: ViewGroup,
    private val moduleCopy: CashbackOffersUnenrolledModuleCopy,
    private val onCTAClick: () -> Unit,
    private val onSeenModule: (String?, String?) -> Unit
) : BaseItemViewHolder<UnEnrolledDashboardOffersItem>(parentView, R.layout.row_cashredesign_dashboard_offers_unenrolled) {

    private val binding by lazy { HeaderCtaBinding.bind(itemView) }

    override fun onBind(data: UnEnrolledDashboardOffersItem, position: Int) {
        with(binding) {
            header.text = moduleCopy.header
            body.text = moduleCopy.body
            cta.text = moduleCopy.cta
            cta.setOnClickListener { onCTAClick() }
        }

        onSeenModule("Cash Back Offers Enroll", "Banking")
    }
}
