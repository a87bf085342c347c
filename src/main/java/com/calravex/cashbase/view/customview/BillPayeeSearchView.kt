/*
 * A search field that, once constructed, restyles its inner text field with fixed text and hint
 * colours and a font, and gives its close button an accessibility description; both inner views
 * are looked up through SearchViewAccess.
 */
package com.calravex.cashbase.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.R

class BillPayeeSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.BillPayeeSearchView
) : SearchView(context, attrs, defStyleAttr) {

    init {
        setSearchText()
        SearchViewAccess.findCloseButton(this).contentDescription = context.getString(R.string.clear)
    }

    /**
     * Runs from init, so the text field is styled as soon as the view is constructed.
     */
    private fun setSearchText() {
        val searchText = SearchViewAccess.findSearchText(this)
        searchText.setTextColor(ContextCompat.getColor(context, R.color.system_neutral_n005))
        searchText.setHintTextColor(ContextCompat.getColor(context, R.color.N005_opacity_30))
        searchText.typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
    }
}
