/*
 * Renders a horizontally scrolling row of outlined text pills, one per id and label pair in list
 * order, and passes the tapped pair to onPillClick.
 */
package com.calravex.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * An empty pills list gives an empty row. Ids may be of any type and need not be unique, since
 * they are only passed back unchanged.
 */
@Composable
fun ScrollablePills(
    modifier: Modifier = Modifier,
    pills: List<Pair<Any, String>>,
    onPillClick: (Any, String) -> Unit = { _, _ -> }
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        // Pairs are destructured, so each pill's id stays tied to its own label.
        pills.forEach { (id, label) ->
            Text(
                text = label,
                modifier = Modifier
                    .border(1.dp, colorResource(R.color.primary), CircleShape)
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                    .clickable {
                        // Clickable sits after the padding, so taps land on the label area inside
                        // the border; the default callback ignores them.
                        onPillClick(id, label)
                    },
                style = AppTypography.bodySmall.copy(
                    color = colorResource(R.color.primary)
                )
            )
        }
    }
}
