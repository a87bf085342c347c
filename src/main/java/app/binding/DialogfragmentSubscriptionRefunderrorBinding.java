/*
 * Binds the refund error dialog layout, exposing its body text and two buttons. The one-argument
 * inflate delegates with no parent. The three-argument inflate builds the tree, and bind resolves
 * the three views by id in order and throws if any is absent, so every field is non-null once a
 * binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding of dialogfragment_subscription_refunderror: the refund error dialog's body text with its
 * close and dismiss buttons.
 */
public final class DialogfragmentSubscriptionRefunderrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button dismissButton;

  private DialogfragmentSubscriptionRefunderrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyText,
      @NonNull ImageButton closeButton,
      @NonNull Button dismissButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.closeButton = closeButton;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentSubscriptionRefunderrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentSubscriptionRefunderrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root itself. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialogfragment_subscription_refunderror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentSubscriptionRefunderrorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found. The error therefore names the first
    // missing view in the order bodyText, closeButton, dismissButton.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogfragmentSubscriptionRefunderrorBinding((LinearLayout) rootView, bodyText, closeButton, dismissButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
