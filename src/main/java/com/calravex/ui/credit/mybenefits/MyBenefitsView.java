package com.calravex.ui.credit.mybenefits;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import java.util.List;

public interface MyBenefitsView extends PresenterHolder, ContainerNameProvider {

    /**
     * Two flags are passed with every benefits list, and the list itself is raw.
     */
    void showBenefits(boolean allowLocked, boolean isPremium,
                      List benefits);

    void setBenefitsVisible(boolean visible);
}
