/*
 * Renders an action card through ActionBoxCardView, first routing its main click and optional edit
 * click through a TrackEventHandler built from the card data's tracking fields.
 */
package com.calravex.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.views.ActionBoxCardView

object ActionCardModule {

    @Composable
    fun renderActionCard(data: ActionCardData) {
        // Keyed on the tracking fields in data, so changes to them create a fresh handler.
        val tracker = remember(data.trackName, data.verticalName, data.viewModuleName, data.screenName) {
            TrackEventHandler(
                trackName = data.trackName,
                verticalName = data.verticalName,
                viewModuleName = data.viewModuleName,
                screenName = data.screenName
            )
        }
        // The real action, data.onClick, runs inside this lambda through invokeActionCallback, so
        // it is handed to tracker.wrapClick rather than to the view directly.
        val wrappedClick = tracker.wrapClick(originalClick = {
            invokeActionCallback(data)
        })
        // A null onEditClick gives the view a null edit handler; otherwise the callback is wrapped
        // under editTrackName.
        val wrappedEditClick = data.onEditClick?.let { callback ->
            tracker.wrapNamedClick(
                name = data.editTrackName,
                originalClick = callback
            )
        }
        ActionBoxCardView(
            title = data.title,
            subtitle = data.subtitle,
            icon = data.iconResId,
            isEditable = data.isEditable,
            onClick = wrappedClick,
            onEditClick = wrappedEditClick
        )
    }

    private fun invokeActionCallback(data: ActionCardData) {
        data.onClick()
    }
}
