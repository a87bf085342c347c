/*
 * Error banner: takes only a description and fixes the error icon and colors; the title stays
 * empty and there is no call-to-action.
 */
package com.calravex.ui.views

import com.calravex.R

class ErrorBannerModel(
    description: String,
) : BannerModel(
    description = description,
    iconRes = R.drawable.icon_error,
    backgroundColor = R.color.error_banner_bg,
    borderColor = R.color.error_banner_border
)
