/*
 * Binds the login PIN layout's view tree to typed fields under a NestedScrollView root, including
 * four pin ImageViews, a PinKeyboard and a RoleClickableTextView. inflate creates the tree from
 * the layout and passes it to bind. bind finds all fifteen children by id and builds the binding
 * only when none is missing; otherwise it throws with the first missing id's name. Every field is
 * final and is set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.PinKeyboard;
import com.calravex.ui.views.RoleClickableTextView;

public final class LoginPinBinding implements ViewBinding {
  /**
   * Private root typed as NestedScrollView, because bind casts the root to that type. getRoot
   * returns it unchanged.
   */
  private final NestedScrollView root;

  public final ImageButton backButton;

  public final ConstraintLayout background;

  public final TextView devToolsTextView;

  public final TextView environmentTextView;

  public final LinearLayout loginLinearLayout;

  public final RoleClickableTextView logoutSignOut;

  public final ImageView pin1ImageView;

  public final ImageView pin2ImageView;

  public final ImageView pin3ImageView;

  public final ImageView pin4ImageView;

  public final PinKeyboard pinKeyboard;

  public final TextView pinLine1TextView;

  public final TextView pinLine2TextView;

  public final TextView signPasswordTextView;

  public final LinearLayout topViewsLayout;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view.
   */
  private LoginPinBinding(NestedScrollView root, ImageButton backButton,
      ConstraintLayout background, TextView devToolsTextView, TextView environmentTextView,
      LinearLayout loginLinearLayout, RoleClickableTextView logoutSignOut, ImageView pin1ImageView,
      ImageView pin2ImageView, ImageView pin3ImageView, ImageView pin4ImageView,
      PinKeyboard pinKeyboard, TextView pinLine1TextView, TextView pinLine2TextView,
      TextView signPasswordTextView, LinearLayout topViewsLayout) {
    this.root = root;
    this.backButton = backButton;
    this.background = background;
    this.devToolsTextView = devToolsTextView;
    this.environmentTextView = environmentTextView;
    this.loginLinearLayout = loginLinearLayout;
    this.logoutSignOut = logoutSignOut;
    this.pin1ImageView = pin1ImageView;
    this.pin2ImageView = pin2ImageView;
    this.pin3ImageView = pin3ImageView;
    this.pin4ImageView = pin4ImageView;
    this.pinKeyboard = pinKeyboard;
    this.pinLine1TextView = pinLine1TextView;
    this.pinLine2TextView = pinLine2TextView;
    this.signPasswordTextView = signPasswordTextView;
    this.topViewsLayout = topViewsLayout;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  public static LoginPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; with false, the returned view is the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login_pin, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order and ends at the first null result. For example, if
   * pin3ImageView and pinKeyboard were both absent, only pin3ImageView would be named in the
   * exception.
   */
  public static LoginPinBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every break leaves this block and skips the return, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.devToolsTextView;
      TextView devToolsTextView = ViewBindings.findChildViewById(rootView, id);
      if (devToolsTextView == null) {
        break missingId;
      }

      id = R.id.environmentTextView;
      TextView environmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (environmentTextView == null) {
        break missingId;
      }

      id = R.id.loginLinearLayout;
      LinearLayout loginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLinearLayout == null) {
        break missingId;
      }

      id = R.id.logoutSignOut;
      RoleClickableTextView logoutSignOut = ViewBindings.findChildViewById(rootView, id);
      if (logoutSignOut == null) {
        break missingId;
      }

      id = R.id.pin1ImageView;
      ImageView pin1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (pin1ImageView == null) {
        break missingId;
      }

      id = R.id.pin2ImageView;
      ImageView pin2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (pin2ImageView == null) {
        break missingId;
      }

      id = R.id.pin3ImageView;
      ImageView pin3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (pin3ImageView == null) {
        break missingId;
      }

      id = R.id.pin4ImageView;
      ImageView pin4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (pin4ImageView == null) {
        break missingId;
      }

      id = R.id.pinKeyboard;
      // The target type is inferred from the variable, so the layout must hold a PinKeyboard (or a
      // subclass) under this id, or the assignment throws ClassCastException.
      PinKeyboard pinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.pinLine1TextView;
      TextView pinLine1TextView = ViewBindings.findChildViewById(rootView, id);
      if (pinLine1TextView == null) {
        break missingId;
      }

      id = R.id.pinLine2TextView;
      TextView pinLine2TextView = ViewBindings.findChildViewById(rootView, id);
      if (pinLine2TextView == null) {
        break missingId;
      }

      id = R.id.signPasswordTextView;
      TextView signPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (signPasswordTextView == null) {
        break missingId;
      }

      id = R.id.topViewsLayout;
      LinearLayout topViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewsLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new LoginPinBinding((NestedScrollView) rootView, backButton, background,
          devToolsTextView, environmentTextView, loginLinearLayout, logoutSignOut, pin1ImageView,
          pin2ImageView, pin3ImageView, pin4ImageView, pinKeyboard, pinLine1TextView,
          pinLine2TextView, signPasswordTextView, topViewsLayout);
    }
    // Converts the int id into its full resource name for the message. id is definitely assigned,
    // because the block's first statement sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
