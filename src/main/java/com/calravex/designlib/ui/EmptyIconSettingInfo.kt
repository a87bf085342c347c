/*
 * Setting entry that takes no icon and fixes iconRes to -1. All other arguments pass straight
 * through, and iconTint keeps its default.
 */
package com.calravex.designlib.ui

class EmptyIconSettingInfo(
    title: String,
    subtitle: String = "",
    summary: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    titleStyle: Int = 2,
    subtitleStyle: Int = 2,
    action: () -> Unit = {},

) : SettingInfo(
    title = title,
    subtitle = subtitle,
    summary = summary,
    iconRes = -1,
    value = value,
    enabled = enabled,
    titleStyle = titleStyle,
    subtitleStyle = subtitleStyle,
    action = action
)
