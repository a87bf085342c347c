/*
 * Builds the onboarding copy for premium plus members in a free trial: four screens in a fixed
 * order, with every string read from resources through StringProvider. getOnboardingCopy checks
 * the current user's plan and calls buildOnboardingCopy only during the free trial, so beyond that
 * gate the content does not vary by user. getSinglePageCopy returns null.
 */
package com.calravex.creditbase.domain.subscriptions

import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.PlusOnboardingCopyFeatureModel
import com.calravex.sdk.model.PlusOnboardingCopyScreenModel
import com.calravex.sdk.model.PlusOnboardingScreenContentModel
import com.calravex.sdk.model.PlusOnboardingSinglePageModel
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

/**
 * Provides copy for the onboarding screens for the premium plus member on a free trial.
 */
class PlusOnboardingCopyProvider @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val stringProvider: StringProvider
)  {


    /**
     * A new model is built on each call. Screens two to four take R.color.system_warn_w100
     * positionally as their second argument, and only the third screen has a content list.
     */
    private fun buildOnboardingCopy(): PlusOnboardingCopyFeatureModel {
        //Create the model for the first screen
        val sc0Header = stringProvider.getString(R.string.welcome_title_onboarding)
        val sc0Body = stringProvider.getString(R.string.plus_onboarding_page1_body)
        val sc0Button = stringProvider.getString(R.string.continue_text)
        // Named arguments skip the second parameter, so this first screen uses that parameter's
        // default instead of the warn color.
        val screenContent1 = PlusOnboardingCopyScreenModel(sc0Header, body = sc0Body, cta = sc0Button, content = null)

        //Create the model for the second screen
        val sc1Header = stringProvider.getString(R.string.plus_onboarding_page4_title)
        val sc1Body = stringProvider.getString(R.string.plus_onboarding_page2_body)
        val sc1Button = stringProvider.getString(R.string.next)
        val screenContent2 = PlusOnboardingCopyScreenModel(
            sc1Header,
            R.color.system_warn_w100,
            sc1Body,
            sc1Button,
            null)

        //Create the model for the third screen
        val sc2Header = stringProvider.getString(R.string.plus_onboarding_page4_title)
        val sc2Body = stringProvider.getString(R.string.plus_onboarding_page3_body)
        val sc2Button = stringProvider.getString(R.string.next)
        val sc2Content1 = PlusOnboardingScreenContentModel(
            stringProvider.getString(R.string.plus_onboarding_page3_content1_title),
            stringProvider.getString(R.string.plus_onboarding_page3_content1_body)
        )
        val sc2Content2 = PlusOnboardingScreenContentModel(
            stringProvider.getString(R.string.plus_onboarding_page3_content2_title),
            stringProvider.getString(R.string.plus_onboarding_page3_content2_body)
        )
        val sc2Content3 = PlusOnboardingScreenContentModel(
            stringProvider.getString(R.string.plus_onboarding_page3_content3_title),
            stringProvider.getString(R.string.plus_onboarding_page3_content3_body)
        )
        // Content entries keep this order, each pairing a title resource with its matching body
        // resource.
        val sc2Content = listOf(sc2Content1, sc2Content2, sc2Content3)
        val screenContent3 = PlusOnboardingCopyScreenModel(
            sc2Header,
            R.color.system_warn_w100,
            sc2Body,
            sc2Button,
            sc2Content)

        //Create the model for the fourth screen
        val sc3Header = stringProvider.getString(R.string.plus_onboarding_page4_title)
        val sc3Body = stringProvider.getString(R.string.plus_onboarding_page4_body)
        val sc3Button = stringProvider.getString(R.string.get_started)
        val screenContent4 = PlusOnboardingCopyScreenModel(
            sc3Header,
            R.color.system_warn_w100,
            sc3Body,
            sc3Button,
            null)

        //Then make the last model
        val screenList = listOf(
            screenContent1,
            screenContent2,
            screenContent3,
            screenContent4)
        // The list holds screens one to four in order; null and true are passed positionally to
        // the model's remaining parameters.
        return PlusOnboardingCopyFeatureModel(screenList, null, true)
    }

    /**
     * Returns null when there is no current user, no plan info, or the plan is not in its free
     * trial; the model is built only in the trial case.
     */
    fun getOnboardingCopy(): PlusOnboardingCopyFeatureModel? {
        val user = localUserProvider.currentUser ?: return null
        val premiumPlanInfo = user.premiumPlanInfo ?: return null
        return if (premiumPlanInfo.freeTrialPeriod) {
            buildOnboardingCopy()
        } else {
            null
        }
    }

    /**
     * Always returns null, whatever the user's plan.
     */
    fun getSinglePageCopy(): PlusOnboardingSinglePageModel? {
        return null
    }

}
