/*
 * Holds shared empty composable lambdas, one for a tab indicator and one for content.
 */
package com.calravex.ui.components

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

object PillTabBarSingletons {
    val tabIndicatorLambda: @Composable TabIndicatorScope.() -> Unit = {}
    val emptyContentLambda: @Composable () -> Unit = {}
}
