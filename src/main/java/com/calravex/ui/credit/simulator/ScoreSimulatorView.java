/*
 * Callbacks a score-simulator screen implements: empty, retry and error states, copy and score
 * display, the start and end of a simulation, and the result as three strings (delta, average APR,
 * recurring). Presenter holding and a container name come from its parent interfaces.
 */
package com.calravex.ui.credit.simulator;

import com.calravex.sdk.model.configuration.ScoreSimulatorCopy;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface ScoreSimulatorView extends PresenterHolder, ContainerNameProvider {

    void showEmptyState();

    void showRetry();

    void showCopy(ScoreSimulatorCopy copy);

    void onSimulationStarted();

    void onSimulationFinished();

    void showScore(int score);

    void showError(String errorMessage);

    void showSimulatorResult(String delta, String averageApr, String recurring);

    void setUpOpenCloseAccounts();

    void setUpChangeCardBalance();
}
