/*
 * Declares adding and removing a FeaturedAdItem as a listener contract.
 */
package com.calravex.ui.profile;

public interface ProfileListener {
    void addListener(FeaturedAdItem item);

    void removeListener(FeaturedAdItem info);
}
