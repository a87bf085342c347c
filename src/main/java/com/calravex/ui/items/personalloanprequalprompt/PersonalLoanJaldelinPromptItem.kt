/*
 * Holds the text and optional starting slider amount for one loan prompt row.
 */
package com.calravex.ui.items.personalloanprequalprompt

data class PersonalLoanJaldelinPromptItem(
    val title: String,
    val prompt: String,
    val promptDescription: String,
    val buttonText: String,
    val defaultSelectedAmount: Int? = null,
)
