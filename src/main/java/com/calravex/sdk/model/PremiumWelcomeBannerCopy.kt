/*
 * Banner copy whose nullable fields all start as null.
 */
package com.calravex.sdk.model

/**
 * The fields are vars, so callers can fill them in after construction.
 */
data class PremiumWelcomeBannerCopy(var title: String? = null, var header: String? = null,
                                    var body: String? = null, var cta: String? = null )
