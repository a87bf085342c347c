/*
 * Lists the credit reporters, each with a display title, a value string equal to its constant
 * name, and a logo drawable.
 */
package com.calravex.ui.items.reportedon

import androidx.annotation.DrawableRes
import com.calravex.R

enum class Reporter(val title: String, val value: String, @DrawableRes val logoRes: Int) {
    /**
     * The title here differs from the constant name, but the value still matches it.
     */
    CREDIT_SESAME(title = "Acme Score", value = "CREDIT_SESAME", logoRes = R.drawable.logo),
    EQUIFAX(title = "Equifax",  value = "EQUIFAX",  logoRes = R.drawable.equifax),
    EXPERIAN(title = "Experian", value = "EXPERIAN", logoRes = R.drawable.experian),
    TRANS_UNION(title = "TransUnion",     value = "TRANS_UNION",  logoRes = R.drawable.trans_union_blue)
}
