/*
 * Draws one category tab as an inflated icon, label and card whose look switches between a
 * selected and an unselected style. The icon resource ids and the title come from XML attributes
 * in init, or from the public properties. select and deselect then apply the matching icon, tint,
 * card background and text color, and record the state. The badge methods show or hide a red dot
 * and a new label, separately from selection.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.util.CSPreferences
import com.calravex.util.setTintToImageView
import app.binding.CategoryTabBinding

class CategoryTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Lazy, so the first access inflates the layout and attaches it to this view; init makes that
     * first access when attributes are given.
     */
    private val binding by lazy { inflateBinding(context, this) }
    /**
     * Changed by select, deselect and setItemSelected; setItemSelected stores the flag only and
     * leaves the icon and colors as they are.
     */
    private var itemSelected = false
    var selectedImgRsc = 0
    var unselectedImgRsc = 0

    private fun inflateBinding(context: Context, parent: ViewGroup = this): CategoryTabBinding {
        return CategoryTabBinding.inflate(LayoutInflater.from(context), parent, true)
    }

    /**
     * Setting this also gives the label a spoken description, built from the string resource with
     * the title inserted.
     */
    var titleTab: CharSequence = ""
        set(value) {
            field = value
            binding.labelText.text = value
            binding.labelText.contentDescription =
                context.getString(R.string.default_button_content_desc, value)
        }

    fun isItemSelected(): Boolean {
        return itemSelected
    }

    fun setItemSelected(itemSelected: Boolean) {
        this.itemSelected = itemSelected
    }

    fun select() {
        itemSelected = true
        binding.tabIcon.setImageResource(selectedImgRsc)
        binding.tabIcon.setTintToImageView(R.color.secondary_cta_bg)
        binding.card.setBackgroundResource(R.drawable.tab_round_selected)
        binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.secondary_cta_bg))
    }

    fun deselect() {
        itemSelected = false
        binding.tabIcon.setImageResource(unselectedImgRsc)
        binding.tabIcon.setTintToImageView(R.color.greya4b_grey7d)
        binding.card.setBackgroundResource(R.drawable.tab_round_unselected)
        binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.greya4b_grey7d))
    }

    fun setBadgeVisible(isBadgeVisible: Boolean) {
        binding.redDot.isVisible = isBadgeVisible
    }

    /**
     * The new label stays visible until CSPreferences reports the tab with this tag as opened.
     */
    fun updateNewBadge(tag: String) {
        val isVisible = !CSPreferences.getIsNewTabOpen(tag)
        binding.newAlertLabel.isVisible = isVisible
    }

    /**
     * Runs after the property initializers above, so the ids read here are not reset to zero
     * afterwards. Styleable entries are read by index: 0 is the selected icon, 1 the title text
     * and 2 the unselected icon, each with a default. The title goes straight to the label, so no
     * content description exists until titleTab is assigned.
     */
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CategoryTabItem, 0, 0
            )
            val title = resources.getText(
                typedArray.getResourceId(
                    1, R.string.credit
                )
            )
            binding.labelText.text = title
            selectedImgRsc = typedArray.getResourceId(
                0, R.drawable.icon_creditcard
            )
            binding.tabIcon.setImageResource(selectedImgRsc)
            unselectedImgRsc = typedArray.getResourceId(
                2, R.drawable.icon_creditcard_unselected
            )
            typedArray.recycle()
        }
    }

    companion object
}
