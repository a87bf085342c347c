/*
 * Binds a credit usage graph layout by looking up seven child views by id under a linear root and
 * keeping typed references to them. The root itself also serves as the usage container. bind
 * checks each lookup in turn and stops at the first view that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditUsageGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout circleGraphLayout;

  @NonNull
  public final TextView creditCardDebtTextView;

  @NonNull
  public final LinearLayout creditUsageContainer;

  @NonNull
  public final ProgressBar creditUsageProgressBar;

  @NonNull
  public final TextView creditUsageTextView;

  @NonNull
  public final LinearLayout graphLabelsLayout;

  @NonNull
  public final View graphSpaceDivider;

  @NonNull
  public final LinearLayout graphValuesLayout;

  @NonNull
  public final TextView totalCreditLimitTextView;

  private CreditUsageGraphBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout circleGraphLayout, @NonNull TextView creditCardDebtTextView,
      @NonNull LinearLayout creditUsageContainer, @NonNull ProgressBar creditUsageProgressBar,
      @NonNull TextView creditUsageTextView, @NonNull LinearLayout graphLabelsLayout,
      @NonNull View graphSpaceDivider, @NonNull LinearLayout graphValuesLayout,
      @NonNull TextView totalCreditLimitTextView) {
    this.rootView = rootView;
    this.circleGraphLayout = circleGraphLayout;
    this.creditCardDebtTextView = creditCardDebtTextView;
    this.creditUsageContainer = creditUsageContainer;
    this.creditUsageProgressBar = creditUsageProgressBar;
    this.creditUsageTextView = creditUsageTextView;
    this.graphLabelsLayout = graphLabelsLayout;
    this.graphSpaceDivider = graphSpaceDivider;
    this.graphValuesLayout = graphValuesLayout;
    this.totalCreditLimitTextView = totalCreditLimitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind walks the ids in a fixed order inside a labeled block. id holds the view being looked up,
   * so a break leaves the absent id ready for the error message. A root that is not a LinearLayout
   * fails with a ClassCastException instead.
   */
  public static CreditUsageGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleGraphLayout;
      RelativeLayout circleGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleGraphLayout == null) {
        break missingId;
      }

      id = R.id.creditCardDebtTextView;
      TextView creditCardDebtTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDebtTextView == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so it can never be absent
      // and needs no check.
      LinearLayout creditUsageContainer = (LinearLayout) rootView;

      id = R.id.creditUsageProgressBar;
      ProgressBar creditUsageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageProgressBar == null) {
        break missingId;
      }

      id = R.id.creditUsageTextView;
      TextView creditUsageTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageTextView == null) {
        break missingId;
      }

      id = R.id.graphLabelsLayout;
      LinearLayout graphLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLabelsLayout == null) {
        break missingId;
      }

      id = R.id.graphSpaceDivider;
      View graphSpaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (graphSpaceDivider == null) {
        break missingId;
      }

      id = R.id.graphValuesLayout;
      LinearLayout graphValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphValuesLayout == null) {
        break missingId;
      }

      id = R.id.totalCreditLimitTextView;
      TextView totalCreditLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditLimitTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast again for the rootView
      // field, so getRoot and creditUsageContainer return the same object.
      return new CreditUsageGraphBinding((LinearLayout) rootView, circleGraphLayout,
          creditCardDebtTextView, creditUsageContainer, creditUsageProgressBar, creditUsageTextView,
          graphLabelsLayout, graphSpaceDivider, graphValuesLayout, totalCreditLimitTextView);
    }
    // getResourceName gives the full resource name of the absent view, so the message identifies
    // it. No binding is created in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
