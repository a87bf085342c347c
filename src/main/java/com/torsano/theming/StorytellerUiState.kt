package com.torsano.theming

import android.content.Context
import com.torsano.domain.StorytellerListViewStyle
import com.torsano.domain.theme.builders.UiTheme

/**
 * The theme of one list and the screens it opens, with the list's light/dark/auto style.
 */
internal class StorytellerUiState(
    var theme: UiTheme,
    var uiStyle: StorytellerListViewStyle,
) {
    fun themeFor(context: Context): UiTheme.Theme = theme.activeTheme(context, uiStyle)
}
