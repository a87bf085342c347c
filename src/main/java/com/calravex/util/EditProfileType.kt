/*
 * Lists kinds of profile edit; EMAIL is the only one.
 */
package com.calravex.util

enum class EditProfileType {
        EMAIL
}
