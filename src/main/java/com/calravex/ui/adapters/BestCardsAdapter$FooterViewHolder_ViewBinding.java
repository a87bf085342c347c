/*
 * Connects a BestCardsAdapter.FooterViewHolder to its layout: the constructor looks up three views
 * under the given root and stores them in the holder's fields, and unbind clears them again. The
 * binding keeps a reference to the holder until unbind, which may run only once.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.TransunionDisclaimerView;

public class BestCardsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private BestCardsAdapter.FooterViewHolder target;

  @UiThread
  public BestCardsAdapter$FooterViewHolder_ViewBinding(BestCardsAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the inflated footer layout must contain all three ids with views
    // of the stated types.
    target.seeMoreResultsLayout = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsLayout, "field 'seeMoreResultsLayout'", LinearLayout.class);
    target.seeMoreResultsTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsTextView, "field 'seeMoreResultsTextView'", TextView.class);
    target.transunionDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transunionDisclaimerView, "field 'transunionDisclaimerView'", TransunionDisclaimerView.class);
  }

  @Override
  public void unbind() {
    BestCardsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call see null and throw the
    // exception above.
    this.target = null;

    target.seeMoreResultsLayout = null;
    target.seeMoreResultsTextView = null;
    target.transunionDisclaimerView = null;
  }
}
