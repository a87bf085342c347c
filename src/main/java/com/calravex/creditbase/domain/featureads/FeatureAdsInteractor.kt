package com.calravex.creditbase.domain.featureads

/**
 * The feature ads source under the name the screens use.
 */
typealias FeatureAdsInteractor = FeatureAdsDataSource
