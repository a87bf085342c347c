/*
 * Holds the title, body content and the phrase within the content that becomes the download link.
 */
package com.calravex.ui.items.gethelp

class GetHelpIdentityTheftTermsConditionsItem(
    val title: String,
    val content: String,
    val downloadPdfLinkText: String,
)
