/*
 * Wraps a MaterialCardView whose children are three bullet texts, a title, a subtitle, an image, a
 * CSButton and a NotificationView, and exposes each as a final public field. bind is the only way
 * to create an instance. It resolves the eight children by ID in a fixed order and either returns
 * the finished binding or throws for the first child it cannot find. getRoot returns the card
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.card.MaterialCardView;

public final class BulletCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bullet0;

  @NonNull
  public final TextView bullet1;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final CSButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NotificationView notification;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BulletCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView bullet0,
      @NonNull TextView bullet1, @NonNull TextView bullet2, @NonNull CSButton button,
      @NonNull ImageView image, @NonNull NotificationView notification, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bullet0 = bullet0;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.button = button;
    this.image = image;
    this.notification = notification;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the card itself, not a parent of it: the lookups search the views below
   * rootView, and the cast at the end throws ClassCastException if rootView is not a
   * MaterialCardView.
   */
  @NonNull
  public static BulletCardBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block stands in for a chain of nested ifs: every null result jumps to the code
    // after the block, where id still holds the ID that failed. For example, if bullet0 through
    // button all resolve but image does not, id is R.id.image when the throw runs, and the message
    // carries that ID's full resource name.
    missingId: {
      id = R.id.bullet0;
      TextView bullet0 = ViewBindings.findChildViewById(rootView, id);
      if (bullet0 == null) {
        break missingId;
      }

      id = R.id.bullet1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      TextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.button;
      CSButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notification;
      NotificationView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BulletCardBinding((MaterialCardView) rootView, bullet0, bullet1, bullet2, button,
          image, notification, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
