/*
 * Assigns a supplied ScoreSimulatorPresenter to a ScoreSimulatorFragment's presenter field through
 * one static call, replacing any earlier value.
 */
package com.calravex.ui.credit.simulator;

import dagger.MembersInjector;

public abstract class ScoreSimulatorMembersInjector implements MembersInjector {

    public static void injectPresenter(ScoreSimulatorFragment act, ScoreSimulatorPresenter presenter) {
        act.presenter = presenter;
    }
}
