package com.calravex.ui.items.accountMixGrade

/** One name and value row of the account details sheet; isEditEnable shows the row's edit icon. */
data class TextNameAndValueItem(
    val textName: String?,
    val textValue: String?,
    val isEditEnable: Boolean = false
)
