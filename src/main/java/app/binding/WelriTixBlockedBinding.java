/*
 * Wraps the inflated activity_credit_invisible_blocked layout with its header, title and body
 * text, center image and login button. The one-argument inflate forwards to the three-argument one
 * with no parent. That one inflates the layout detached, adds the root to the parent if asked, and
 * passes it to bind. bind checks five child ids in order and returns a binding only when all are
 * found; otherwise it throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Every public view field is non-null once built, because bind throws rather than returning a
 * partial binding; the root is reached only through getRoot.
 */
public final class WelriTixBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView titleTv;

  private WelriTixBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTv, @NonNull ImageView centerIv, @NonNull TextView headerTv,
      @NonNull Button loginButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.centerIv = centerIv;
    this.headerTv = headerTv;
    this.loginButton = loginButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelriTixBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root takes no layout params from a container and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelriTixBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView keeps the parent's layout params while bind
    // still receives the bare root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_invisible_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelriTixBlockedBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each null lookup breaks to the throw below with id still holding that view's id. If
    // loginButton and titleTv are both absent, checking stops at loginButton, so only loginButton
    // is named.
    missingId: {
      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.centerIv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new WelriTixBlockedBinding((ConstraintLayout) rootView, bodyTv, centerIv,
          headerTv, loginButton, titleTv);
    }
    // Only reached through break missingId; the resource name gives the error a readable name
    // instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
