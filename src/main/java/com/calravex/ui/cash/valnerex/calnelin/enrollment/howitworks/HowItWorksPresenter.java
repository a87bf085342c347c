package com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks;

import com.calravex.cashbase.mvp.base.presenter.BasePresenter;

/**
 * Declares no members; all behaviour comes from BasePresenter.
 */
public final class HowItWorksPresenter extends BasePresenter {
}
