/*
 * Lists two screen kinds, ADDRESS and PHONE_ADDRESS, with no other data.
 */
package com.calravex.ui.cash.enrollment.account

enum class ScreenType {
    ADDRESS,
    PHONE_ADDRESS,
}
