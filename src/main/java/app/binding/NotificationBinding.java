/*
 * Binds the view_notification layout: a LinearLayout root with body and title texts, close and
 * leading icons, a separator image, and a switch row made of a layout, two texts and a
 * SwitchCompat. inflate creates the layout and bind fetches the nine children in order, building
 * the binding only when every one exists. notificationContainer is the root itself, so both fields
 * point to the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding for the view_notification layout.
 */

public final class NotificationBinding implements ViewBinding {

  private final LinearLayout root;

  public final TextView notificationBody;

  public final ImageView closeIcon;

  /**
   * Holds rootView, not a child; bind passes its local cast of the root here.
   */
  public final LinearLayout notificationContainer;

  public final ImageView icon;

  public final TextView titleText;

  public final ImageView separator;

  public final LinearLayout switchActionLayout;

  public final TextView switchActionText;

  public final TextView switchActionUncheckedText;

  /**
   * Typed SwitchCompat; a platform Switch under switchView would fail its assignment with
   * ClassCastException.
   */
  public final SwitchCompat switchView;

  private NotificationBinding(LinearLayout rootView, TextView notificationBody,
      ImageView closeIcon, LinearLayout notificationContainer, ImageView icon,
      TextView titleText, ImageView separator, LinearLayout switchActionLayout,
      TextView switchActionText, TextView switchActionUncheckedText, SwitchCompat switchView) {
    this.root = rootView;
    this.notificationBody = notificationBody;
    this.closeIcon = closeIcon;
    this.notificationContainer = notificationContainer;
    this.icon = icon;
    this.titleText = titleText;
    this.separator = separator;
    this.switchActionLayout = switchActionLayout;
    this.switchActionText = switchActionText;
    this.switchActionUncheckedText = switchActionUncheckedText;
    this.switchView = switchView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates unattached so bind gets the LinearLayout root instead of the parent, then attaches by
   * hand when asked; a null parent with attachToParent true throws at addView.
   */
  public static NotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      id = R.id.notificationBodyTextView;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notificationCloseIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Cast midway, after the body and close icon are found; a non-LinearLayout root with those
      // two present fails here with ClassCastException before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.notificationIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switchActionLayout;
      LinearLayout switchActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchActionLayout == null) {
        break missingId;
      }

      id = R.id.switchActionTextView;
      TextView switchActionText = ViewBindings.findChildViewById(rootView, id);
      if (switchActionText == null) {
        break missingId;
      }

      id = R.id.switchActionUncheckedTextView;
      TextView switchActionUncheckedText = ViewBindings.findChildViewById(rootView, id);
      if (switchActionUncheckedText == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The local root becomes notificationContainer, while the cast in the first argument fills
      // the root field.
      return new NotificationBinding((LinearLayout) rootView, notificationBody, closeIcon, root,
          icon, titleText, separator, switchActionLayout, switchActionText,
          switchActionUncheckedText, switchView);
    }
    // Reached only by a break; for a layout missing both separator and switchView, id holds
    // separator here and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
