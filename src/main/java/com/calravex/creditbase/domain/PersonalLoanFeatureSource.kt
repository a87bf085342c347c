/*
 * Declares a source of optional personal loan page copy, with titles, subtitles, bullets,
 * call-to-action labels and a footer disclaimer grouped as strings in one Feature.
 */
package com.calravex.creditbase.domain

interface PersonalLoanFeatureSource {
    /**
     * Nullable, so callers must handle the case where no copy is available.
     */
    val personalLoanFeature: Feature?

    data class Feature(
        val jaldelinBullet0: String,
        val jaldelinBullet1: String,
        val jaldelinBullet2: String,
        val pageTitle: String,
        val pageSubtitle: String,
        val jaldelinBenefits: String,
        val jaldelinCta: String,
        val personalLoanTitle: String,
        val personalLoanBullet0: String,
        val personalLoanBullet1: String,
        val personalLoanBullet2: String,
        val nonJaldelinCta: String,
        val nonPQPLFooterDisclaimer: String
    )
}
