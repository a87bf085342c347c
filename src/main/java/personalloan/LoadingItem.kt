/*
 * Loading indicator data: a title, an optional description, and theme-based defaults for progress
 * color, size and stroke.
 */
package personalloan

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp
import com.calravex.R
import com.calravex.ui.theme.Spacing

data class LoadingItem(
    val title: String,
    val description: String? = null,
    @ColorRes val progressColor: Int = R.color.Y100_Y050,
    val progressSize: Dp = Spacing.spacing84,
    val strokeWidth: Dp = Spacing.spacing8,
)
