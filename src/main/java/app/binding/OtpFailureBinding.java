/*
 * Binds the fragment_otp_failure layout, a ConstraintLayout root with a contact-support Button, an
 * image, title and subtitle texts and a CashToolbar. inflate inflates the layout detached,
 * attaches it to parent only when asked, then calls bind, which checks the five views in a fixed
 * order. The first one missing ends the checks and produces a NullPointerException naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class OtpFailureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button contactSupport;

  public final ImageView image;

  public final TextView subtitle;

  public final TextView title;

  public final CashToolbar toolbar;

  private OtpFailureBinding(ConstraintLayout rootView, Button contactSupport, ImageView image,
      TextView subtitle, TextView title, CashToolbar toolbar) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater keeps its return value the new root; attaching is then done with
   * addView, which requires a non-null parent when attachToParent is true.
   */
  public static OtpFailureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OtpFailureBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.contactSupport;
      Button contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new OtpFailureBinding((ConstraintLayout) rootView, contactSupport, image, subtitle,
          title, toolbar);
    }
    // id still holds the last id tried, so if contactSupport is absent the message names
    // contactSupport and none of the other four is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
