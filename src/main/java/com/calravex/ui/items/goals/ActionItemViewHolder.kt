/*
 * Binds an ActionItem to a goal action card: it tags the view with module tracking properties,
 * sends card taps to onClick and info taps (tooltip or end icon) to onInfoClicked, and picks the
 * icon source and start-text styling from optional fields. Most branches that set something also
 * undo it in the other case, so a recycled holder does not keep the previous item's tooltip,
 * drawable, style or start-text click.
 */
package com.calravex.ui.items.goals

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemGoalActionCardBinding
import coil.load
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.getAnalyticsActionName
import com.calravex.util.setModule
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml

private const val ACTION_TITLE_LETTER_SPACING = 0.05f

class ActionItemViewHolder(
    parent: ViewGroup,
    private val onClick: (ActionItem) -> Unit,
    private val onInfoClicked: (ActionItem) -> Unit
) : BaseItemViewHolder<ActionItem>(parent, R.layout.item_goal_action_card) {

    /**
     * Created from itemView on first bind, then reused for every later bind of this holder.
     */
    private val binding: ItemGoalActionCardBinding by lazy { ItemGoalActionCardBinding.bind(itemView) }

    override fun onBind(data: ActionItem, position: Int) {
        with(binding) {
            setModule(
                itemView,
                ModuleTrackingEvent.ModuleProperties(
                    data.action.vertical,
                    data.index,
                    getAnalyticsActionName(data.action.name)
                )
            )

            itemView.setSafeOnClickListener {
                onClick(data)
            }

            // A null tooltip hides the end text; its earlier click listener stays attached but the
            // hidden view receives no taps.
            data.tooltipText?.let {
                endText.isVisible = true
                endText.text = it
                endText.contentDescription = it

                endText.setOnClickListener {
                    onInfoClicked(data)
                }
            } ?: run {
                endText.isVisible = false
            }

            // A null or empty URL falls back to the bundled imageRes; otherwise Coil loads the URL
            // into the icon.
            if (data.imageUrl.isNullOrEmpty()) {
                icon.setImageResource(data.imageRes)
            } else {
                icon.load(data.imageUrl)
            }

            icon.contentDescription = data.imageContentDescription

            startText.text = data.startText
            text.text = data.text.toString().toHtml()
            text.setTextAppearance(R.style.ScLatoBold14)
            text.text = data.text.toString().toHtml()
            text.setTextAppearance(R.style.ScLatoBold14)

            // Read before setTextAppearance, which can apply the style's own color, so each branch
            // restores the color the view already had.
            val defaultStartTextColor = startText.textColors

            data.startTextDrawableRes?.also {
                startText.letterSpacing = 0f
                startText.setTextAppearance(R.style.Subtitle2)
                startText.setTextColor(defaultStartTextColor)
                startText.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.resources.getDrawable(it, null),
                    null,
                    null,
                    null
                )
            } ?: run {
                startText.setTextAppearance(R.style.ScLatoBold10)
                startText.setTextColor(defaultStartTextColor)
                startText.setCompoundDrawables(null, null, null, null)
                startText.letterSpacing = ACTION_TITLE_LETTER_SPACING
            }

            // Runs after the block above, so an end icon replaces any start drawable; without one,
            // a start drawable set above stays and startText is made non-clickable.
            data.startTextEndIconResource?.also {
                startText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    itemView.resources.getDrawable(it, null),
                    null
                )

                startText.setSafeOnClickListener {
                    onInfoClicked(data)
                }
            } ?: run {
                startText.setOnClickListener(null)
                startText.isClickable = false
            }
        }
    }
}
