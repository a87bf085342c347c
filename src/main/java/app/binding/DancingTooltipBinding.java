/*
 * Wraps the dancing_tooltip layout, whose ConstraintLayout root holds a Guideline, an inner
 * ConstraintLayout, a TextView and an ImageView. inflate builds the tree and bind resolves those
 * four children by ID. bind returns a binding whose fields point at them, or throws if one is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class DancingTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ImageView triangle;

  private DancingTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout innerLayout, @NonNull TextView tooltipText,
      @NonNull ImageView triangle) {
    this.root = rootView;
    this.guideline = guideline;
    this.innerLayout = innerLayout;
    this.tooltipText = tooltipText;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DancingTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters that match that
    // parent type, while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.dancing_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DancingTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideline, innerLayout, tooltipText, triangle; a break leaves id on
    // the first one that returned null, and that ID is named in the exception.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      return new DancingTooltipBinding((ConstraintLayout) rootView, guideline, innerLayout,
          tooltipText, triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
