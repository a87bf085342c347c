/*
 * Wraps the list_item_disclaimer layout so callers reach disclaimerLayout and disclaimerText
 * through fields. The inflate overloads create the layout and pass its root to bind. bind finds
 * each child by id in a fixed order and builds the binding only when every lookup succeeds. The
 * root is cast to LinearLayout, so any other root type fails there.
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
 * Binds the list_item_disclaimer layout: disclaimerLayout, disclaimerText.
 */
public final class ListItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final TextView disclaimerText;

  private ListItemDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout disclaimerLayout, @NonNull TextView disclaimerText) {
    this.rootView = rootView;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerText = disclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, whatever the flag, so layout params come from parent while
    // attachment stays a separate step. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ListItemDisclaimerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each break leaves it pointing at the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.disclaimerLayout;
      LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ListItemDisclaimerBinding((LinearLayout) rootView, disclaimerLayout, disclaimerText);
    }
    // Turns the numeric id into its resource name so the exception message is readable, for
    // example naming disclaimerText when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
