/*
 * A single no-argument callback for a refresh; it carries no data and returns nothing.
 */
package com.calravex.ui.presenters.overview;

public interface RefreshCallback {
    void onRefresh();
}
