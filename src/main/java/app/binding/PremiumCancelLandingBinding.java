/*
 * Binds a cancel-landing screen whose root is a RelativeLayout: inflate creates the layout from
 * its resource and passes it to bind, which resolves nine child ids in a fixed order and builds
 * the binding only when all are present. The first absent id stops the remaining lookups and is
 * reported by resource name in a NullPointerException. The result only holds view references and
 * the root that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class PremiumCancelLandingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button continueCancelButton;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final Button cta;

  public final TextView freeTrialDaysLeftTextView;

  public final TextView headline;

  public final ImageView image;

  public final ImageView ivClose;

  public final TextView message;

  private PremiumCancelLandingBinding(RelativeLayout rootView, Button continueCancelButton,
      CSAlert csAlert, CSLoading csLoading, Button cta, TextView freeTrialDaysLeftTextView,
      TextView headline, ImageView image, ImageView ivClose, TextView message) {
    this.rootView = rootView;
    this.continueCancelButton = continueCancelButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.cta = cta;
    this.freeTrialDaysLeftTextView = freeTrialDaysLeftTextView;
    this.headline = headline;
    this.image = image;
    this.ivClose = ivClose;
    this.message = message;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PremiumCancelLandingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching, when asked, happens on
    // the next lines, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_premium_cancel_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PremiumCancelLandingBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continueCancelButton;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id.
      Button continueCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (continueCancelButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.cta;
      // Two Buttons are required, continueCancelButton and cta; findViewById matches views
      // whatever their visibility, so both ids must exist in the layout.
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.freeTrialDaysLeftTextView;
      TextView freeTrialDaysLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialDaysLeftTextView == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown here,
      // after all lookups have succeeded.
      return new PremiumCancelLandingBinding((RelativeLayout) rootView, continueCancelButton,
          csAlert, csLoading, cta, freeTrialDaysLeftTextView, headline, image, ivClose, message);
    }
    // Example: a layout lacking ivClose passes the first seven lookups, breaks with id set to
    // R.id.ivClose, and the message names that resource rather than any earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
