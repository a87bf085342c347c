/*
 * Binds the layout_builder_enroll_get card: a CardView root holding body and title TextViews and a
 * cta Button. Both inflate forms end in bind. bind looks up the three children in the order body,
 * cta, title and stops at the first missing one, throwing a NullPointerException that names its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the layout_builder_enroll_get layout: body, cta, title.
 */
public final class LayoutBuilderEnrollGetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView title;

  private LayoutBuilderEnrollGetBinding(@NonNull CardView rootView, @NonNull TextView body, @NonNull Button cta, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuilderEnrollGetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the attach flag is false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuilderEnrollGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_builder_enroll_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static LayoutBuilderEnrollGetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's
    // resource. For example, if body and cta are found but title is not, id is R.id.title when the
    // throw is reached.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException.
      return new LayoutBuilderEnrollGetBinding((CardView) rootView, body, cta, title);
    }
    // getResourceName gives the package-qualified form, package:id/entry, so the message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
