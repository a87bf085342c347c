/*
 * Holds one shared composable lambda that renders a NegativeMarkItem for each NegativeMarkState it
 * receives.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.runtime.Composable
import com.calravex.ui.components.NegativeMarkItem
import com.calravex.ui.components.NegativeMarkState

internal object PersonalLoanComposableSingletons {

    val lambda1: @Composable (NegativeMarkState) -> Unit = { item ->
        NegativeMarkItem(state = item)
    }
}
