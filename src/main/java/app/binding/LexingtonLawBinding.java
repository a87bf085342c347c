/*
 * Binds the ten required child views of a LinearLayout-rooted layout to final fields. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id in order, stops at
 * the first one missing, and otherwise casts the root to LinearLayout and constructs the binding
 * through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LexingtonLawBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to LinearLayout only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnCallLexingtonLaw;

  @NonNull
  public final Button btnLexingtonLaw;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final LinearLayout containerLexingtonLawLinearLayout;

  @NonNull
  public final TextView lexingtonRecommendationTextView;

  @NonNull
  public final TextView lexingtonRecommendationTitle;

  /**
   * Required like the rest; its name is used exactly as the layout declares it.
   */
  @NonNull
  public final ImageView dorvirelPreFillTooltip;

  @NonNull
  public final LinearLayout recommendationLayout;

  @NonNull
  public final LinearLayout tooltipPrefillLinearLayout;

  /**
   * Parameter order must match the argument list in bind, since neighbouring Button, TextView and
   * LinearLayout parameters would accept each other's views without a compile error.
   */
  private LexingtonLawBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull Button btnCallLexingtonLaw, @NonNull Button btnLexingtonLaw,
      @NonNull LinearLayout bulletsLayout, @NonNull LinearLayout containerLexingtonLawLinearLayout,
      @NonNull TextView lexingtonRecommendationTextView,
      @NonNull TextView lexingtonRecommendationTitle, @NonNull ImageView dorvirelPreFillTooltip,
      @NonNull LinearLayout recommendationLayout,
      @NonNull LinearLayout tooltipPrefillLinearLayout) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnCallLexingtonLaw = btnCallLexingtonLaw;
    this.btnLexingtonLaw = btnLexingtonLaw;
    this.bulletsLayout = bulletsLayout;
    this.containerLexingtonLawLinearLayout = containerLexingtonLawLinearLayout;
    this.lexingtonRecommendationTextView = lexingtonRecommendationTextView;
    this.lexingtonRecommendationTitle = lexingtonRecommendationTitle;
    this.dorvirelPreFillTooltip = dorvirelPreFillTooltip;
    this.recommendationLayout = recommendationLayout;
    this.tooltipPrefillLinearLayout = tooltipPrefillLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then adds the root manually when attachToParent is true, so the
   * binding's root is always the inflated LinearLayout and never parent.
   */
  @NonNull
  public static LexingtonLawBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lexington_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexingtonLawBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // A break leaves id at the failed lookup, and reaching the code after the block means that
    // lookup failed. Example: a missing btnLexingtonLaw stops the scan before bulletsLayout is
    // checked.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnCallLexingtonLaw;
      Button btnCallLexingtonLaw = ViewBindings.findChildViewById(rootView, id);
      if (btnCallLexingtonLaw == null) {
        break missingId;
      }

      id = R.id.btnLexingtonLaw;
      Button btnLexingtonLaw = ViewBindings.findChildViewById(rootView, id);
      if (btnLexingtonLaw == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.containerLexingtonLawLinearLayout;
      LinearLayout containerLexingtonLawLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLexingtonLawLinearLayout == null) {
        break missingId;
      }

      id = R.id.lexingtonRecommendationTextView;
      TextView lexingtonRecommendationTextView = ViewBindings.findChildViewById(rootView, id);
      if (lexingtonRecommendationTextView == null) {
        break missingId;
      }

      id = R.id.lexingtonRecommendationTitle;
      TextView lexingtonRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lexingtonRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.dorvirelPreFillTooltip;
      ImageView dorvirelPreFillTooltip = ViewBindings.findChildViewById(rootView, id);
      if (dorvirelPreFillTooltip == null) {
        break missingId;
      }

      id = R.id.recommendationLayout;
      LinearLayout recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.tooltipPrefillLinearLayout;
      LinearLayout tooltipPrefillLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPrefillLinearLayout == null) {
        break missingId;
      }

      // Casting the root here, after all lookups, means a missing child is reported before a root
      // of the wrong class raises ClassCastException.
      return new LexingtonLawBinding((LinearLayout) rootView, bottomDivider, btnCallLexingtonLaw,
          btnLexingtonLaw, bulletsLayout, containerLexingtonLawLinearLayout,
          lexingtonRecommendationTextView, lexingtonRecommendationTitle, dorvirelPreFillTooltip,
          recommendationLayout, tooltipPrefillLinearLayout);
    }
    // Builds the error text from the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
