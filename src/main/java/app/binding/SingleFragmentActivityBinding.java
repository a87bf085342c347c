/*
 * Wraps the single-fragment activity layout so callers reach its CSAlert view, alert, through a
 * typed field. The inflate overloads inflate the layout and call bind, which looks up the alert,
 * casts the root to LinearLayout and returns an immutable holder. bind may also be used on a view
 * that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.CSAlert;

/**
 * Binds the single_fragment_activity layout: alert.
 */
public final class SingleFragmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the holder exposes; the rest of the layout is reached through getRoot.
   */
  @NonNull
  public final CSAlert alert;

  private SingleFragmentActivityBinding(@NonNull LinearLayout rootView, @NonNull CSAlert alert) {
    this.rootView = rootView;
    this.alert = alert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; adding to parent is done only below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.single_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static SingleFragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing alert stops binding entirely, and the message names R.id.alert.
      id = R.id.alert;
      CSAlert alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SingleFragmentActivityBinding((LinearLayout) rootView, alert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
