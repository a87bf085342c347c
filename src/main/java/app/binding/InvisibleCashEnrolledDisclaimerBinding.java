/*
 * Holds the LinearLayout root of the disclaimer layout together with its single TextView, resolved
 * once so callers need no findViewById. The inflate overloads create the view detached, attach it
 * when asked and pass it to bind. bind is the one place that checks the view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the invisible_cash_enrolled_disclaimer layout: disclaimerTextView.
 */
public final class InvisibleCashEnrolledDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimerTextView;

  private InvisibleCashEnrolledDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView disclaimerTextView) {
    this.rootView = rootView;
    this.disclaimerTextView = disclaimerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvisibleCashEnrolledDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvisibleCashEnrolledDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.invisible_cash_enrolled_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static InvisibleCashEnrolledDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclaimerTextView;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the disclaimer view is absent.
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new InvisibleCashEnrolledDisclaimerBinding((LinearLayout) rootView, disclaimerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
