/*
 * Warning banner: keeps the styled description as richDescription and a plain-text copy as
 * description, with the warning icon and colors.
 */
package com.calravex.ui.views

import android.text.SpannableStringBuilder
import com.calravex.R

class WarningBannerModel(
    title: String,
    description: SpannableStringBuilder
) : BannerModel(
    title = title,
    description = description.toString(),
    iconRes = R.drawable.ic_icon_warning,
    backgroundColor = R.color.notification_warning_bg,
    borderColor = R.color.notification_warning_border,
    richDescription = description
)
