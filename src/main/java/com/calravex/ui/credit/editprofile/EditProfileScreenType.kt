/*
 * Lists the profile items this package can edit.
 */
package com.calravex.ui.credit.editprofile

enum class EditProfileScreenType { PHONE_NUMBER, EMAIL, ADDRESS }
