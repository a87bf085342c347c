package jaldelin

/**
 * Tells whether the personal loan Jaldelin banner and prompt may be shown.
 */
interface BannerCheck {
    operator fun invoke(): Boolean
}
