package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

/**
 * Business logic for getting configuration params for credit card ranking
 */
class CreditCardRankingConfig @Inject constructor(private val experimentManager: ExperimentsManager) {

  /**
   * A value is cached only when the experiment returns non-null. While the experiment yields null,
   * every getter call activates the feature test and queries it again.
   */
  private var cachedVersion: String? = null
  private var cachedSortType: String? = null

  /**
   * Fetches cciVersion from CreditCardRanking experiment afterFeatureTest
   * @return version number if enrolled into experiment afterFeatureTest, else null
   */
  private fun fetchVersion(): String? {
    experimentManager.activateFeatureTest(Experiment.CREDIT_CARD_RANKING)
    return experimentManager.getFeatureString(Experiment.CREDIT_CARD_RANKING.experimentName, "cciVersion")?.also {
      cachedVersion = it
    }
  }

  /**
   * Fetches sortType from CreditCardRanking experiment afterFeatureTest
   * @return sort type if enrolled into experiment afterFeatureTest, else null
   */
  private fun fetchSortType(): String? {
    experimentManager.activateFeatureTest(Experiment.CREDIT_CARD_RANKING)
    return experimentManager.getFeatureString(Experiment.CREDIT_CARD_RANKING.experimentName, "sortType")?.also {
      cachedSortType = it
    }
  }

  /**
   * After this, the next getter activates the feature test and reads the value anew.
   */
  fun clearCache() {
    cachedVersion = null
    cachedSortType = null
  }

  /**
   * Gets the version
   *
   * @return version from the experiment if enrolled otherwise default version
   */
  fun getVersion(): String {
    // A cached value wins, then a fetched one, then "V3".
    return cachedVersion ?: fetchVersion() ?: "V3"
  }

  /**
   * Gets the sort type, prefixed with "-" when requested
   *
   * @return sort type from the experiment if enrolled otherwise default sort type
   */
  fun getSortType(prefix: Boolean = false): String {
    val sort = cachedSortType ?: fetchSortType() ?: "DS_CC_RANK"
    // With prefix set and nothing from the experiment, this returns "-DS_CC_RANK".
    return if (prefix) "-${sort}" else sort
  }
}
