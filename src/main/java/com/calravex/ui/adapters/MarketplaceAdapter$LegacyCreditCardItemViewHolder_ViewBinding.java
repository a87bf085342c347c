/*
 * Assigns the single creditCardWideClickApplyView of a legacy card holder from its source view and
 * clears it again in unbind. unbind nulls the target first, so a second call throws rather than
 * running twice.
 */
package com.calravex.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.CreditCardWideClickApplyView;

public class MarketplaceAdapter$LegacyCreditCardItemViewHolder_ViewBinding implements Unbinder {
  private MarketplaceAdapter.LegacyCreditCardItemViewHolder target;

  @UiThread
  public MarketplaceAdapter$LegacyCreditCardItemViewHolder_ViewBinding(MarketplaceAdapter.LegacyCreditCardItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the source view lacks this id or holds a view that is not a
    // CreditCardWideClickApplyView.
    target.creditCardWideClickApplyView = Utils.findRequiredViewAsType(source, R.id.creditCardWideClickApplyView, "field 'creditCardWideClickApplyView'", CreditCardWideClickApplyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketplaceAdapter.LegacyCreditCardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCardWideClickApplyView = null;
  }
}
