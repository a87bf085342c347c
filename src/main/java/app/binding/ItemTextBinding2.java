/*
 * Wraps a LinearLayout root and its required text child. It exposes the root twice, as the root
 * and as linearLayout, which are the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ItemTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView itemTextView;

  private ItemTextBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding2 bind(@NonNull View rootView) {
    // The root itself is the layout, so no lookup is needed. A root of another type throws
    // ClassCastException here.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // A missing text view stops bind with a NullPointerException naming the resource.
    TextView itemTextView = ViewBindings.findChildViewById(rootView, R.id.itemTv);
    if (itemTextView == null) {
      int missingId = R.id.itemTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    return new ItemTextBinding2((LinearLayout) rootView, linearLayout, itemTextView);
  }
}
