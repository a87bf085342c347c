/*
 * Connects a MarketplaceAdapter footer holder to its row's views. The constructor finds the
 * disclaimers TextView and the transunionDisclaimerView in the source view and stores them in the
 * holder's fields. unbind clears those fields and the held target so the views are no longer
 * referenced. unbind may run only once: a second call finds target null and throws.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.TransunionDisclaimerView;

public class MarketplaceAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private MarketplaceAdapter.FooterViewHolder target;

  @UiThread
  public MarketplaceAdapter$FooterViewHolder_ViewBinding(MarketplaceAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field description names the field in that error.
    target.disclaimersView = Utils.findRequiredViewAsType(source, R.id.disclaimers, "field 'disclaimersView'", TextView.class);
    target.transunionDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transunionDisclaimerView, "field 'transunionDisclaimerView'", TransunionDisclaimerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before the views are cleared, so the
    // next unbind call sees null and fails fast.
    MarketplaceAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disclaimersView = null;
    target.transunionDisclaimerView = null;
  }
}
