/*
 * Binds the fragment_price_protection layout: a LinearLayout root holding a TrackTextView claim
 * button, title and description texts, a deviceProtectionContent LinearLayout and a CashToolbar.
 * inflate builds the view tree, optionally adds it to parent and passes it to bind, which fetches
 * the five required children by id in a fixed order. The resulting object only stores these
 * references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class PriceProtectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared with its concrete class, so if the layout put another view type under this id, the
   * assignment in bind would fail with ClassCastException.
   */
  public final TrackTextView claimButton;

  public final TextView descriptionTv;

  public final LinearLayout deviceProtectionContent;

  public final TextView titleTv;

  public final CashToolbar toolbar;

  private PriceProtectionBinding(LinearLayout rootView, TrackTextView claimButton,
      TextView descriptionTv, LinearLayout deviceProtectionContent, TextView titleTv,
      CashToolbar toolbar) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.descriptionTv = descriptionTv;
    this.deviceProtectionContent = deviceProtectionContent;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PriceProtectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's own root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_price_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceProtectionBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each null result jumps out of this labeled block to the throw; views are checked as
    // claimButton, descriptionTv, deviceProtectionContent, titleTv, toolbar, so a layout missing
    // both titleTv and toolbar reports titleTv.
    missingId: {
      id = R.id.claimButton;
      TrackTextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.deviceProtectionContent;
      // The search covers every descendant of the root's children, so this LinearLayout may sit at
      // any depth in the layout.
      LinearLayout deviceProtectionContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceProtectionContent == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the type getRoot returns.
      return new PriceProtectionBinding((LinearLayout) rootView, claimButton, descriptionTv,
          deviceProtectionContent, titleTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
