/*
 * Wraps the change-payment-method screen: a RelativeLayout root with an app bar and toolbar,
 * header and subheader texts, an image, RelativeLayout buttons and RadioButtons for automatic and
 * manual payment, a confirm Button, an explanation text, a yellow label, and CSAlert and CSLoading
 * views. Callers either use one of the inflate overloads, which both end in bind, or pass an
 * existing root to bind directly. bind looks up each required view in a fixed order and throws on
 * the first absent one; otherwise it builds the binding, whose final fields never change
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class ChangePaymentMethodBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  public final RelativeLayout automaticPaymentButton;

  public final RadioButton automaticPaymentRB;

  public final Button confirmPaymentMethodButton;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final TextView explanationButton;

  public final TextView header;

  public final ImageView image;

  public final RelativeLayout manualPaymentButton;

  public final RadioButton manualPaymentRB;

  public final TextView subheader;

  public final Toolbar toolbar;

  public final TextView yellowLabel;

  private ChangePaymentMethodBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
      RelativeLayout automaticPaymentButton, RadioButton automaticPaymentRB,
      Button confirmPaymentMethodButton, CSAlert csAlert, CSLoading csLoading,
      TextView explanationButton, TextView header, ImageView image,
      RelativeLayout manualPaymentButton, RadioButton manualPaymentRB, TextView subheader,
      Toolbar toolbar, TextView yellowLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.automaticPaymentButton = automaticPaymentButton;
    this.automaticPaymentRB = automaticPaymentRB;
    this.confirmPaymentMethodButton = confirmPaymentMethodButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.explanationButton = explanationButton;
    this.header = header;
    this.image = image;
    this.manualPaymentButton = manualPaymentButton;
    this.manualPaymentRB = manualPaymentRB;
    this.subheader = subheader;
    this.toolbar = toolbar;
    this.yellowLabel = yellowLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not applied and nothing
   * is attached; the caller must add the returned root itself.
   */
  public static ChangePaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangePaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while always passing
    // false keeps the return value the inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_builder2_changepayment_method, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it;
    // attaching happens before bind, so bind sees the same subtree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangePaymentMethodBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still set to that lookup; for example, if header is absent, the seven
    // views before it were found and the message names header.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has this id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.automaticPaymentButton;
      RelativeLayout automaticPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (automaticPaymentButton == null) {
        break missingId;
      }

      id = R.id.automaticPaymentRB;
      RadioButton automaticPaymentRB = ViewBindings.findChildViewById(rootView, id);
      if (automaticPaymentRB == null) {
        break missingId;
      }

      id = R.id.confirmPaymentMethodButton;
      Button confirmPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentMethodButton == null) {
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

      id = R.id.explanationButton;
      TextView explanationButton = ViewBindings.findChildViewById(rootView, id);
      if (explanationButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.manualPaymentButton;
      RelativeLayout manualPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentButton == null) {
        break missingId;
      }

      id = R.id.manualPaymentRB;
      RadioButton manualPaymentRB = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentRB == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yellowLabel;
      TextView yellowLabel = ViewBindings.findChildViewById(rootView, id);
      if (yellowLabel == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; a root of another type whose children
      // match would fail here with ClassCastException.
      return new ChangePaymentMethodBinding((RelativeLayout) rootView, appBarLayout,
          automaticPaymentButton, automaticPaymentRB, confirmPaymentMethodButton, csAlert, csLoading,
          explanationButton, header, image, manualPaymentButton, manualPaymentRB, subheader,
          toolbar, yellowLabel);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
