/*
 * Base for cards with an optional title, subtitle, icon and colour.
 */
package app.valnerex.balance

import com.calravex.R

abstract class BaseCard(
    val title: String? = null,
    val subtitle: String = "",
    val icon: Int = R.drawable.ic_cs_logo_round,
    val color: Int = R.color.light_blue_1e1e1e,
)
