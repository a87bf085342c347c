/*
 * Builds the text for a six-screen funding flow by resolving string resources through the injected
 * StringProvider and packing them into one CBFundingFlowFeatureModel. Nothing is cached: each call
 * to getFeatureModel runs buildFeatureModel again, which reads every string anew and creates new
 * models. Each screen is a CBFundingFlowModel that passes only the fields that screen uses. Image
 * fields are filled from string resources, not from drawable ids.
 */
package app.di.parcel

import com.calravex.R
import com.calravex.sdk.model.CBFundingFlowFeatureModel
import com.calravex.sdk.model.CBFundingFlowModel
import providers.StringProvider
import javax.inject.Inject

class GarvoRoFundingFlowProvider @Inject constructor(private val stringProvider: StringProvider) {

    /**
     * Public entry point that just delegates, so every caller gets a newly built model rather than
     * a shared instance.
     */
    fun getFeatureModel(): CBFundingFlowFeatureModel {
        return buildFeatureModel()
    }

    private fun buildFeatureModel(): CBFundingFlowFeatureModel {
        val welcome = CBFundingFlowModel(
            title = stringProvider.getString(R.string.cb2_funding_flow_welcome_title),
            header = stringProvider.getString(R.string.cb2_funding_flow_welcome_header),
            cta = stringProvider.getString(R.string.cb2_funding_flow_welcome_cta),
            image = stringProvider.getString(R.string.cb2_funding_flow_welcome_image),
        )
        // This is the only screen with separate light and dark image strings. Its keys use the
        // cash_credit_builder prefix, and it is passed on as howBuilderWorksDial.
        val howBuildersWork = CBFundingFlowModel(
            title = stringProvider.getString(R.string.cash_credit_builder_funding_flow_how_builder_works_title),
            header = stringProvider.getString(R.string.cash_credit_builder_funding_flow_how_builder_works_header),
            body = stringProvider.getString(R.string.cash_credit_builder_funding_flow_how_builder_works_body),
            cta = stringProvider.getString(R.string.cash_credit_builder_funding_flow_how_builder_works_cta),
            image = stringProvider.getString(R.string.cash_credit_builder_funding_flow_how_builder_works_image_light),
            imageDark = stringProvider.getString(R.string.cash_credit_builder_funding_flow_how_builder_works_image_dark)
        )
        // This animated screen sets text only and passes no image field.
        val animation = CBFundingFlowModel(
            title = stringProvider.getString(R.string.cb2_funding_flow_how_builder_works_anim_title),
            header = stringProvider.getString(R.string.cb2_funding_flow_how_builder_works_anim_header),
            body = stringProvider.getString(R.string.cb2_funding_flow_how_builder_works_anim_body),
            cta = stringProvider.getString(R.string.cb2_funding_flow_how_builder_works_anim_cta),
        )
        // Like the animation screen, this one passes no image. Its CTA key comes from the cb2 set,
        // while its other keys come from the cash_credit_builder set.
        val monthlyReporting = CBFundingFlowModel(
            title = stringProvider.getString(R.string.cash_credit_builder_funding_flow_monthly_reporting_title),
            header = stringProvider.getString(R.string.cash_credit_builder_funding_flow_monthly_reporting_header),
            cta = stringProvider.getString(R.string.cb2_funding_flow_monthly_reporting_cta),
            body = stringProvider.getString(R.string.cash_credit_builder_funding_flow_monthly_reporting_body),
        )
        // Besides the shared title, header and CTA, this screen carries two payment options, bank
        // transfer and direct deposit. Each option gets its own title, body and description.
        val addMoney = CBFundingFlowModel(
            title = stringProvider.getString(R.string.cb2_funding_flow_add_money_title),
            header = stringProvider.getString(R.string.cb2_funding_flow_add_money_header),
            cta = stringProvider.getString(R.string.cb2_funding_flow_add_money_cta),
            bankTransferTitle = stringProvider.getString(R.string.cb2_funding_flow_add_money_banktransfer_title),
            bankTransferBody = stringProvider.getString(R.string.cb2_funding_flow_add_money_banktransfer_body),
            bankTransferDescription = stringProvider.getString(R.string.cb2_funding_flow_add_money_banktransfer_desc),
            directDepositTitle = stringProvider.getString(R.string.cb2_funding_flow_add_money_directdeposit_title),
            directDepositBody = stringProvider.getString(R.string.cb2_funding_flow_add_money_directdeposit_body),
            directDepositDescription = stringProvider.getString(R.string.cb2_funding_flow_add_money_directdeposit_desc),
        )
        // This is the only screen with a second, link-style CTA next to its main CTA.
        val paymentHistory = CBFundingFlowModel(
            title = stringProvider.getString(R.string.cb2_funding_flow_payment_history_title),
            header = stringProvider.getString(R.string.cb2_funding_flow_payment_history_header),
            cta = stringProvider.getString(R.string.cb2_funding_flow_payment_history_cta),
            linkCta = stringProvider.getString(R.string.cb2_funding_flow_payment_history_link_cta),
            image = stringProvider.getString(R.string.cb2_funding_flow_payment_history_image),
        )
        // The local names differ from the parameter names in places: animation becomes
        // howBuilderWorksAnim, and monthlyReporting becomes monthlyReportingAnim.
        return CBFundingFlowFeatureModel(
            welcome = welcome,
            howBuilderWorksDial = howBuildersWork,
            howBuilderWorksAnim = animation,
            monthlyReportingAnim = monthlyReporting,
            addMoney = addMoney,
            paymentHistory = paymentHistory,
        )
    }
}
