/*
 * Sealed base holding a setting row's text, icon, tint, value, enabled flag, style codes and click
 * action. Subclasses must share its package and module.
 */
package com.calravex.designlib.ui

import app.resources.ColorIds
import app.resources.DrawableResources

/**
 * enabled, titleStyle and subtitleStyle have no defaults, so every subclass must supply them.
 */
sealed class SettingInfo(
    val title: String = "",
    val subtitle: String = "",
    val summary: String? = null,
    val iconRes: Int = DrawableResources.ic_umbrella,
    val iconTint: Int = ColorIds.design_body_text,
    val value: String? = null,
    val enabled: Boolean,
    val titleStyle: Int,
    val subtitleStyle: Int,
    val action: () -> Unit = {}
)
