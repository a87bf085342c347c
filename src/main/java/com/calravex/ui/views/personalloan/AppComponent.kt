package com.calravex.ui.views.personalloan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.calravex.R

/**
 * Shared top-bar pieces of the personal loan screens.
 */
internal object AppComponent {

    /**
     * The back arrow of a top bar's title slot; onBackClick runs on its tap.
     */
    @Composable
    fun BackArrowWithTitle(onBackClick: () -> Unit) {
        IconButton(onClick = onBackClick) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = colorResource(R.color.n900_n025)
            )
        }
    }
}
