/*
 * Gives typed access to the views of fragment_otp_method: a container, two radio buttons, a send
 * button, a title, a subtitle and a CashToolbar, all under a ConstraintLayout root. Both inflate
 * variants end in bind. bind looks up the seven views in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.cashbase.view.customview.CashToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding object class for the {@code fragment_otp_method.xml} layout file.
 */
public final class OtpMethodBinding implements ViewBinding {
  /**
   * The root passed to bind; container below is a separate view found by its own id.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final RadioButton emailButton;

  public final MaterialButton sendCodeButton;

  public final TextView subtitle;

  public final RadioButton textButton;

  public final TextView title;

  public final CashToolbar toolbar;

  private OtpMethodBinding(ConstraintLayout rootView,
      ConstraintLayout container, RadioButton emailButton,
      MaterialButton sendCodeButton, TextView subtitle,
      RadioButton textButton, TextView title, CashToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.emailButton = emailButton;
    this.sendCodeButton = sendCodeButton;
    this.subtitle = subtitle;
    this.textButton = textButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, leaving placement to the caller.
   */
  public static OtpMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OtpMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs; when
    // attaching is requested it is done by hand on the next line.
    View root = inflater.inflate(com.calravex.R.layout.fragment_otp_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a ConstraintLayout that holds all
   * seven ids.
   */
  public static OtpMethodBinding bind(View rootView) {
    int id;
    missingId: {
      // container and title use the imported R while the other ids use com.calravex.R; because the
      // import is com.calravex.R, both refer to the same class.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.calravex.R.id.emailButton;
      RadioButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = com.calravex.R.id.sendCodeButton;
      MaterialButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = com.calravex.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.calravex.R.id.textButton;
      RadioButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.calravex.R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field is null.
      return new OtpMethodBinding((ConstraintLayout) rootView, container, emailButton,
          sendCodeButton, subtitle, textButton, title, toolbar);
    }
    // After a break, id holds the lookup that failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
