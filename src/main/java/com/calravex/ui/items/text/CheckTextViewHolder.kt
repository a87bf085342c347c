package com.calravex.ui.items.text

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R

/**
 * Checkbox with a text label, bound to [CheckTextItem]
 * @param parentView parent view on which check text item view to be displayed
 * @param onCheckChanged listener to be notified when checkbox state changes
 * @param onTextClick Nullable listener to handle the text click action
 */
class CheckTextViewHolder(
    parentView: ViewGroup,
    private val onCheckChanged: (CheckTextItem) -> Unit,
    private val onTextClick: ((CheckTextItem) -> Unit)? = null
) : BaseItemViewHolder<CheckTextItem>(parentView, R.layout.layout_borderless_check_text) {

    /** Label text view */
    private val checkboxLabel = itemView.findViewById<TextView>(R.id.label)

    /** Checkbox view */
    private val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)

    override fun onBind(data: CheckTextItem, position: Int) {
        checkboxLabel.text = data.label
        checkboxLabel.setOnClickListener {
            onTextClick?.invoke(data)
            // Toggling the checkbox fires its change listener, so a label tap also updates the
            // item; onTextClick runs first and sees the old state.
            checkbox.performClick()
        }
        // Set before this bind's listener is attached, so this bind's onCheckChanged is not called
        // for it.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = data.isChecked
        // A null description for the current state leaves itemView's previous description in
        // place.
        if (data.isChecked) data.checkedContentDescription?.let {
            itemView.contentDescription = it
        } else {
            data.uncheckedContentDescription?.let {
                itemView.contentDescription = it
            }
        }
        // Writes the new state back into the item, so a later bind restores it.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            onCheckChanged(data)

            if (data.isChecked) data.checkedContentDescription?.let {
                itemView.contentDescription = it
            } else {
                data.uncheckedContentDescription?.let {
                    itemView.contentDescription = it
                }
            }
        }
    }
}
