/*
 * Defines a warning banner model that pairs the warning icon with the info background and border
 * colors.
 */
package com.calravex.ui.views

import com.calravex.R

class WarningNotification(
    description: String
) : BannerModel(
    description = description,
    iconRes = R.drawable.icon_warning,
    backgroundColor = R.color.notification_info_bg,
    borderColor = R.color.notification_info_border
)
