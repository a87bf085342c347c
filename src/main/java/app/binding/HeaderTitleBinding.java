/*
 * Gives typed access to the two TextViews of the main header item layout under its LinearLayout
 * root. inflate creates the view detached, optionally adds it to a parent, then delegates to bind.
 * bind also works on a view inflated elsewhere: it looks up headerText and then titleText, and
 * throws on the first one that is absent.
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
 * Binds the item_mortgagesabout_mainheader layout: headerText, titleText.
 */
public final class HeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  private HeaderTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, and parent only supplies
    // layout params. Attaching happens below, where a null parent with attachToParent true would
    // throw.
    View root = inflater.inflate(R.layout.item_mortgagesabout_mainheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static HeaderTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. The
    // block ends in a return, so reaching the code below always means a lookup failed.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast throws ClassCastException.
      return new HeaderTitleBinding((LinearLayout) rootView, headerText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
