/*
 * Setting entry that requires an icon resource and forwards its arguments unchanged to
 * SettingInfo, with both style codes defaulting to 2.
 */
package com.calravex.designlib.ui

/**
 * iconTint is not passed, so it always keeps SettingInfo's default.
 */
class DefaultSettingInfo(
    title: String,
    subtitle: String = "",
    summary: String? = null,
    iconRes: Int,
    value: String? = null,
    enabled: Boolean = true,
    titleStyle: Int = 2,
    subtitleStyle: Int = 2,
    action: () -> Unit = {},
) : SettingInfo(
    title = title,
    subtitle = subtitle,
    summary = summary,
    iconRes = iconRes,
    value = value,
    enabled = enabled,
    titleStyle = titleStyle,
    subtitleStyle = subtitleStyle,
    action = action
)
