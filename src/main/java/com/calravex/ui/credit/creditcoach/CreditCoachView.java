package com.calravex.ui.credit.creditcoach;

import app.ui.base.LoadingScreen;

import java.util.List;

public interface CreditCoachView extends LoadingScreen {
    /**
     * items is a raw List, so element types are not checked at compile time.
     */
    public void showItems(List items, boolean animate);

    public void showContent();
}
