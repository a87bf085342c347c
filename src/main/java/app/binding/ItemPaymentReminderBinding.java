/*
 * Inflates the item_payment_reminder layout, or wraps one already inflated, and exposes its root
 * LinearLayout and its single required button. Both inflate overloads lead to bind, which looks
 * the button up under the root and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the item_payment_reminder layout: turnOnButton.
 */
public final class ItemPaymentReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button turnOnButton;

  private ItemPaymentReminderBinding(@NonNull LinearLayout rootView, @NonNull Button turnOnButton) {
    this.rootView = rootView;
    this.turnOnButton = turnOnButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the root gets LayoutParams from parent, then adds the
    // view only when asked. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_payment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemPaymentReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.turnOnButton;
      Button turnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root throws
      // ClassCastException.
      return new ItemPaymentReminderBinding((LinearLayout) rootView, turnOnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
