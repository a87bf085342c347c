/*
 * Connects the seven view fields of a PersonalLoanMarketplaceActivity to the views with matching
 * ids under a source view, and clears them again in unbind. Each lookup is a required one, so a
 * missing id or a wrong view type fails while the binding is being constructed. After the first
 * unbind, the target reference is null, and any further unbind call throws.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.FooterView;

public class PersonalLoanMarketplaceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are bound; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private PersonalLoanMarketplaceActivity target;

  @UiThread
  public PersonalLoanMarketplaceActivity_ViewBinding(PersonalLoanMarketplaceActivity target,
      View source) {
    this.target = target;

    target.marketplaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.marketplaceRecyclerView, "field 'marketplaceRecyclerView'", RecyclerView.class);
    // The id filtersFragment is stored in the field filtersFragmentLayout, so this id and its
    // field name differ.
    target.filtersFragmentLayout = Utils.findRequiredViewAsType(source, R.id.filtersFragment, "field 'filtersFragmentLayout'", FrameLayout.class);
    target.marketplaceNoItemsTitle = Utils.findRequiredViewAsType(source, R.id.marketplaceNoItemsTitle, "field 'marketplaceNoItemsTitle'", TextView.class);
    target.marketplaceNoItemsTextView = Utils.findRequiredViewAsType(source, R.id.marketplaceNoItemsTextView, "field 'marketplaceNoItemsTextView'", TextView.class);
    target.noItemsLayout = Utils.findRequiredViewAsType(source, R.id.noItemsLayout, "field 'noItemsLayout'", LinearLayout.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footerView, "field 'footerView'", FooterView.class);
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
  }

  @Override
  public void unbind() {
    PersonalLoanMarketplaceActivity target = this.target;
    // Throws on a repeated unbind instead of treating it as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference before nulling the activity's fields, so it no longer
    // keeps the activity alive once unbind returns.
    this.target = null;

    target.marketplaceRecyclerView = null;
    target.filtersFragmentLayout = null;
    target.marketplaceNoItemsTitle = null;
    target.marketplaceNoItemsTextView = null;
    target.noItemsLayout = null;
    target.footerView = null;
    target.advertiserDisclosureView = null;
  }
}
