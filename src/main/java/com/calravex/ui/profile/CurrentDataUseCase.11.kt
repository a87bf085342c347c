package com.calravex.ui.profile

import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.API.personalizationmodule.NotificationsModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesCreditCardsModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.Notification
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.ui.items.paymenthistory.toPaymentHistoryCardItem
import com.calravex.util.Constants
import app.creditcard.GuaranteeBadgeExperiment
import providers.LocalUserProvider
import providers.StringProvider

class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val featureFlags: GuaranteeBadgeExperiment,
    private val profileDataRepository: ProfileDataRepository,
    private val creditDomainService: ExperimentsManager,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val bureauDataMapper: PremiumStatusProvider
) {


    // ============================================================
    // Private Mapping Functions
    // ============================================================

    private suspend fun toViewModels(
        module: TradeLinesCreditCardsModule,
        bureau: Constants.Bureau,
        module1: NotificationsModule?,
        s: String,
        is3B: Boolean
    ): List<PaymentHistoryCardItem> {
        // A missing additionalData or tradeLines list gives no cards.
        return  (module.additionalData?.tradeLines ?: emptyList()).map { tradeLine ->
            if (!is3B) {
                // This writes to the trade line objects held by the module itself, not to copies.
                // So outside a 3B view, anything that reads this module later also sees no issuer
                // name.
                tradeLine.issuerName = null
            }
            // The premium, bureau-access and score-dial lookups are all run again for every trade
            // line.
            toPaymentHistoryCardItem(
                tl = tradeLine,
                bureau = bureau,
                isPremiumUser = isPremiumUser(),
                canAccessBureau = canAccessBureau(bureau),
                notifiable = module1?.additionalData?.notifications
                    ?.filterIsInstance<Notification>()
                    ?.firstOrNull {
                        // Both hashes must be non-null, so two missing hashes never count as a
                        // match. Only past-due alerts are linked, and the first matching
                        // notification wins.
                        it.tradeLineIdHash != null
                                && tradeLine.idHash != null
                                && it.alertCode == "CUS_CATCH_ME_PAST_DUE"
                                && it.tradeLineIdHash.equals(tradeLine.idHash)
                    },
                userName = s,
                cardNumber = module.additionalData?.tradeLines?.indexOf(tradeLine)?.plus(1) ?: 0,
                scoreRefreshedDate = getAllBureauScoreDials()
                    ?.additionalData
                    ?.dorbeRaRefreshDate
                    ?.get(bureau)
            )
        }
    }
}
