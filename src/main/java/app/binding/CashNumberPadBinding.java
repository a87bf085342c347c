/*
 * Holds the header and error text views, the PIN bubble view and the PIN keyboard of a
 * LinearLayout number pad. inflate builds the pad from its layout resource and passes the new root
 * to bind. bind finds the four children by ID in a fixed order and either returns a binding or
 * throws naming the first ID that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.PinKeyboard;
import com.calravex.ui.views.pin.bubble.PinBubbleView;

public final class CashNumberPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsgTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final PinBubbleView pinBubbleView;

  @NonNull
  public final PinKeyboard pinKeyboard;

  private CashNumberPadBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsgTextView,
      @NonNull TextView headerTextView, @NonNull PinBubbleView pinBubbleView,
      @NonNull PinKeyboard pinKeyboard) {
    this.rootView = rootView;
    this.errorMsgTextView = errorMsgTextView;
    this.headerTextView = headerTextView;
    this.pinBubbleView = pinBubbleView;
    this.pinKeyboard = pinKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, but leaves
    // attaching to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.view_cash_number_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashNumberPadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run errorMsgTv, headerTv, pinBubbleView, pinKeyboard; if both text views are absent,
    // only errorMsgTv is named in the exception, because the block stops at the first miss.
    missingId: {
      id = R.id.errorMsgTv;
      TextView errorMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTextView == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.pinBubbleView;
      PinBubbleView pinBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (pinBubbleView == null) {
        break missingId;
      }

      id = R.id.pinKeyboard;
      PinKeyboard pinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboard == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails here with
      // ClassCastException, even after every child was found.
      return new CashNumberPadBinding((LinearLayout) rootView, errorMsgTextView, headerTextView,
          pinBubbleView, pinKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
