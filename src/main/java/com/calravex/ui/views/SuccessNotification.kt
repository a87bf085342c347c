package com.calravex.ui.views

import com.calravex.R

/**
 * Success-styled banner with a check icon and success background and border. Only the description
 * varies.
 */
class SuccessNotification(
    description: String
) : BannerModel(
    description = description,
    iconIdRes = R.drawable.icon_check_circle,
    backgroundColorRes = R.color.notification_success_bg,
    borderColorRes = R.color.notification_success_border
)
