/*
 * Wraps the over-utilization layout rooted at a MaterialCardView. inflate() creates the view tree
 * and optionally attaches it, then bind() finds a barrier, two colour-swatch views and four text
 * views by id and stores them in final fields. A missing child stops binding with a
 * NullPointerException naming the id, so a caller gets either a fully populated binding or none.
 */
package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CreditOverUtilizationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView overSuggestedUsage;

  /**
   * Declared as plain View rather than a subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View overSuggestedUsageColor;

  @NonNull
  public final TextView overSuggestedUsageLabel;

  @NonNull
  public final TextView suggestedMaxUsage;

  @NonNull
  public final View suggestedMaxUsageColor;

  @NonNull
  public final TextView suggestedMaxUsageLabel;

  private CreditOverUtilizationBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull TextView overSuggestedUsage,
      @NonNull View overSuggestedUsageColor, @NonNull TextView overSuggestedUsageLabel,
      @NonNull TextView suggestedMaxUsage, @NonNull View suggestedMaxUsageColor,
      @NonNull TextView suggestedMaxUsageLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.overSuggestedUsage = overSuggestedUsage;
    this.overSuggestedUsageColor = overSuggestedUsageColor;
    this.overSuggestedUsageLabel = overSuggestedUsageLabel;
    this.suggestedMaxUsage = suggestedMaxUsage;
    this.suggestedMaxUsageColor = suggestedMaxUsageColor;
    this.suggestedMaxUsageLabel = suggestedMaxUsageLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passing parent lets the inflater build layout parameters from it while attachment is deferred.
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static CreditOverUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calravex.R.layout.layout_credit_over_utilization, parent, false);
    if (attachToParent) {
      // Adding the child by hand after a detached inflate keeps the returned view as the card
      // itself, which bind() needs; inflating with attachment would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditOverUtilizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R here is the imported com.calravex.R, the same class the fully qualified ids below use.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.calravex.R.id.overSuggestedUsage;
      TextView overSuggestedUsage = ViewBindings.findChildViewById(rootView, id);
      if (overSuggestedUsage == null) {
        break missingId;
      }

      id = com.calravex.R.id.overSuggestedUsageColor;
      View overSuggestedUsageColor = ViewBindings.findChildViewById(rootView, id);
      if (overSuggestedUsageColor == null) {
        break missingId;
      }

      id = com.calravex.R.id.overSuggestedUsageLabel;
      TextView overSuggestedUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (overSuggestedUsageLabel == null) {
        break missingId;
      }

      id = com.calravex.R.id.suggestedMaxUsage;
      TextView suggestedMaxUsage = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMaxUsage == null) {
        break missingId;
      }

      id = com.calravex.R.id.suggestedMaxUsageColor;
      View suggestedMaxUsageColor = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMaxUsageColor == null) {
        break missingId;
      }

      id = com.calravex.R.id.suggestedMaxUsageLabel;
      TextView suggestedMaxUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMaxUsageLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a MaterialCardView; any other root type throws
      // ClassCastException after all child lookups have succeeded.
      return new CreditOverUtilizationBinding((MaterialCardView) rootView, barrier,
          overSuggestedUsage, overSuggestedUsageColor, overSuggestedUsageLabel, suggestedMaxUsage,
          suggestedMaxUsageColor, suggestedMaxUsageLabel);
    }
    // Reached only after a break, with id still holding the lookup that failed. For example, if
    // the first two children are found but overSuggestedUsageColor is not, id holds
    // overSuggestedUsageColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
