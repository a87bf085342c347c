/*
 * Binds an inquiry fall-off item to a recycled row. It wires the title block to report the
 * credit-inquiries factor and sets the accessibility description on the link block. It then
 * restores the row background and may tint it. The binding and the default background are captured
 * once per row and reused across binds.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.InquiryFallOffBinding
import app.credit.items.InquiryFallOffItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import com.calravex.ui.profile.CreditFactor
import listeners.CreditManagerPresenter

class InquiryFallOffViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerPresenter
) : BaseItemViewHolder<InquiryFallOffItem>(parent, R.layout.item_inquiry_fall_off) {

    private val binding: InquiryFallOffBinding by lazy {
        InquiryFallOffBinding.bind(itemView)
    }

    private val defaultBackground by lazy { binding.rootLayout.background?.constantState }

    override fun onBind(data: InquiryFallOffItem, position: Int) {
        binding.setInquiryItem(data)
        binding.titleBlock.root
                .setOnClickListener {
                    // The factor is always CREDIT_INQUIRIES; the bound item has no effect on which
                    // factor is reported.
                    listener.onCreditFactorClicked(CreditFactor.CREDIT_INQUIRIES)
                }
        binding.linkBlock.root.contentDescription =
            context.getString(R.string.grade_impacted_a11y, data.gradeImpacted.firstGradeImpacted)
        // Restoring first keeps a tint from an earlier item off this one.
        binding.rootLayout.background = defaultBackground?.newDrawable(itemView.resources)
        // The tint applies only when a report date exists and is24HoursBeforeNow() is true for it.
        data.dateReported?.apply {
            if (is24HoursBeforeNow()) {
                binding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                )
            }
        }
    }
}
