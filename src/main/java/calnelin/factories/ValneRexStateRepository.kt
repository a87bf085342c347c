/*
 * Builds, caches and refreshes the secured-card builder state and saves utilization settings,
 * returning network results as Single<CashCardState<..., ErrorDetails>>. getBoosterState either
 * returns the state cached on ValneRexStateHolder or loads the config and zips card details, up to
 * three statements and the card settings. It then passes them to buildAndSaveBuilder, which
 * computes the state and writes it back to the holder. updateUtilization saves settings first,
 * then updates a UI-state flag and marks the holder as pending.
 */
package calnelin.factories

import app.autopay.CashCardRepository
import app.cashback.flatMapSuccess
import app.cashback.mapResponse
import app.cashback.mapTriple
import app.valnerex.model.CBCard
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.CreditCardMappers
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import com.calravex.ui.cash.valnerex.calnelin.BalanceBuildingState
import com.calravex.ui.cash.valnerex.calnelin.CBAutoBuilderGlobalStateInteractor
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.stack.api.swagger.models.ApiConfigResponse
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import com.stack.api.swagger.models.UiState
import com.stack.api.swagger.models.UserUiStateResponse
import garvoro.enrolment.ValneRexSetupMapper
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import network.error.ErrorDetails
import org.threeten.bp.LocalDate
import javax.inject.Inject

class ValneRexStateRepository @Inject constructor(
    private val accountManager: ValneRexStateHolder,
    private val networkInteractor: CashCardRepository,
    private val enrolmentStateInteractor: ValneRexSetupMapper,
    private val globalStateInteractor: CBAutoBuilderGlobalStateInteractor,
) {
    /**
     * Computes the balance state with globalStateInteractor and overwrites autoBuilderBalanceState
     * on the holder before returning the same value.
     */
    fun buildAndSaveAutoBuilder(
        boosterCard: CBCard,
        statements: SecuredCardStatements,
        settings: SecuredCardSettings,
        currentDate: LocalDate,
    ): BalanceBuildingState {
        val autoBuilderBalanceState = globalStateInteractor.getBoosterState(
            boosterCard, statements, settings, currentDate
        )
        accountManager.autoBuilderBalanceState = autoBuilderBalanceState
        return autoBuilderBalanceState
    }

    /**
     * Writes autoBuilderGlobalState, the value getBoosterState(false) later returns from cache, so
     * every call here replaces what cached reads see.
     */
    fun buildAndSaveBuilder(
        boosterCard: CBCard,
        statements: SecuredCardStatements,
        settings: SecuredCardSettings,
        currentDate: LocalDate,
    ): AutoBuilderGlobalState {
        val globalStep = globalStateInteractor.getBoosterStep(
            boosterCard, statements, settings, currentDate
        )
        accountManager.autoBuilderGlobalState = globalStep
        return globalStep
    }

    /**
     * With the default forceRefresh = true it always fetches; only forceRefresh = false with a
     * non-null cached state skips the network. Example: after one successful load,
     * getBoosterState(false) emits ValueWrapper(cached) with no request.
     */
    fun getBoosterState(forceRefresh: Boolean = true): Single<CashCardState<AutoBuilderGlobalState, ErrorDetails>> =
        if (accountManager.autoBuilderGlobalState == null || forceRefresh) {
            networkInteractor.fetchConfig().flatMapSuccess {
                fetchBoosterState(forceRefresh, it)
            }
        } else Single.just(ValueWrapper(accountManager.autoBuilderGlobalState!!))


    /**
     * Synchronous check delegated to ValneRexSetupMapper; it reads neither the cache nor the
     * network.
     */
    fun getEligibility(boosterCard: CBCard, statements: SecuredCardStatements): StepsState =
        enrolmentStateInteractor.getBoosterState(boosterCard, statements)

    fun getSecuredCardSettings(): Single<CashCardState<SecuredCardSettings, ErrorDetails>> =
        networkInteractor.fetchSecuredCardSettings()

    /**
     * Chains the UI-state update after the save through flatMapSuccess; the emitted settings are
     * the ones from the save, passed through markUtilizationSeen.
     */
    fun updateUtilization(utilizationValue: Double, utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum): Single<CashCardState<SecuredCardSettings, ErrorDetails>> =
        saveUtilizationSettings(utilizationValue, utilizationMethod)
            .flatMapSuccess { settings ->
                fetchUtilizationState(settings)
            }

    /**
     * Accepts a null utilizationValue, unlike updateUtilization, and performs only the save,
     * without the UI-state update or the isPending flag.
     */
    fun saveUtilizationSettings(
        utilizationValue: Double?,
        utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum
    ): Single<CashCardState<SecuredCardSettings, ErrorDetails>> =
        networkInteractor.updateSecuredCardSettings(utilizationValue, utilizationMethod)

    /**
     * The !! throws NullPointerException if toCreditCard returns null; currentDate comes from the
     * config's server time rather than the device clock.
     */
    private fun createCalneLin(
        response: ApiConfigResponse,
        manageCardsResponse: ManageCardsResponse,
        securedCardStatements: SecuredCardStatements,
        securedCardSettings: SecuredCardSettings,
    ): AutoBuilderGlobalState = buildAndSaveBuilder(
        boosterCard = CreditCardMappers
            .toCreditCard(manageCardsResponse)!!,
        statements = securedCardStatements,
        settings = securedCardSettings,
        currentDate = response.config.serverTime.toLocalDate()
    )

    /**
     * forceRefresh reaches card details and statements but not the settings request; zip emits
     * only once all three Singles emit, then mapTriple builds and caches the state.
     */
    private fun fetchBoosterState(
        forceRefresh: Boolean,
        configResponse: ApiConfigResponse,
    ): Single<CashCardState<AutoBuilderGlobalState, ErrorDetails>> {
        return Singles.zip(
            networkInteractor.loadCardDetails(forceRefresh),
            networkInteractor.fetchStatements(
                limit = 3,
                includeArchived = true,
                forceRefresh = forceRefresh,
            ),
            networkInteractor.fetchSecuredCardSettings()
        ).mapTriple { manageCardsResponse, securedCardStatements, securedCardSettings ->
            createCalneLin(configResponse, manageCardsResponse, securedCardStatements, securedCardSettings)
        }
    }

    private fun fetchUtilizationState(
        settings: SecuredCardSettings,
    ): Single<CashCardState<SecuredCardSettings, ErrorDetails>> {
        return networkInteractor.updateUserUiState(UiState.SECUREDCARDUTILIZATION.value, true).mapResponse {
            markUtilizationSeen(settings, it)
        }
    }

    /**
     * The UI-state response is not read; the only effect is setting isPending on the holder before
     * the settings pass through unchanged.
     */
    private fun markUtilizationSeen(
        settings: SecuredCardSettings, response: UserUiStateResponse
    ): SecuredCardSettings {
        accountManager.isPending = true
        return settings
    }
}
