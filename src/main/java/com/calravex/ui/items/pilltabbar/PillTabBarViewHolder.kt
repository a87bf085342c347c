/*
 * Hosts the PillTabBar composable in a list row. The ComposeView's content is set once in init and
 * reads the current item from Compose state, so each onBind only swaps that state and the
 * composition redraws.
 */
package com.calravex.ui.items.pilltabbar

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.calravex.R
import com.calravex.ui.components.PillTabBar
import com.calravex.ui.components.TabItem

/**
 * Shows a PillTabBarItem with the PillTabBar composable; a tap reports the tab and its position.
 */
class PillTabBarViewHolder(
    parent: ViewGroup,
    private val onTabSelected: (TabItem, Int) -> Unit,
) : BaseItemViewHolder<PillTabBarItem>(parent, R.layout.item_compose_view) {

    /**
     * Null until the first bind, and nothing is composed while it is null.
     */
    private var currentData by mutableStateOf<PillTabBarItem?>(null)

    init {
        val composeView = itemView.findViewById<ComposeView>(R.id.composeView)
        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // detaches, so a row scrolled off screen keeps its composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            val state = currentData
            if (state != null) {
                // PillTabBar reads selectedIndex once, so a new item starts a new tab bar.
                key(state) {
                    PillTabBar(
                        tabs = state.tabIds,
                        selectedIndex = state.selectedPosition,
                        onTabSelected = onTabSelected,
                    )
                }
            }
        }
    }

    override fun onBind(data: PillTabBarItem, position: Int) {
        currentData = data
    }
}
