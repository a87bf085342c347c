/*
 * Single-method contract that renders a list of category items with no declared element type.
 */
package com.calravex.ui.presenters.insurance;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface InsuranceCategoriesView extends PresenterHolder {
    void showCategories(List items);
}
