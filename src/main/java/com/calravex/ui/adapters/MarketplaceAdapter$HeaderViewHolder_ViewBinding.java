/*
 * Wires a MarketplaceAdapter header holder to the advertiser disclosure view and the
 * partner-offers title TextView found in its source view. unbind releases both fields and the
 * target. A second unbind throws IllegalStateException, so each instance supports exactly one
 * bind/unbind cycle.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

public class MarketplaceAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MarketplaceAdapter.HeaderViewHolder target;

  @UiThread
  public MarketplaceAdapter$HeaderViewHolder_ViewBinding(MarketplaceAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Both lookups must succeed or construction throws, so the header layout has to contain both
    // ids with these exact view types.
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    target.browserOffersFromPartnersTextView = Utils.findRequiredViewAsType(source, R.id.browserOffersFromPartnersTextView, "field 'browserOffersFromPartnersTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketplaceAdapter.HeaderViewHolder target = this.target;
    // Clearing this.target before the holder's fields makes unbind non-repeatable: a later call
    // hits the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertiserDisclosureView = null;
    target.browserOffersFromPartnersTextView = null;
  }
}
