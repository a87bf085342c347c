/*
 * Wraps the item_cash_unenrolled_disclaimer layout, whose root is itself the disclaimer TextView,
 * so both fields hold the same object. Both inflate overloads inflate the layout and pass the root
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the item_cash_unenrolled_disclaimer layout: disclaimer.
 */
public final class ItemCashUnenrolledDisclaimerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView disclaimer;

  private ItemCashUnenrolledDisclaimerBinding(@NonNull TextView rootView, @NonNull TextView disclaimer) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashUnenrolledDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashUnenrolledDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and it throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_cash_unenrolled_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemCashUnenrolledDisclaimerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so a null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is done, because the root is the disclaimer. A root that is not a TextView
    // throws ClassCastException.
    return new ItemCashUnenrolledDisclaimerBinding((TextView) rootView, (TextView) rootView);
  }
}
