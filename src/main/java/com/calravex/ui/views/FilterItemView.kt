/*
 * Labeled checkbox row used as a child of FilterItemGroup. Its label comes from the itemLabel
 * attribute. A tap on the row asks the owning group through onItemSelected and sets the checkbox
 * to the returned value, so the group decides whether the row ends up checked.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.FilterItemBinding
import com.calravex.R

@StabilityInferred(parameters = 0)
class FilterItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before the first tap, or the click throws
     * UninitializedPropertyAccessException. FilterItemGroup assigns it in bindItems.
     */
    lateinit var filterItemGroup: FilterItemGroup

    /**
     * Java callers see the getter as getIsChecked. The value always mirrors the inner checkbox.
     */
    @get:JvmName("getIsChecked")
    var isChecked: Boolean
        get() = binding.checkBox.isChecked
        set(value) {
            binding.checkBox.isChecked = value
        }

    private var label: String = ""

    private val binding by lazy {
        createBinding(context)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FilterItemView).run {
            label = getString(R.styleable.FilterItemView_itemLabel).orEmpty()
            recycle()
        }
        binding.itemText.text = label

        setOnClickListener {
            onItemClicked(it)
        }
    }

    private fun onItemClicked(view: View) {
        // The view's own id is what the group stores in checkedIds.
        isChecked = filterItemGroup.onItemSelected(id)
    }

    private fun createBinding(context: Context): FilterItemBinding {
        val layoutInflater = LayoutInflater.from(context)
        return FilterItemBinding.inflate(layoutInflater, this, true)
    }
}
