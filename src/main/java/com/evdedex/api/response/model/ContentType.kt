package com.evdedex.api.response.model

/**
 * Content types of a published message. The constant's name is its MIME-like text, with the first
 * '_' standing for '/' and the others for '-': text_plain is "text/plain".
 */
enum class ContentType {
    text_plain,
    hosted_file,
    forms_secure_submission;

    fun getText(): String = name.replaceFirst('_', '/').replace('_', '-')
}
