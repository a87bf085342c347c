package loan

import ld.c

/**
 * One bullet entry; both icon and html are required.
 */
data class Bullet(
    @c("icon")
    val icon: String,
    @c("html")
    val html: String
)
