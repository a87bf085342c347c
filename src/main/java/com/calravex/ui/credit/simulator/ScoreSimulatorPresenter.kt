/*
 * Drives the score simulator screen: it fills the header with the TransUnion score, resets the
 * simulator controls, answers the user's taps and runs simulations. Every action runs inside
 * execute, which hands each block the attached view. Score data and the simulator configuration
 * come from the use cases. Analytics events go to the composer. When a fresh load is asked for,
 * the header and the thin-file check run once per attach.
 */
package com.calravex.ui.credit.simulator

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ScoreSimulationUseCase
import com.calravex.sdk.model.API.ScoreSimulationModel
import com.calravex.sdk.model.API.personalizationmodule.getTransunionScore
import com.calravex.sdk.model.configuration.ScoreSimulatorConfiguration
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import com.calravex.ui.profile.CurrentDataUseCase
import providers.StringProvider
import com.calravex.util.extensions.format
import com.calravex.util.extensions.isUserThinFile
import java.util.Calendar
import javax.inject.Inject

class ScoreSimulatorPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val configurationManager: ClientConfigurationManager,
    private val currentDataUseCase: CurrentDataUseCase,
    private val stringProvider: StringProvider,
    private val restClient: RestClient,
    private val scoreSimulationUseCase: ScoreSimulationUseCase
) : BasePresenter<ScoreSimulatorView>() {

    /**
     * A screen view is tracked on every attach, restored ones included. Data is fetched only when
     * loadData is true, so a restored screen keeps what it already shows.
     */
    override fun onAttach(view: ScoreSimulatorView, loadData: Boolean, restored: Boolean) {
        super.onAttach(view, loadData, restored)
        analyticsComposer.track(
            ScreenViewEvent(view.getContainerName())
        )

        if (loadData) {
            getHeaderInfo()
            checkForThinFileUser()
        }
    }

    fun getHeaderInfo() {
        execute { view, _ ->
            val moduleData = currentDataUseCase.getAllBureauScoreDialsModule()

            val creditScore = moduleData?.getTransunionScore().toString()
            // The update date is the device's current date, not a date read from the bureau data.
            // It uses a two-digit month and day and a four-digit year.
            val creditScoreUpdateDate = Calendar.getInstance().run {
                return@run time.format("MM/dd/yyyy")
            }
            view.showSimulatorResult(
                creditScore,
                creditScoreUpdateDate,
                configurationManager.getDisclaimer(
                    0,
                    stringProvider.getString(R.string.credit_advertiser_disclosure_message)
                )
            )
            // After the header is shown, these view calls run in this fixed order to put the
            // account, balance and retry controls back to their starting state.
            view.apply {
                setUpOpenCloseAccounts()
                showEmptyState()
                setUpChangeCardBalance()
                onSimulationFinished()
                showRetry()
            }
        }
    }

    /**
     * Returns null when the use case has no simulator configuration, so callers must handle that
     * case.
     */
    fun getSimulatorConfiguration(): ScoreSimulatorConfiguration? =
        scoreSimulationUseCase.getScoreSimulatorConfiguration()

    fun onLearnMoreClick() {
        execute { view, _ ->
            trackClick("Learn More")

            // Nothing is shown if the configuration or its learnMoreTooltip is null, but the click
            // is still tracked.
            scoreSimulationUseCase.getScoreSimulatorConfiguration()?.let {
                it.learnMoreTooltip?.let { text ->
                    view.showCopy(text)
                }
            }
        }
    }

    fun onResetClick() {
        execute { view, _ ->
            trackClick("Reset")
            // Reset does not call the use case; it only restarts the simulation state on the view.
            view.onSimulationStarted()
        }
    }

    fun onSimulationValid(simulationModel: ScoreSimulationModel) {
        // A success shows the simulated creditScore. A failure shows the server error message,
        // which may be null.
        execute { view, _ ->
            scoreSimulationUseCase.simulateScore(simulationModel).also { result ->
                if (result.isSuccess) {
                    view.showScore(result.getOrThrow().creditScore)
                }
                result.exceptionOrNull()?.let {
                    view.showError((it as CalraVexException).serverError?.errorMessage)
                }
            }
        }
    }

    private fun checkForThinFileUser() {
        execute { view, _ ->
            restClient.getDorbeRa()?.let {
                if (it.isUserThinFile()) {
                    scoreSimulationUseCase.getScoreSimulatorConfiguration()?.learnMoreThinFile?.let { learnMoreThinFile ->
                        view.showCopy(learnMoreThinFile)
                    }
                }
            }
        }
    }

    /**
     * Each click is sent with its label, the view's container name and the fixed category
     * "Subscription".
     */
    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    view.getContainerName(),
                    "Subscription"
                )
            )
        }
    }
}
