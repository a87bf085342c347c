package com.calravex.ui.profile

import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import o5.LocalUserProvider
import o5.StringProvider
import app.creditcard.GuaranteeBadgeExperiment

class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val personalizationUseCase: CreditCardRankingConfig,
    private val sessionIdProvider: GetVriUseCase,
    private val featureFlags: GuaranteeBadgeExperiment
) {
    // Fetches the credit profile personalization container and picks out its all-bureau score dials module.
    suspend fun getAllBureauScoreDialsModule(): AllBureauScoreDialsModule? {
        // Sort, version, VRI and badge flag are read again on every call, so the request follows
        // their current values; sort uses the non-edit ordering.
        val response = currentDataRepository.getContainer(
            PersonalizationContainer.CREDIT_PROFILE,
            sort = personalizationUseCase.getSortType(editMode = false),
            vri = sessionIdProvider.getVriVersion(),
            version = personalizationUseCase.getVersion(),
            guaranteeBadge = featureFlags.activateGuaranteeBadge()
        )
        // Callers cannot tell a failed request from a response that lacks the module, since both
        // give null. If several dial modules are present, only the first in the container's order
        // is returned.
        return when (response) {
            is HTTPRestClient.Result.Success -> response.data.modules
                .find { it is AllBureauScoreDialsModule } as? AllBureauScoreDialsModule

            else -> null
        }
    }
}
