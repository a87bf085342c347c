/*
 * Holds typed references to the views of an add-money card whose root is a LinearLayout. inflate
 * builds the layout without attaching it, adds it to the parent by hand when asked, and passes the
 * new root to bind. bind looks up each required child by resource id. It then either builds the
 * holder through the private constructor or throws, naming the first id that was not found. After
 * construction the instance only hands back the references it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;

public final class AddMoneyCardBinding implements ViewBinding {
  /**
   * The view given to bind, stored after the cast to LinearLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound from resource id bullet0. secondBullet and thirdBullet come from bullet1 and bullet2, so
   * each field name is one higher than its id.
   */
  @NonNull
  public final TextView firstBullet;

  @NonNull
  public final TextView secondBullet;

  @NonNull
  public final TextView thirdBullet;

  @NonNull
  public final Button howToAddMoneyButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NotificationView notification;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView title;

  private AddMoneyCardBinding(@NonNull LinearLayout rootView, @NonNull Button addMoneyButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstBullet, @NonNull TextView secondBullet, @NonNull TextView thirdBullet,
      @NonNull Button howToAddMoneyButton, @NonNull ImageView image,
      @NonNull NotificationView notification, @NonNull TextView subtitle,
      @NonNull TextView textHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.contentLayout = contentLayout;
    this.firstBullet = firstBullet;
    this.secondBullet = secondBullet;
    this.thirdBullet = thirdBullet;
    this.howToAddMoneyButton = howToAddMoneyButton;
    this.image = image;
    this.notification = notification;
    this.subtitle = subtitle;
    this.textHeader = textHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root and not the
    // parent, so bind always receives the card's root view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_invisible_cash_enrolled_add_money_card, parent, false);
    if (attachToParent) {
      // parent is declared nullable but is used here whenever attachToParent is true, so a caller
      // passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in the order written. The first one not found ends the search, and
   * bind throws NullPointerException naming its resource.
   */
  @NonNull
  public static AddMoneyCardBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Leaving this labelled block with break skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // gives null when the id is absent; the result is taken as the declared local type.
      id = R.id.addMoneyButton;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bullet0;
      TextView firstBullet = ViewBindings.findChildViewById(rootView, id);
      if (firstBullet == null) {
        break missingId;
      }

      id = R.id.bullet1;
      TextView secondBullet = ViewBindings.findChildViewById(rootView, id);
      if (secondBullet == null) {
        break missingId;
      }

      id = R.id.bullet2;
      TextView thirdBullet = ViewBindings.findChildViewById(rootView, id);
      if (thirdBullet == null) {
        break missingId;
      }

      id = R.id.howToAddMoneyButton;
      Button howToAddMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (howToAddMoneyButton == null) {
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

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // throws ClassCastException here and not earlier.
      return new AddMoneyCardBinding((LinearLayout) rootView, addMoneyButton, contentLayout, firstBullet,
          secondBullet, thirdBullet, howToAddMoneyButton, image, notification, subtitle, textHeader,
          title);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; for
    // example, a missing title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
