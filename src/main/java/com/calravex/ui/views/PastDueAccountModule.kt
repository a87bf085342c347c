/*
 * Shows a titled list of past-due account rows. The title comes from the TitleSubtitleModule
 * styleable at inflation and can later be replaced through title. Assigning items pushes a fresh
 * mutable copy into a TypedRecyclerAdapter registered for PastDueAccountItem. In the layout editor
 * a single sample row is shown instead.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PastDueAccountModuleBinding
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.R
import com.calravex.ui.items.alert.PastDueAccountItem
import com.calravex.ui.items.alert.PastDueAccountViewHolder

class PastDueAccountModule @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * The initial empty value is stored without running the setter, so the title view is first
     * written only when init or a caller assigns title.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.titleView.text = value
        }

    var items: List<PastDueAccountItem> = emptyList()
        set(value) {
            field = value
            recyclerViewAdapter.replaceItems(value.toMutableList())
        }

    private val recyclerViewAdapter = TypedRecyclerAdapter().apply {
        registerViewHolder(ViewTypeMapping(PastDueAccountItem::class.java, ::PastDueAccountViewHolder))
    }

    private val binding = PastDueAccountModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding and the adapter are initialized, which both the title setter and the
     * adapter assignment depend on. The preview row goes to the adapter directly, so items stays
     * an empty list.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TitleSubtitleModule)
        // Attribute index 1 of TitleSubtitleModule holds the title
        title = typedArray.getString(1) ?: ""
        typedArray.recycle()

        binding.recyclerView.adapter = recyclerViewAdapter

        if (isInEditMode) {
            val pastDueAccountItem = PastDueAccountItem("Account", "\$34.29", "Reported", R.color.y100_y050)
            recyclerViewAdapter.replaceItems(mutableListOf(pastDueAccountItem))
        }
    }
}
