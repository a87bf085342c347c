/*
 * Draws a section with a clickable header that flips a Boolean expanded flag, which turns the
 * arrow icon and animates the body in or out. The flag starts from initialState.isExpanded and is
 * kept by rememberSaveable. All reads and writes go through the small private helpers. Both the
 * arrow's target angle and the AnimatedVisibility visibility are derived from that flag. The body
 * shows the optional description, then each item passed through the caller's itemContent.
 */
package com.calravex.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.calravex.ui.theme.Spacing

@Composable
fun renderExpandableSection(
    modifier: Modifier = Modifier,
    initialState: ExpandableSectionState,
    itemContent: @Composable (item: Any) -> Unit
) {
    // No keys are passed, so the state is built once from initialState; a later initialState with
    // a different isExpanded does not reset it.
    val expandedState = rememberSaveable {
        createExpandedState(initialState)
    }

    // The target is 180 when expanded and 0 when collapsed; each toggle animates over 300 ms from
    // the current angle, so tapping again midway at 90 turns back toward the new target.
    val arrowRotationState = animateFloatAsState(
        targetValue = getArrowRotation(expandedState),
        animationSpec = tween(300)
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { toggleExpanded(expandedState) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title the leftover width so the icon stays at the right end,
            // and copy replaces only the style's color with titleColor.
            Text(
                text = initialState.title,
                modifier = Modifier.weight(1f),
                style = initialState.titleStyle.copy(
                    color = colorResource(initialState.titleColor)
                )
            )
            
            // One painter is rotated rather than swapped, so a single iconRes serves both states.
            Icon(
                painter = painterResource(initialState.iconRes),
                contentDescription = "Expand/Collapse",
                modifier = Modifier.graphicsLayer(
                    rotationZ = arrowRotationState.value
                ),
                tint = colorResource(initialState.iconTint)
            )
        }

        // Expanded Content
        AnimatedVisibility(
            visible = isExpanded(expandedState),
            enter = expandVertically(animationSpec = tween(300)),
            exit = shrinkVertically(animationSpec = tween(300))
        ) {
            // Composed only while visible or animating out, with the same 300 ms timing as the
            // arrow so both move together.
            renderExpandedContent(initialState, itemContent)
        }
    }
}

/**
 * Called only from rememberSaveable's init lambda to seed the flag.
 */
private fun createExpandedState(initialState: ExpandableSectionState): androidx.compose.runtime.MutableState<Boolean> {
    return mutableStateOf(initialState.isExpanded)
}

private fun isExpanded(expandedState: androidx.compose.runtime.MutableState<Boolean>): Boolean {
    return expandedState.value
}

private fun setExpanded(expandedState: androidx.compose.runtime.MutableState<Boolean>, expanded: Boolean) {
    expandedState.value = expanded
}

/**
 * Reads the current value and writes its negation, so false becomes true and the next tap makes it
 * false again.
 */
private fun toggleExpanded(expandedState: androidx.compose.runtime.MutableState<Boolean>) {
    setExpanded(expandedState, !isExpanded(expandedState))
}

private fun getArrowRotation(expandedState: androidx.compose.runtime.MutableState<Boolean>): Float {
    return if (isExpanded(expandedState)) 180f else 0f
}

@Composable
private fun AnimatedVisibilityScope.renderExpandedContent(
    initialState: ExpandableSectionState,
    itemContent: @Composable (item: Any) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = Spacing.spacing16,
            end = Spacing.spacing16,
            bottom = Spacing.spacing16
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null description skips both the text and its spacing8 bottom gap.
        initialState.description?.let { description ->
            Text(
                text = description,
                modifier = Modifier.padding(bottom = Spacing.spacing8),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Null items skips the inner Column; an empty collection leaves it with no children. Each
        // item goes to itemContent as Any, in iteration order.
        initialState.items?.let { items ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                items.forEach { item ->
                    itemContent(item)
                }
            }
        }
    }
}
