/*
 * Dashboard entry for an upsell banner model, which may be null.
 */
package com.calravex.sdk.model

class DashboardBuilder2EnrollItem(val model: CB2UpsellBannerFeatureModel?) : DashboardItem()
