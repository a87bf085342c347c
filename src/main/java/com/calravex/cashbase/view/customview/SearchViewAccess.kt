package com.calravex.cashbase.view.customview

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView

/**
 * Reaches the views inside an appcompat [SearchView] by the ids of its own layout.
 */
object SearchViewAccess {
    fun findCloseButton(searchView: SearchView): ImageView =
        searchView.findViewById(androidx.appcompat.R.id.search_close_btn)

    fun findSearchText(searchView: SearchView): EditText =
        searchView.findViewById(androidx.appcompat.R.id.search_src_text)
}
