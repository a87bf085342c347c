/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.calravex.ui.presenters.invisible.overview;

public final class InvisibleOverviewHolder {
}
