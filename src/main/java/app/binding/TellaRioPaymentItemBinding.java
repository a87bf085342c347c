/*
 * Holds typed references to the view_tellario_paymentitem layout: a LinearLayout root with four
 * TextViews, an ImageView and a plain View. inflate builds the tree for one item and bind resolves
 * its six children by ID. bind throws as soon as it reaches the first child that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binds view_tellario_paymentitem. Each field is set once from bind and is never null.
 */
public final class TellaRioPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView amountText;

  /**
   * bottomDivider is typed as a plain View, so only View methods such as setVisibility are
   * available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  private TellaRioPaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull View bottomDivider, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull ImageView statusIcon, @NonNull TextView statusText) {
    this.root = rootView;
    this.amountText = amountText;
    this.bottomDivider = bottomDivider;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TellaRioPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns this item's root rather than the
    // parent; the parent still supplies layout parameters that match its type.
    View root = inflater.inflate(R.layout.view_tellario_paymentitem, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TellaRioPaymentItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if amountTextView, bottomDivider and
    // dateTextView exist but nameTextView does not, the block breaks on the fourth check and id
    // names nameTextView.
    missingId: {
      id = R.id.amountTextView;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.statusIconImageView;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new TellaRioPaymentItemBinding((LinearLayout) rootView, amountText, bottomDivider,
          dateText, nameText, statusIcon, statusText);
    }
    // The exception type is NullPointerException even though nothing was dereferenced; its message
    // carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
