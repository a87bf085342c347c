/*
 * Two constants naming signup screens; callers use them to identify which screen they mean.
 */
package com.calravex.util

enum class ReskinScreen {
    SIGNUP_FLOW_SCREEN,
    SIGNUP_SPLASH_SCREEN

}
