/*
 * Connects a LexingtonLawView to its layout's children and releases them later. The constructor
 * looks each child up by id under a source view and assigns it to a field of the target. unbind
 * nulls those same fields and allows only one call.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class LexingtonLawView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings have already been
   * cleared.
   */
  private LexingtonLawView target;

  /**
   * Must run on the main thread. A missing id or a widget of the wrong class throws
   * IllegalStateException, and any fields assigned before that point stay set.
   */
  @UiThread
  public LexingtonLawView_ViewBinding(LexingtonLawView target, View source) {
    this.target = target;

    target.lexingtonRecommendationTitle = Utils.findRequiredViewAsType(source, R.id.lexingtonRecommendationTitle, "field 'lexingtonRecommendationTitle'", TextView.class);
    target.lexingtonRecommendationTextView = Utils.findRequiredViewAsType(source, R.id.lexingtonRecommendationTextView, "field 'lexingtonRecommendationTextView'", TextView.class);
    target.btnLexingtonLaw = Utils.findRequiredViewAsType(source, R.id.btnLexingtonLaw, "field 'btnLexingtonLaw'", Button.class);
    target.btnCallLexingtonLaw = Utils.findRequiredViewAsType(source, R.id.btnCallLexingtonLaw, "field 'btnCallLexingtonLaw'", Button.class);
    target.recommendationLayout = Utils.findRequiredViewAsType(source, R.id.recommendationLayout, "field 'recommendationLayout'", LinearLayout.class);
    // This lookup uses findRequiredView, which checks only that the id exists. The field therefore
    // gets a plain View with no class check.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
    target.bulletsLayout = Utils.findRequiredViewAsType(source, R.id.bulletsLayout, "field 'bulletsLayout'", LinearLayout.class);
    target.containerLexingtonLawLinearLayout = Utils.findRequiredViewAsType(source, R.id.containerLexingtonLawLinearLayout, "field 'containerLexingtonLawLinearLayout'", LinearLayout.class);
    target.tooltipPrefillLinearLayout = Utils.findRequiredViewAsType(source, R.id.tooltipPrefillLinearLayout, "field 'tooltipPrefillLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LexingtonLawView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines clear exactly the nine fields the constructor assigned, so the target holds no
    // references to its child views afterwards.
    target.lexingtonRecommendationTitle = null;
    target.lexingtonRecommendationTextView = null;
    target.btnLexingtonLaw = null;
    target.btnCallLexingtonLaw = null;
    target.recommendationLayout = null;
    target.bottomDivider = null;
    target.bulletsLayout = null;
    target.containerLexingtonLawLinearLayout = null;
    target.tooltipPrefillLinearLayout = null;
  }
}
