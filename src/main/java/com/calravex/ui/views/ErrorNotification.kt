/*
 * Banner model preset for errors: callers give only the description, and the warning icon and
 * error colors are fixed.
 */
package com.calravex.ui.views

import com.calravex.R

class ErrorNotification(
    description: String
) : BannerModel(
    description = description,
    iconRes = R.drawable.icon_warning,
    backgroundColor = R.color.notification_error_bg,
    borderColor = R.color.notification_error_border
)
