/*
 * Binds the single disclaimer view of a FooterViewHolder. The constructor fills
 * transunionDisclaimerView from the source view by id and class, throwing if the view is absent or
 * of another type. unbind nulls that field and the stored holder, and throws on a second call.
 */
package com.calravex.ui.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.TransunionDisclaimerView;

public class CCJaldelinResultsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private CCJaldelinResultsAdapter.FooterViewHolder target;

  @UiThread
  public CCJaldelinResultsAdapter$FooterViewHolder_ViewBinding(
      CCJaldelinResultsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.transunionDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transunionDisclaimerView, "field 'transunionDisclaimerView'", TransunionDisclaimerView.class);
  }

  @Override
  public void unbind() {
    CCJaldelinResultsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transunionDisclaimerView = null;
  }
}
