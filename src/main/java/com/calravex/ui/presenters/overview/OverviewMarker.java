/*
 * Marker interface with no members, extended by OverviewView for typing only.
 */
package com.calravex.ui.presenters.overview;

public interface OverviewMarker {
}
