/*
 * Loading screen that shows a list of items, optionally animated, and then reveals its content.
 */
package com.calravex.ui.credit.creditcoach;

import app.ui.base.LoadingScreen;

import java.util.List;

public interface CreditCoachView extends LoadingScreen {
    public void showItems(List<Object> items, boolean animate);

    public void showContent();
}
