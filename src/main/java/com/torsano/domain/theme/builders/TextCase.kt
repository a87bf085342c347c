package com.torsano.domain.theme.builders

/**
 * How a themed button shows its text: as given (DEFAULT), in upper case or in lower case.
 */
enum class TextCase {
    DEFAULT,
    UPPER,
    LOWER,
}
