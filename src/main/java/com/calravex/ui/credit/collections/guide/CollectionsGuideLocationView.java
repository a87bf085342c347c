/*
 * Single-method callback for a view that can display a Location.
 */
package com.calravex.ui.credit.collections.guide;

import com.calravex.ui.credit.collections.faq.Location;

public interface CollectionsGuideLocationView {

    public void showLocation(Location location);
}
