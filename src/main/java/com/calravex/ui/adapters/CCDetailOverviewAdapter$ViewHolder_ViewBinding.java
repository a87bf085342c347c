/*
 * Fills the ten view fields of a CCDetailOverviewAdapter.ViewHolder from a row view and later
 * clears them. The constructor looks up each view by id under the given root view and assigns it
 * straight into the holder's package-private fields, which is why this class sits in the same
 * package. unbind releases the holder and nulls the same ten fields, and may run only once for
 * each binding.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.TransunionDisclaimerView;

public class CCDetailOverviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CCDetailOverviewAdapter.ViewHolder target;

  @UiThread
  public CCDetailOverviewAdapter$ViewHolder_ViewBinding(CCDetailOverviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // if the id is absent under source or the view is not of the requested class, so a layout
    // missing any of these ids fails here at binding time rather than later at use.
    target.bulletsLayout = Utils.findRequiredViewAsType(source, R.id.bulletsLayout, "field 'bulletsLayout'", LinearLayout.class);
    target.bulletsProsLayout = Utils.findRequiredViewAsType(source, R.id.bulletsProsLayout, "field 'bulletsProsLayout'", LinearLayout.class);
    target.bulletsConsLayout = Utils.findRequiredViewAsType(source, R.id.bulletsConsLayout, "field 'bulletsConsLayout'", LinearLayout.class);
    target.creditScoreApprovalTooltip = Utils.findRequiredViewAsType(source, R.id.creditScoreApprovalTooltip, "field 'creditScoreApprovalTooltip'", ImageView.class);
    target.averageScoreTextView = Utils.findRequiredViewAsType(source, R.id.averageScoreTextView, "field 'averageScoreTextView'", TextView.class);
    target.lowestScoreTextView = Utils.findRequiredViewAsType(source, R.id.lowestScoreTextView, "field 'lowestScoreTextView'", TextView.class);
    target.cardApprovalScoreLayout = Utils.findRequiredViewAsType(source, R.id.cardApprovalScoreLayout, "field 'cardApprovalScoreLayout'", LinearLayout.class);
    target.prosLayout = Utils.findRequiredViewAsType(source, R.id.prosLayout, "field 'prosLayout'", LinearLayout.class);
    target.consLayout = Utils.findRequiredViewAsType(source, R.id.consLayout, "field 'consLayout'", LinearLayout.class);
    target.transunionDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transunionDisclaimerView, "field 'transunionDisclaimerView'", TransunionDisclaimerView.class);
  }

  @Override
  public void unbind() {
    CCDetailOverviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above and throws instead of clearing again.
    this.target = null;

    // Nulls exactly the fields the constructor assigned; a field added there needs a matching line
    // here so the holder stops referencing its view.
    target.bulletsLayout = null;
    target.bulletsProsLayout = null;
    target.bulletsConsLayout = null;
    target.creditScoreApprovalTooltip = null;
    target.averageScoreTextView = null;
    target.lowestScoreTextView = null;
    target.cardApprovalScoreLayout = null;
    target.prosLayout = null;
    target.consLayout = null;
    target.transunionDisclaimerView = null;
  }
}
