/*
 * Wraps the premium_checkmark_row layout in a holder for its LinearLayout root and its single text
 * view. The inflate methods pass the inflated root to bind. bind looks up the text view by id and
 * throws if it is absent, so both fields are non-null on any instance.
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
 * Binds the premium_checkmark_row layout: checkmarkTextView.
 */
public final class PremiumCheckmarkRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkmarkTextView;

  private PremiumCheckmarkRowBinding(@NonNull LinearLayout rootView, @NonNull TextView checkmarkTextView) {
    this.rootView = rootView;
    this.checkmarkTextView = checkmarkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCheckmarkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCheckmarkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the row's own root, which bind needs for its
    // LinearLayout cast. Attaching happens through addView, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_checkmark_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PremiumCheckmarkRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkmarkTextView;
      TextView checkmarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though the
      // child was found.
      return new PremiumCheckmarkRowBinding((LinearLayout) rootView, checkmarkTextView);
    }
    // There is one lookup, so the failing id is always checkmarkTextView. getResourceName turns it
    // into the full package, type and entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
