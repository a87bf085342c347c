/*
 * Holds six marketing alert settings as mutable Int properties with no defaults, so each value
 * must be given when constructing.
 */
package com.calravex.sdk.model.API

/**
 * DTO for MarketingAlertSettings.
 */
data class MarketingAlertSettings(var offerAndSavings: Int,
                                  var reportCard: Int,
                                  var newsletter: Int,
                                  var surveys: Int,
                                  var specialPromotions: Int,
                                  var productFeatures: Int) {

    /**
     * Equality, hashCode and copy still come from the data class; only the text form is written
     * here.
     */
    override fun toString(): String {
        // Lists all six fields as name=value pairs in constructor order.
        return "MarketingAlertSettings(" +
                "offerAndSavings=$offerAndSavings, " +
                "reportCard=$reportCard, " +
                "newsletter=$newsletter, " +
                "surveys=$surveys, " +
                "specialPromotions=$specialPromotions, " +
                "productFeatures=$productFeatures" +
                ")"
    }
}
