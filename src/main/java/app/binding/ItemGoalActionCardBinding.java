/*
 * Holds typed references to the chevron, icon and three text views inside a card whose root is a
 * MaterialCardView. The class offers only bind, so the caller supplies an already inflated card
 * view. bind looks up the five children in a fixed order and either constructs the binding or
 * throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleClickableTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemGoalActionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final RoleClickableTextView endText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView text;

  private ItemGoalActionCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView chevron,
      @NonNull RoleClickableTextView endText, @NonNull ImageView icon, @NonNull TextView startText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.endText = endText;
    this.icon = icon;
    this.startText = startText;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalActionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if icon and text are both absent, the lookup stops at icon, so id is R.id.icon and
    // the message names only that view.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.endText;
      // The found view is cast to RoleClickableTextView on assignment, so a plain TextView with
      // this id throws ClassCastException rather than returning null.
      RoleClickableTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must itself be the MaterialCardView, not a parent holding it, or this cast fails.
      return new ItemGoalActionCardBinding((MaterialCardView) rootView, chevron, endText, icon, startText,
          text);
    }
    // The resource name gives the readable package:type/entry form of the id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
