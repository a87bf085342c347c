/*
 * Builds the direct-deposit page model from string resources. The two images and two headers are
 * plain strings, while the high-score and low-score bullet and disclaimer lists are JSON strings
 * parsed with Gson. The model getter does all of this on every access, so each read fetches eight
 * strings and parses up to four JSON payloads again.
 */
package com.calravex.cashbase.domain.loadfunds

import androidx.annotation.StringRes
import com.calravex.R
import com.calravex.sdk.model.DirectDepositFeatureBulletItem
import com.calravex.sdk.model.DirectDepositFeatureDisclaimerItem
import com.calravex.sdk.model.DirectDepositFeatureModel
import com.google.gson.Gson
import providers.StringProvider

class DefaultDirectDepositFeatureDelegate(private val stringProvider: StringProvider) :
    DirectDepositFeatureDelegate {
    override val model: DirectDepositFeatureModel
        get() {

            val highScoreImage = stringProvider.getString(R.string.dd_page_image_highscore)
            val highScoreHeader = stringProvider.getString(R.string.dd_page_header_highscore)
            val lowScoreHeader = stringProvider.getString(R.string.dd_page_header_lowscore)
            val lowScoreImage = stringProvider.getString(R.string.dd_page_image_lowscore)
            val highScoreBulletsList = getBulletList(R.string.dd_page_bullets_highscore)
            val lowScoreBulletsList = getBulletList(R.string.dd_page_bullets_lowscore)
            val highScoreDisclaimerList = getDisclaimerList(R.string.dd_page_disclaimer_highscore)
            val lowScoreDisclaimerList = getDisclaimerList(R.string.dd_page_disclaimer_lowscore)


            return DirectDepositFeatureModel(
                imageHighScore = highScoreImage,
                headerHighScore = highScoreHeader,
                headerLowScore = lowScoreHeader,
                imageLowScore = lowScoreImage,
                bulletPointsHighScoreArray = highScoreBulletsList,
                bulletPointsLowScoreArray = lowScoreBulletsList,
                disclaimersHighScoreArray = highScoreDisclaimerList,
                disclaimersLowScoreArray = lowScoreDisclaimerList
            )
        }

    /**
     * An empty resource yields an empty list without parsing. Otherwise the string must be a JSON
     * object whose bulletsArray key holds the items, for example {"bulletsArray":[...]}, matching
     * DirectDepositFeatureBulletModel's field name. Malformed JSON makes Gson throw, and the
     * exception propagates out of model.
     */
    private fun getBulletList(@StringRes stringId: Int): List<DirectDepositFeatureBulletItem> {
        val jsonString = stringProvider.getString(stringId)
        return if (jsonString.isNotEmpty()) {
            Gson().fromJson(jsonString, DirectDepositFeatureBulletModel::class.java).bulletsArray
        } else {
            listOf()
        }
    }

    /**
     * Follows the same rules as getBulletList, but the JSON object must carry its items under
     * disclaimersArray.
     */
    private fun getDisclaimerList(@StringRes stringId: Int): List<DirectDepositFeatureDisclaimerItem> {
        val jsonString = stringProvider.getString(stringId)
        return if (jsonString.isNotEmpty()) {
            Gson().fromJson(jsonString, DirectDepositFeatureDisclaimerModel::class.java).disclaimersArray
        } else {
            listOf()
        }
    }
}
