/*
 * Binds a credit-usage item into a recycled list row. The item and the CreditManagerActions
 * listener go to the data-binding layout. The view holder then sets the grade marker, the
 * threshold labels, the bullet links, the accessibility text and the background itself. The
 * show-more pair of views switches between an expanded layout and the text that opens it. The
 * grade markers and the background are cleared before they are set, because the same row is bound
 * again to other items.
 */
package viewholders

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.CreditManagerCardUsageBinding
import app.credit.items.CreditUsageItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import com.calravex.util.makeLinks
import listeners.CreditManagerActions

class CardUsageViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerActions
) : BaseItemViewHolder<CreditUsageItem>(parent, R.layout.layout_credit_manager_card_usage) {

    /**
     * Bound to itemView once, on first access, and reused for every later bind of this row.
     */
    val binding: CreditManagerCardUsageBinding by lazy {
        CreditManagerCardUsageBinding.bind(itemView)
    }

    /**
     * Read on the first bind, before the background is first replaced, so it holds the layout's
     * own background. It is null if the layout has none.
     */
    private val defaultBackground by lazy { binding.contentLayout.background?.constantState }

    /**
     * Expands by showing the extra layout and hiding the trigger text; showLess does the reverse.
     */
    private fun showMore(binding: CreditManagerCardUsageBinding, v: View) {
        binding.showMoreLayout.visibility = View.VISIBLE
        binding.showMoreText.visibility = View.GONE
    }

    private fun showLess(binding: CreditManagerCardUsageBinding, v: View) {
        binding.showMoreLayout.visibility = View.GONE
        binding.showMoreText.visibility = View.VISIBLE
    }

    override fun onBind(data: CreditUsageItem, position: Int) {
        binding.apply {

            setUsageViewModel(data)
            setCardModel(listener)

            // These listeners are set again on every bind and replace the ones from the previously
            // bound item.
            showMoreText.setOnClickListener { showMore(this, it) }
            labelText.setOnClickListener { showLess(this, it) }

            comparisonBinding.apply {
                // All five markers are hidden first so a marker from a previously bound item
                // cannot stay visible. A grade other than A, B, C, D or F leaves all of them
                // hidden; for example, "E" shows none.
                listOf(aYouText, bYouText, cYouText, dYouText, fYouText).forEach { it.visibility = View.GONE }
                when (data.currentUsageGrade) {
                    "A" -> aYouText
                    "B" -> bYouText
                    "C" -> cYouText
                    "D" -> dYouText
                    "F" -> fYouText
                    else -> null
                }?.visibility = View.VISIBLE

                aLabelText.text = data.gradeAMinUsage
                bLabelText.text = data.gradeBMinUsage
                cLabelText.text = data.gradeCMinUsage
                dLabelText.text = data.gradeDMinUsage
                fLabelText.text = data.gradeFMinUsage
            }

            // The second bullet always gets a link (open a new credit card).
            textViewWhatNextBulletPointSecond.makeLinks(data.descriptionTwoLink, R.color.text_link_default) {
                listener.onOpenANewCreditCardClicked()
            }

            // When the flag is false, no link is added during this bind.
            if (data.isLinkVisibleOnThirdBulletPoint) {
                textViewWhatNextBulletPointThird.makeLinks(data.descriptionThreeLink, R.color.text_link_default) {
                    listener.onConsolidateYourDebtClicked()
                }
            }

            includedPanel.root.contentDescription =
                context.getString(R.string.grade_impacted_a11y, data.gradeImpacted.firstGradeImpacted)

            // Restores a fresh copy of the original background before the optional tint, so a row
            // tinted for an earlier item does not stay tinted.
            contentLayout.background = defaultBackground?.newDrawable(itemView.resources)
            // The tint needs a report date for which is24HoursBeforeNow() holds. A null date leaves
            // the default background.
            data.dateReported?.apply {
                if (is24HoursBeforeNow()) {
                    contentLayout.setBackgroundColor(
                            ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                    )
                }
            }
        }
    }
}
