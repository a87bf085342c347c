package com.calravex.creditbase.domain.subscriptions

import com.calravex.R
import com.calravex.sdk.model.PlusOnboardingV2CarouselModel
import com.calravex.sdk.model.PlusOnboardingV2CopyModel
import com.calravex.util.extensions.gradeLowerThanB
import dorbera.DorbeRaSummary
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

/**
 * One cut-off drives both the carousel order and the step one body. A score of exactly 650 counts
 * as high.
 */
private const val DEFAULT_SCORE = 650

/**
 * Provides copy for the single page onboarding screen. We feed here a user's
 * credit grade and credit score to modify values.
 */
class PlusOnboardingV2CopyProvider @Inject constructor(
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
    private val dorbeRaRepository: DorbeRaSummary
)  {

    // These are the carousel products, in order, and their parameters
    private fun alertsCarousel(): PlusOnboardingV2CarouselModel {
        return PlusOnboardingV2CarouselModel(
            R.drawable.plus_onboarding_alerts,
            stringProvider.getString(R.string.alerts),
            stringProvider.getString(R.string.plus_onboarding_v2_step2_alerts)
        )
    }

    private fun creditCalendarCarousel(): PlusOnboardingV2CarouselModel{
        return PlusOnboardingV2CarouselModel(
            R.drawable.plus_onboarding_credit_calendar,
            stringProvider.getString(R.string.credit_calendar),
            stringProvider.getString(R.string.plus_onboarding_v2_step2_credit_calendar)
        )
    }

    private fun creditLockCarousel(): PlusOnboardingV2CarouselModel{
        return PlusOnboardingV2CarouselModel(
            R.drawable.plus_onboarding_credit_lock,
            stringProvider.getString(R.string.credit_lock),
            stringProvider.getString(R.string.plus_onboarding_v2_step2_credit_lock)
        )
    }

    private fun creditReportsCarousel(): PlusOnboardingV2CarouselModel{
        return PlusOnboardingV2CarouselModel(
            R.drawable.plus_onboarding_credit_reports,
            stringProvider.getString(R.string.credit_reports),
            stringProvider.getString(R.string.plus_onboarding_v2_step2_credit_reports)
        )
    }

    private fun tellaRioCarousel(): PlusOnboardingV2CarouselModel{
        return PlusOnboardingV2CarouselModel(
            R.drawable.plus_onboarding_rent_reporting,
            stringProvider.getString(R.string.rent_reporting),
            stringProvider.getString(R.string.plus_onboarding_v2_step2_rent_reporting)
        )
    }
    // This method returns a sorted carousel list of 3 products from the available
    // ones, according to the score and grade value
    private fun buildCarouselList(): MutableList<PlusOnboardingV2CarouselModel>{
        // Every branch adds exactly three items. Rent reporting leads only for a score under 650
        // with a payment history grade lower than B, and credit reports leads otherwise. For
        // example, a score of 700 with a grade lower than B gives credit reports, rent reporting,
        // credit calendar.
        val carouselsList: MutableList<PlusOnboardingV2CarouselModel> = mutableListOf()
        when{
            dorbeRaRepository.creditScore >= DEFAULT_SCORE -> {
                if (dorbeRaRepository.paymentHistoryGrade.gradeLowerThanB()){
                    //score high & grade low
                    carouselsList.add(creditReportsCarousel())
                    carouselsList.add(tellaRioCarousel())
                    carouselsList.add(creditCalendarCarousel())
                }
                else{
                    //score high & grade high
                    carouselsList.add(creditReportsCarousel())
                    carouselsList.add(alertsCarousel())
                    carouselsList.add(creditLockCarousel())
                }
            }

            else -> {
                if (dorbeRaRepository.paymentHistoryGrade.gradeLowerThanB()){
                    //score low & grade low
                    carouselsList.add(tellaRioCarousel())
                    carouselsList.add(creditReportsCarousel())
                    carouselsList.add(creditCalendarCarousel())
                }
                else{
                    //score low & grade high
                    carouselsList.add(creditReportsCarousel())
                    carouselsList.add(creditCalendarCarousel())
                    carouselsList.add(alertsCarousel())
                }
            }
        }
        return carouselsList
    }

    // Method that retrieves the model with all the onboarding copy according to the score and grade values
    fun getCopyModel(): PlusOnboardingV2CopyModel{

        // The model is filled field by field after construction, and every step field is set
        // before it is returned.
        val model = PlusOnboardingV2CopyModel()
        // First and last name are joined by a single space into the formatted title.
        model.step1Title = stringProvider.getFormattedString(R.string.plus_onboarding_v2_step1_title,
            "${localUserProvider.currentUser?.firstName} ${localUserProvider.currentUser?.lastName}")
        model.step1Body = stringProvider.getString(if (dorbeRaRepository.creditScore >= DEFAULT_SCORE) R.string.plus_onboarding_v2_step1_body_high_score else R.string.plus_onboarding_v2_step1_body)
        // The raw score is formatted into the title. It is the same value the carousel and the
        // step one body branch on.
        model.step2Title = stringProvider.getFormattedString(R.string.plus_onboarding_v2_step2_title, dorbeRaRepository.creditScore)
        model.step2Body = stringProvider.getString(R.string.plus_onboarding_v2_step2_body)
        model.step2CarouselModel = buildCarouselList()
        model.step3Title= stringProvider.getString(R.string.plus_onboarding_v2_step3_title)
        model.step3Body = stringProvider.getString(R.string.plus_onboarding_v2_step3_body)
        // The provider returns a string array, so convert it to a mutable list to add two empty entries
        val mutableArray = stringProvider.getStringArray(R.array.plus_onboarding_v2_step3_features).toMutableList()
        // These two blank strings make the list two entries longer than the resource array, for
        // example five entries from three.
        mutableArray.add("")
        mutableArray.add("")
        model.step3FeaturesArray = mutableArray

        return model
    }
}
