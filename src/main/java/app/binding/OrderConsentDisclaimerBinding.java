/*
 * Binds view_order_consent_disclaimer, a ConstraintLayout holding a consent check box, a header
 * layout and three text views. inflate creates the tree and passes it to bind. bind checks five
 * ids in order and throws a NullPointerException naming the first absent one; on success every
 * field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class OrderConsentDisclaimerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox agreeCheckBox;

  public final TextView body;

  /**
   * Looked up by R.id.body2 rather than an id named after the field, which makes it easy to
   * confuse with body.
   */
  public final TextView subBody;

  /**
   * A child ConstraintLayout distinct from rootView, found by id like the text views.
   */
  public final ConstraintLayout headerLayout;

  public final TextView title;

  private OrderConsentDisclaimerBinding(ConstraintLayout rootView,
      AppCompatCheckBox agreeCheckBox, TextView body, TextView subBody,
      ConstraintLayout headerLayout, TextView title) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.body = body;
    this.subBody = subBody;
    this.headerLayout = headerLayout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderConsentDisclaimerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreeCheckBox;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body2;
      TextView subBody = ViewBindings.findChildViewById(rootView, id);
      if (subBody == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root type fails after all five lookups have
      // passed.
      return new OrderConsentDisclaimerBinding((ConstraintLayout) rootView, agreeCheckBox, body,
          subBody, headerLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OrderConsentDisclaimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to the addView call.
    View root = inflater.inflate(R.layout.view_order_consent_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
