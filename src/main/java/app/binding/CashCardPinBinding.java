/*
 * Wraps the card PIN view so callers get its PIN text and two buttons as typed fields. inflate
 * creates the layout detached, optionally adds it to parent, then hands the root to bind. bind
 * finds each child in order and throws naming the first missing id; otherwise it builds an
 * immutable binding.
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
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.view.customview.button.StatefulTrackButton;

public final class CashCardPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardPinText;

  @NonNull
  public final TrackButton changePinButton;

  @NonNull
  public final StatefulTrackButton viewPinButton;

  private CashCardPinBinding(@NonNull LinearLayout rootView, @NonNull TextView cardPinText,
      @NonNull TrackButton changePinButton, @NonNull StatefulTrackButton viewPinButton) {
    this.rootView = rootView;
    this.cardPinText = cardPinText;
    this.changePinButton = changePinButton;
    this.viewPinButton = viewPinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned View is the layout's own root, and parent only supplies
    // layout params. The explicit addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_cash_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCardPinBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      // The layout id is cardPinTv while the field is cardPinText. The layout must use the id, not
      // the field name.
      id = R.id.cardPinTv;
      TextView cardPinText = ViewBindings.findChildViewById(rootView, id);
      if (cardPinText == null) {
        break missingId;
      }

      id = R.id.changePinButton;
      TrackButton changePinButton = ViewBindings.findChildViewById(rootView, id);
      if (changePinButton == null) {
        break missingId;
      }

      id = R.id.viewPinButton;
      StatefulTrackButton viewPinButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPinButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all three children were found.
      return new CashCardPinBinding((LinearLayout) rootView, cardPinText, changePinButton,
          viewPinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
