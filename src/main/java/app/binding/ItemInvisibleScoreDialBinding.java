/*
 * Binds a layout holding a single ring view inside a constraint root, either from an existing view
 * or by inflating the layout first. If the ring view is absent, a NullPointerException names its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CreditRingView;

public final class ItemInvisibleScoreDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreditRingView ringView;

  private ItemInvisibleScoreDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreditRingView ringView) {
    this.rootView = rootView;
    this.ringView = ringView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvisibleScoreDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take layout parameters
    // from the parent. The view is then added by hand. When attachToParent is true, the parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_invisible_score_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvisibleScoreDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ringView;
      CreditRingView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      return new ItemInvisibleScoreDialBinding((ConstraintLayout) rootView, ringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
