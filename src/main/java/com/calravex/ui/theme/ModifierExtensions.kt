/*
 * Adds a modifier that moves focus with the arrow keys, using the focus manager taken from
 * composition. It handles keys in the preview pass, so they are seen before child elements get
 * them.
 */
package com.calravex.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager

object ModifierExtensions {
    @Composable
    fun Modifier.keyboardArrowNavigation(): Modifier {
        val focusManager = LocalFocusManager.current

        // Returning true consumes the event; moveFocus reports whether focus moved, so a press
        // with no target is passed on.
        return this.onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyDown) {
                val direction = when (event.key) {
                    Key.DirectionUp -> FocusDirection.Up
                    Key.DirectionDown -> FocusDirection.Down
                    Key.DirectionLeft -> FocusDirection.Left
                    Key.DirectionRight -> FocusDirection.Right
                    else -> return@onPreviewKeyEvent false
                }
                focusManager.moveFocus(direction)
            } else {
                // Key-up events, including arrow releases, are never consumed.
                false
            }
        }
    }
}
