package com.calravex.ui.credit.myorders;

import createOverviewJ.FragmentInjector;

public abstract class MyOrdersMembersInjector implements FragmentInjector {
    /**
     * Plain assignment to fragment.presenter; repeated calls keep the last presenter.
     */
    public static void injectPresenter(MyOrdersFragment fragment, MyOrdersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
