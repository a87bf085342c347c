/*
 * Carries one banner's image, pill, titles, subheader and two call-to-action labels, each with a
 * route flag.
 */
package app.cybedex

data class CybeDexBannerModel(
    val cta1Text: String,
    val isCta1QualifyRoute: Boolean,
    val cta2Text: String,
    val isCta2QualifyRoute: Boolean,
    val bannerImage: String,
    val yellowPillText: String,
    val title1: String,
    val title2: String,
    val subheader: String
)
