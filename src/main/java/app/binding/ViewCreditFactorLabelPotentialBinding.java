/*
 * Gives typed access to a view's grade label and notification count. inflate builds the layout
 * detached, adds it to parent only when asked, then passes the root to bind. bind finds both
 * children in order and throws with the first missing id's resource name. Otherwise it builds an
 * immutable binding rooted at a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ViewCreditFactorLabelPotentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView notificationCount;

  private ViewCreditFactorLabelPotentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gradeLabel, @NonNull TextView notificationCount) {
    this.rootView = rootView;
    this.gradeLabel = gradeLabel;
    this.notificationCount = notificationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditFactorLabelPotentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned View is the layout root, and parent, if given, only
    // supplies layout params. addView below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_credit_factor_label_potential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditFactorLabelPotentialBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.gradeLabel;
      TextView gradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradeLabel == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      return new ViewCreditFactorLabelPotentialBinding((ConstraintLayout) rootView, gradeLabel,
          notificationCount);
    }
    // Example: a layout with gradeLabel but no notificationCount leaves id at
    // R.id.notificationCount, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
