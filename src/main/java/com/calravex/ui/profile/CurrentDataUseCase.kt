package com.calravex.ui.profile

import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.alerts.AlertsRepository
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import o5.LocalUserProvider
import o5.StringProvider
import app.creditcard.CreditCardItemFactory
import app.creditcard.GuaranteeBadgeExperiment
import app.dorvirel.LexingtonLawOfferBulletsUseCase

/**
 * Every collaborator must be supplied at construction, since none is nullable or has a default.
 * Each is held as a private read-only property, so callers can neither reach nor replace it once
 * the instance exists.
 */
class CurrentDataUseCase(
    private val stringProvider: StringProvider,
    private val httpRestClient: HTTPRestClient,
    private val configurationManager: ClientConfigurationManager,
    private val localUserProvider: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val creditMonitoringAlertsRepository: AlertsRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val getVriUseCase: GetVriUseCase,
    private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val mapper: CreditCardItemFactory,
    private val profileDataRepository: ProfileDataRepository,
    private val experimentManager: ExperimentsManager,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val premiumStatusUseCase: PremiumStatusProvider
) {

}
