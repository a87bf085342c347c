/*
 * Static Dagger helper that assigns a MyBenefitsPresenter to a MyBenefitsFragment's presenter
 * field.
 */
package com.calravex.ui.credit.mybenefits;

import dagger.MembersInjector;

public abstract class MyBenefitsMembersInjector implements MembersInjector {
    public static void injectPresenter(MyBenefitsFragment fragment, MyBenefitsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
