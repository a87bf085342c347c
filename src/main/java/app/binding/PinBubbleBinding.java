/*
 * Binds a layout whose LinearLayout root holds four text views, pinBubbleTv1 to pinBubbleTv4, to
 * typed fields. inflate builds it from R.layout.view_cash_pin_bubble, optionally attaches it to a
 * parent, and calls bind. bind looks up the four views in numeric order and throws if any is
 * absent.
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

public final class PinBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinBubbleTv1;

  @NonNull
  public final TextView pinBubbleTv2;

  @NonNull
  public final TextView pinBubbleTv3;

  @NonNull
  public final TextView pinBubbleTv4;

  private PinBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView pinBubbleTv1,
      @NonNull TextView pinBubbleTv2, @NonNull TextView pinBubbleTv3,
      @NonNull TextView pinBubbleTv4) {
    this.rootView = rootView;
    this.pinBubbleTv1 = pinBubbleTv1;
    this.pinBubbleTv2 = pinBubbleTv2;
    this.pinBubbleTv3 = pinBubbleTv3;
    this.pinBubbleTv4 = pinBubbleTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If pinBubbleTv3 and pinBubbleTv4 are both missing, id is
    // R.id.pinBubbleTv3 at the break and only that name appears in the message.
    missingId: {
      id = R.id.pinBubbleTv1;
      TextView pinBubbleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pinBubbleTv1 == null) {
        break missingId;
      }

      id = R.id.pinBubbleTv2;
      TextView pinBubbleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (pinBubbleTv2 == null) {
        break missingId;
      }

      id = R.id.pinBubbleTv3;
      TextView pinBubbleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (pinBubbleTv3 == null) {
        break missingId;
      }

      id = R.id.pinBubbleTv4;
      TextView pinBubbleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (pinBubbleTv4 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-id error.
      return new PinBubbleBinding((LinearLayout) rootView, pinBubbleTv1, pinBubbleTv2, pinBubbleTv3,
          pinBubbleTv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PinBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout params. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_cash_pin_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
