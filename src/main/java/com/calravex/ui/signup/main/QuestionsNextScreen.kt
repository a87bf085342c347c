/*
 * Names the screens that can follow the questions step in sign-up.
 */
package com.calravex.ui.signup.main

enum class QuestionsNextScreen {
    QUESTIONS,
    SELECTOTP,
    SENDOTP,
}
