package com.calravex.ui.credit.simulator;

import createOverviewJ.FragmentInjector;

public abstract class ScoreSimulatorMembersInjector implements FragmentInjector {

    /**
     * Writes the presenter straight into the fragment's field; null is stored as given.
     */
    public static void injectPresenter(ScoreSimulatorFragment act, ScoreSimulatorPresenter presenter) {
        act.presenter = presenter;
    }
}
