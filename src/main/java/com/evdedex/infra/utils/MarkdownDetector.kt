package com.evdedex.infra.utils

import markdown.HyperlinkParser

/** Tells whether a chat message holds markdown: a well-formed "#md#[text](url)#/md#" hyperlink. */
object MarkdownDetector {
    @JvmStatic
    fun hasMarkdown(message: String?): Boolean = !message.isNullOrEmpty() && HyperlinkParser.findHyperlinks(message).isNotEmpty()
}
