/*
 * Builds the auto builder global and balance states from card details, secured card statements and
 * settings, and keeps the latest result on the shared state holder. The async paths fetch the
 * config first. They then combine three requests with Singles.zip and pass the results, with a
 * date taken from the server time, into the build methods. Those methods write the holder before
 * returning. Enrolment chains a settings update with a UI state update and marks the holder as
 * pending.
 */
package com.calravex.ui.cash.valnerex.calnelin

import app.valnerex.model.toCreditCard
import com.calravex.cashbase.util.flatMapSingle
import com.calravex.cashbase.util.mapSuccess
import com.calravex.cashbase.util.mapLiftTriple
import app.valnerex.model.CBCard
import app.valnerex.model.ValneRexStateHolder
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import com.stack.api.swagger.models.UiState
import calnelin.factories.StepsState
import garvoro.enrolment.ValneRexSetupMapper as EnrolmentStateInteractor
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import org.threeten.bp.LocalDate
import response.ApiResponse2 as ResultError
import response.SuccessResponse

class CBCalneLinRepository(
    private val accountManager: ValneRexStateHolder,
    private val networkInteractor: ValneRexNetworkInteractor,
    private val enrolmentStateInteractor: EnrolmentStateInteractor,
    private val globalStateInteractor: CBAutoBuilderGlobalStateInteractor
) {

    /**
     * Builds a new automated builder global state.
     * Saves the newly built state in memory of accounts manager, so state is accessible from anywhere
     * @return newly built state
     */
    fun buildGlobalState(
        boosterCard: CBCard,
        statements: SecuredCardStatements,
        settings: SecuredCardSettings,
        currentDate: LocalDate
    ): AutoBuilderGlobalState {
        // The interactor computes the state, and this method adds the write to the holder, so
        // direct callers also refresh the cache read by getAutoBuilderGlobalStateAsync.
        val globalState =
            globalStateInteractor.getBoosterStep(boosterCard, statements, settings, currentDate)

        // Stored before returning, so a later call with forceUpdate false gets this same object
        // without any network request.
        accountManager.autoBuilderGlobalState = globalState
        return globalState
    }

    /**
     * Builds new balance state.
     * Saves the new state in memory of account manager
     */
    fun buildBalanceState(
        boosterCard: CBCard,
        statements: SecuredCardStatements,
        settings: SecuredCardSettings,
        currentDate: LocalDate
    ): BalanceBuildingState {
        val balanceState =
            globalStateInteractor.getBoosterState(boosterCard, statements, settings, currentDate)

        // Written to a separate holder field from the global state, so building one kind does not
        // replace the other.
        accountManager.autoBuilderBalanceState = balanceState
        return balanceState
    }

    /**
     * Example: with a stored state and forceUpdate false, the stored state is returned as a
     * success. With forceUpdate true, the default, or with nothing stored, the config and three
     * data requests run and the stored state is replaced.
     */
    fun getAutoBuilderGlobalStateAsync(
        forceUpdate: Boolean = true
    ): Single<ResultError<AutoBuilderGlobalState, ApiError>> =
        if (accountManager.autoBuilderGlobalState != null && !forceUpdate) {
            Single.just(SuccessResponse(accountManager.autoBuilderGlobalState!!))
        } else {
            // The config is requested first because its server time supplies the current date;
            // forceUpdate is passed to the card and statement requests but not to the settings
            // request.
            networkInteractor.getConfig().flatMapSingle { configResponse ->
                //requested in parallel as they do not depend on each other
                val accountApiCall = networkInteractor.getCardDetails(forceUpdate)
                val statementsApiCall = networkInteractor.getSecureCardStatements(
                    3,
                    true,
                    forceUpdate
                )
                val cardSettingsApiCall = networkInteractor.getSecuredCardSettings()

                // Singles.zip emits only when all three sources succeed and fails as soon as any
                // of them signals an error.
                Singles.zip(
                    accountApiCall,
                    statementsApiCall,
                    cardSettingsApiCall
                ).mapLiftTriple { manageCardsResponse, securedCardStatements, securedCardSettings ->
                    val boosterCard = manageCardsResponse.toCreditCard()!!
                    val statementsResp = securedCardStatements
                    val settingsResp = securedCardSettings
                    // The date comes from the backend's clock, not the device's, so the built
                    // state does not depend on the phone's time settings.
                    val currentDate = configResponse.config.serverTime.toLocalDate()

                    buildGlobalState(
                        boosterCard,
                        statementsResp,
                        settingsResp,
                        currentDate
                    )
                }
            }

        }

    /**
     * Plain delegation; unlike the build methods it stores nothing on the holder.
     */
    fun getEnrolmentState(
        boosterCard: CBCard,
        statements: SecuredCardStatements
    ): StepsState = enrolmentStateInteractor.getBoosterState(boosterCard, statements)


    /**
     * Sends  update on the financial backend
     */
    fun submitUtilizationMethod(
        balance: Double?,
        utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum
    ): Single<ResultError<SecuredCardSettings, ApiError>> =
        networkInteractor.updateSecuredCardSettings(balance, utilizationMethod)

    /**
     * Fetches latest settings fro financial backend
     */
    fun fetchSecuredCardSettings(): Single<ResultError<SecuredCardSettings, ApiError>> =
        networkInteractor.getSecuredCardSettings()

    /**
     * Submits UI trigger indicating user enrolment is complete
     */
    fun submitEnrolment(
        balance: Double,
        utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum
    ): Single<ResultError<SecuredCardSettings, ApiError>> =
        submitUtilizationMethod(balance, utilizationMethod).flatMapSingle { settings ->
            networkInteractor.updateUserUiState(
                UiState.SECUREDCARDUTILIZATION.value,
                true
            ).mapSuccess {
                // Set only in the success mapping of the UI state update, which runs after the
                // settings update. The value emitted is the settings from that first call, not the
                // UI state response.
                accountManager.isPending = true
                settings
            }
        }


    /**
     * Follows the same fetch sequence as getAutoBuilderGlobalStateAsync but has no cached
     * shortcut. It ends in buildBalanceState, which stores the result in autoBuilderBalanceState.
     */
    private fun getAutoBuilderBalanceStateAsync(
        forceUpdate: Boolean
    ): Single<ResultError<BalanceBuildingState, ApiError>> =
        networkInteractor.getConfig().flatMapSingle { configResponse ->
            //requested in parallel as they do not depend on each other
            val accountApiCall = networkInteractor.getCardDetails(forceUpdate)
            val statementsApiCall = networkInteractor.getSecureCardStatements(
                3,
                true,
                forceUpdate
            )
            val cardSettingsApiCall = networkInteractor.getSecuredCardSettings()

            Singles.zip(
                accountApiCall,
                statementsApiCall,
                cardSettingsApiCall
            ).mapLiftTriple { manageCardsResponse, securedCardStatements, securedCardSettings ->
                val boosterCard = manageCardsResponse.toCreditCard()!!
                val statementsResp = securedCardStatements
                val settingsResp = securedCardSettings
                val currentDate = configResponse.config.serverTime.toLocalDate()

                buildBalanceState(
                    boosterCard,
                    statementsResp,
                    settingsResp,
                    currentDate
                )
            }
        }
}
