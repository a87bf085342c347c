/*
 * Renders a PotentialFactorItem into a credit factor card and forwards link, card, action and
 * disclosure taps to the constructor callbacks. onBind styles the grade badge from the item's
 * Grade colors and fills in the title, HTML description and subtitle. It then rebuilds the actions
 * container from empty. An over-utilization row is added when both of its amounts are nonzero.
 * Then, only when action items exist, the advertiser disclosure is added, followed by one small
 * action row per item.
 */
package com.calravex.ui.items.potentialfactor

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ActionItemSmallBinding
import app.binding.ItemAdvDisclosureBinding
import app.binding.CreditFactorCardBinding
import app.binding.CreditOverUtilizationBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.setHtmlText

class PotentialFactorViewHolder(
    parent: ViewGroup,
    private val onLinkClicked: (PotentialFactorItem, href: String) -> Unit,
    private val onCardClicked: (PotentialFactorItem) -> Unit,
    private val onActionClicked: (PotentialFactorItem, SmallActionItem) -> Unit,
    private val onAdvertiserDisclosureClicked: () -> Unit
) : BaseItemViewHolder<PotentialFactorItem>(parent, R.layout.item_potential_credit_factor) {

    /**
     * Lazy, so the binding is created once per holder on its first bind and reused each time the
     * holder is recycled.
     */
    val binding: CreditFactorCardBinding by lazy {
        CreditFactorCardBinding.bind(itemView)
    }

    override fun onBind(data: PotentialFactorItem, position: Int) {
        val context = itemView.context
        with(binding) {
            // Grade
            val grade = data.grade
            letterGrade.apply {
                // Border, fill and text colors come from the Grade's color resource ids, resolved
                // against the item view's context.
                foregroundTintList = ColorStateList.valueOf(context.getColor(grade.borderColor))
                backgroundTintList = ColorStateList.valueOf(context.getColor(grade.fillColor))
                setTextColor(context.getColor(grade.textColor))
                setText(grade.title)
                // The spoken label combines the card title and the grade's title string through
                // the desc_grade format.
                contentDescription = context.resources.getString(
                    R.string.desc_grade,
                    data.title,
                    context.getString(grade.title)
                )
            }

            // Main copy
            titleText.text = data.title
            description.setHtmlText(
                html = data.descriptionHtml,
                linkColor = context.getColor(R.color.text_link_default),
                linkUnderline = true,
                onLinkClicked = { href -> onLinkClicked(data, href) }
            )
            // For example, subtitle items ["A", "B"] show as "A  |  B", and an empty list gives
            // empty text.
            subtitle.text = data.subtitleItems.joinToString("  |  ")
            root.setOnClickListener { onCardClicked(data) }

            // Actions
            actionsLayout.removeAllViews()

            // 1. Credit over Utilization
            data.creditOverUtilization?.let { creditOverUtilization ->
                if (creditOverUtilization.suggestedMaxUsage != 0.0 && creditOverUtilization.amountOverSuggested != 0.0) {

                    // actionsLayout is emptied earlier in onBind, so a recycled card does not pile
                    // up rows. This row is attached at once and needs both amounts nonzero, so 0.0
                    // in either hides it.
                    CreditOverUtilizationBinding.inflate(
                        LayoutInflater.from(context),
                        actionsLayout,
                        true
                    ).let { creditOverUtilizationBinding ->
                        creditOverUtilizationBinding.suggestedMaxUsage.text =
                            creditOverUtilization.suggestedMaxUsage.toDollarFormat()
                        creditOverUtilizationBinding.overSuggestedUsage.text =
                            creditOverUtilization.amountOverSuggested.toDollarFormat()
                    }
                }
            }

            // 2. Advertiser Disclosure
            ItemAdvDisclosureBinding.inflate(
                LayoutInflater.from(context), actionsLayout, false
            ).root.let { rootView ->
                val disclosureView: AdvertiserDisclosureView? =
                    rootView.findViewById(R.id.advertiserDisclosureView)
                // The disclosure layout is inflated without being attached. Its bottom padding is
                // zeroed and its tap goes to onAdvertiserDisclosureClicked, even when it ends up
                // not being added.
                disclosureView?.let { advertiserDisclosureView ->
                    advertiserDisclosureView.setPadding(
                        advertiserDisclosureView.paddingLeft,
                        advertiserDisclosureView.paddingTop,
                        advertiserDisclosureView.paddingRight,
                        0
                    )
                    advertiserDisclosureView.setClickCallback { onAdvertiserDisclosureClicked() }
                }

                //3. Action Items
                data.actionItems?.takeIf { it.isNotEmpty() }?.let { actionItems ->
                    actionsLayout.addView(rootView)

                    // The disclosure root is added only when actionItems is non-null and
                    // non-empty, so it always comes before the action rows. Each row is inflated
                    // attached and bound with the item and onActionClicked.
                    actionItems.forEach { actionItem ->
                        ActionItemSmallBinding.inflate(
                            LayoutInflater.from(context),
                            actionsLayout,
                            true
                        ).bind(
                            data,
                            actionItem,
                            onActionClicked
                        )
                    }
                }
            }
        }
    }
}
