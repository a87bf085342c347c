/*
 * ButterKnife binding for CreditAgeDetailView: the constructor fills the view's six annotated
 * fields from the source hierarchy, and unbind sets them back to null.
 */
package com.calravex.ui.views;

import com.calravex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * {@link Unbinder} for {@link CreditAgeDetailView}.
 */
public class CreditAgeDetailView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private CreditAgeDetailView target;

  @UiThread
  public CreditAgeDetailView_ViewBinding(CreditAgeDetailView target, View source) {
    this.target = target;

    // Each lookup finds the child by id and checks its type. A missing view or a wrong type makes
    // ButterKnife throw, and the quoted field name goes into that message.
    target.avgAccountAgeTextView = Utils.findRequiredViewAsType(source, R.id.avgAccountAgeTextView, "field 'avgAccountAgeTextView'", TextView.class);
    target.oldestAccountNameTextView = Utils.findRequiredViewAsType(source, R.id.oldestAccountNameTextView, "field 'oldestAccountNameTextView'", TextView.class);
    target.oldestAccountAgeTextView = Utils.findRequiredViewAsType(source, R.id.oldestAccountAgeTextView, "field 'oldestAccountAgeTextView'", TextView.class);
    target.newestAccountNameTextView = Utils.findRequiredViewAsType(source, R.id.newestAccountNameTextView, "field 'newestAccountNameTextView'", TextView.class);
    target.newestAccountAgeTextView = Utils.findRequiredViewAsType(source, R.id.newestAccountAgeTextView, "field 'newestAccountAgeTextView'", TextView.class);
    target.oldestNewestLayout = Utils.findRequiredViewAsType(source, R.id.oldestNewestLayout, "field 'oldestNewestLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditAgeDetailView target = this.target;
    // Target is cleared before the fields are nulled, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avgAccountAgeTextView = null;
    target.oldestAccountNameTextView = null;
    target.oldestAccountAgeTextView = null;
    target.newestAccountNameTextView = null;
    target.newestAccountAgeTextView = null;
    target.oldestNewestLayout = null;
  }
}
