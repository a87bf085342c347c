/*
 * Banner model preset for success: callers give only the description, and the check icon and
 * success colors are fixed.
 */
package com.calravex.ui.views

import com.calravex.R

class SuccessNotification(
    description: String
) : BannerModel(
    description = description,
    iconRes = R.drawable.icon_check_circle,
    backgroundColor = R.color.notification_success_bg,
    borderColor = R.color.notification_success_border
)
