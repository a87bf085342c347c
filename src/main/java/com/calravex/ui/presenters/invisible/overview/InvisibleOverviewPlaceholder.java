/*
 * An empty final class that holds no state and defines no behaviour.
 */
package com.calravex.ui.presenters.invisible.overview;

public final class InvisibleOverviewPlaceholder {
}
