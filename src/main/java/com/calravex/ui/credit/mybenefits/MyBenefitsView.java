/*
 * View contract for a benefits screen. The presenter pushes a list of MembershipBenefitsModel
 * entries and can toggle the section's visibility separately from the list content.
 */
package com.calravex.ui.credit.mybenefits;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import com.calravex.sdk.model.MembershipBenefitsModel;

import java.util.List;

public interface MyBenefitsView extends PresenterHolder, ContainerNameProvider {

    /**
     * Two flags are passed with every benefits list.
     */
    void showBenefits(boolean allowLocked, boolean isPremium,
                      List<MembershipBenefitsModel> benefits);

    void setBenefitsVisible(boolean visible);
}
