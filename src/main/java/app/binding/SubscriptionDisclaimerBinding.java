/*
 * Binds a disclaimer layout whose ConstraintLayout root holds a single required text view. inflate
 * builds the tree and calls bind, which either returns the binding or throws naming that one
 * missing id.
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

public final class SubscriptionDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimerTextView;

  private SubscriptionDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimerTextView) {
    this.rootView = rootView;
    this.disclaimerTextView = disclaimerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent; a true attachToParent
    // below then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_subscription_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDisclaimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.disclaimerTextView;
      // The only lookup, so the failure message can name no id other than disclaimerTextView.
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubscriptionDisclaimerBinding((ConstraintLayout) rootView, disclaimerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
