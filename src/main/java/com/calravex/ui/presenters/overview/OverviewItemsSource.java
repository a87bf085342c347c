/*
 * Supplies two raw Lists, items and alternates, so element types go unchecked.
 */
package com.calravex.ui.presenters.overview;

import java.util.List;

public interface OverviewItemsSource {
    List getItems();

    List getAlternates();
}
