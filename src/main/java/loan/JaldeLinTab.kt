package loan

import ld.c

/**
 * Header, subCopy and footer are required; the nullable fields have no defaults and must be passed
 * explicitly.
 */
data class JaldeLinTab(
    @c("header")
    val header: String,
    @c("subCopy")
    val subCopy: String,
    @c("footer")
    val footer: Footer,
    @c("loading")
    val loading: Loading?,
    @c("ctaText")
    val ctaText: String?,
    @c("disclaimerText")
    val disclaimerText: String?,
    @c("no_offers_messages")
    val noOffers: NoOffersMessages?
)
