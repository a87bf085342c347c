/*
 * Shows a cash card whose frozen state is stored as the inverse of the view's own selected flag.
 * Both setFrozen and direct setSelected calls end in updateFreezeButton. It mirrors the state onto
 * the card layout and image and switches the freeze button's text, icon and tint. The init block
 * runs this once, so the button starts with the unfrozen text, icon and tint.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.CashCardBinding
import com.calravex.R
import clicklisteners.ClickListeners

class PhysicalCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CashCardBinding by lazy {
        CashCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateFreezeButton(frozen: Boolean) {
        with(binding) {
            cardLayout.isSelected = !frozen
            cardImage.isSelected = !frozen

            val freezeButtonText: String
            val iconId: Int
            val color: Int
            // Frozen offers the unfreeze title and icon with b100_b50, and unfrozen offers the
            // freeze title and icon with n000_n800. The same color resource goes to both
            // setIconColorTint and setTextColor.
            if (frozen) {
                freezeButtonText = context.getString(R.string.manage_card_unfreeze_card_button_title)
                iconId = R.drawable.ic_unfreeze_card
                color = R.color.b100_b50
            } else {
                freezeButtonText = context.getString(R.string.manage_card_freeze_card_button_title)
                iconId = R.drawable.ic_freeze_card
                color = R.color.n000_n800
            }
            freezeUnfreezeButton.setIcon(iconId)
            freezeUnfreezeButton.setIconColorTint(color)
            freezeUnfreezeButton.text = freezeButtonText
            freezeUnfreezeButton.setTextColor(color)
        }
    }

    /**
     * Derived rather than stored, so a setSelected call from outside changes it too.
     */
    val isFrozen: Boolean
        get() = !isSelected

    fun setFrozen(frozen: Boolean) {
        setSelected(!frozen)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateFreezeButton(!selected)
    }

    init {
        setFrozen(false)
    }

    fun setOnClickListenerFreezeUnfreezeButton(listener: (View) -> Unit) {
        binding.freezeUnfreezeButton.setOnClickListener { v ->
            val clickTypeId = if (isFrozen) {
                context.getString(R.string.unfreeze_card_click_type)
            } else {
                context.getString(R.string.freeze_card_click_type)
            }
            ClickListeners.trackClick(v, clickTypeId, "Banking")
            listener(v)
        }
    }

}
