/*
 * Binds the marketplace screen's list, filters container, empty-state texts and empty-state layout
 * into MarketplaceActivity's fields, and clears them on unbind. Each view is found by id in the
 * source view with findRequiredViewAsType, which fails with the quoted field name if the view is
 * missing or has another type.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class MarketplaceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is nulled by unbind, so a second unbind throws.
   */
  private MarketplaceActivity target;

  @UiThread
  public MarketplaceActivity_ViewBinding(MarketplaceActivity target, View source) {
    this.target = target;

    target.marketplaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.marketplaceRecyclerView, "field 'marketplaceRecyclerView'", RecyclerView.class);
    // The filters container id is bound to filtersFragmentLayout, which the activity shows and
    // hides around the filters fragment.
    target.filtersFragmentLayout = Utils.findRequiredViewAsType(source, R.id.filtersFragment, "field 'filtersFragmentLayout'", FrameLayout.class);
    target.marketplaceNoItemsTitle = Utils.findRequiredViewAsType(source, R.id.marketplaceNoItemsTitle, "field 'marketplaceNoItemsTitle'", TextView.class);
    target.marketplaceNoItemsTextView = Utils.findRequiredViewAsType(source, R.id.marketplaceNoItemsTextView, "field 'marketplaceNoItemsTextView'", TextView.class);
    target.noItemsLayout = Utils.findRequiredViewAsType(source, R.id.noItemsLayout, "field 'noItemsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketplaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.marketplaceRecyclerView = null;
    target.filtersFragmentLayout = null;
    target.marketplaceNoItemsTitle = null;
    target.marketplaceNoItemsTextView = null;
    target.noItemsLayout = null;
  }
}
