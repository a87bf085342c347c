/*
 * A binding for the adapter's RedesignViewHolder. The constructor requires a view with the wide
 * click-apply id in the source, then ends with throw null, so it never returns an instance. The
 * unbind method throws IllegalStateException on every call.
 */
package com.calravex.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.CreditCardWideClickApplyView;

public class AoopCreditCardAdapter$RedesignViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AoopCreditCardAdapter$RedesignViewHolder_ViewBinding(AoopCreditCardAdapter.RedesignViewHolder target,
      View source) {
    CreditCardWideClickApplyView creditCardWideClickApplyView = Utils.findRequiredViewAsType(source, R.id.creditCardWideClickApplyView, "field 'creditCardWideClickApplyView'", CreditCardWideClickApplyView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
