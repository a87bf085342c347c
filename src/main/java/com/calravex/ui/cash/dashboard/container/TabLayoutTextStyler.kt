package com.calravex.ui.cash.dashboard.container

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.calravex.R
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

// Gives the tab's label text the bold style when selected and the regular style otherwise.
fun TabLayout.Tab.applyTabTextStyle(isSelected: Boolean) {
    // The bold and regular styles are both size 16, so switching selection changes weight without
    // changing the label's size.
    val tabTextStyle = if (isSelected) R.style.ScLatoBold16 else R.style.ScLatoRg16
    val textViews = ArrayList<View>()
    // Matching is by the tab's text, so every TextView inside the tab view that shows that text
    // gets the style.
    view.findViewsWithText(textViews, text, View.FIND_VIEWS_WITH_TEXT)
    for (foundView in textViews) {
        if (foundView is TextView) {
            TextViewCompat.setTextAppearance(foundView, tabTextStyle)
        }
    }
}
