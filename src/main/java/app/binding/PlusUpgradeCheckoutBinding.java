/*
 * Binds the Plus upgrade checkout layout to typed fields under a RelativeLayout root: an app bar
 * and toolbar, alert and loading views, a payment method label, and credit card and info card
 * views. inflate builds the tree and calls bind. bind resolves the seven children by id in a fixed
 * order and either returns the full binding or throws naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.plusupgrade.PlusUpgradeCheckoutCreditCardView;
import com.calravex.ui.views.plusupgrade.PlusUpgradeCheckoutInfoCard;
import com.google.android.material.appbar.AppBarLayout;

public final class PlusUpgradeCheckoutBinding implements ViewBinding {
  private final RelativeLayout root;

  public final AppBarLayout appBarLayout;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final TextView paymentMethodTextView;

  public final PlusUpgradeCheckoutCreditCardView plusLpCheckoutCreditCardView;

  public final PlusUpgradeCheckoutInfoCard plusUpgradeCheckoutInfoCard;

  public final Toolbar toolbar;

  private PlusUpgradeCheckoutBinding(RelativeLayout root, AppBarLayout appBarLayout, CSAlert csAlert,
      CSLoading csLoading, TextView paymentMethodTextView,
      PlusUpgradeCheckoutCreditCardView plusLpCheckoutCreditCardView,
      PlusUpgradeCheckoutInfoCard plusUpgradeCheckoutInfoCard, Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.paymentMethodTextView = paymentMethodTextView;
    this.plusLpCheckoutCreditCardView = plusLpCheckoutCreditCardView;
    this.plusUpgradeCheckoutInfoCard = plusUpgradeCheckoutInfoCard;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static PlusUpgradeCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_plus_upgrade_checkout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlusUpgradeCheckoutBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw, so the binding is built only when
    // all seven views exist. If csLoading and toolbar were both missing, only csLoading would be
    // named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.plusLpCheckoutCreditCardView;
      // The inferred target type means the view under this id must be a
      // PlusUpgradeCheckoutCreditCardView or a subclass, or the assignment throws
      // ClassCastException.
      PlusUpgradeCheckoutCreditCardView plusLpCheckoutCreditCardView = ViewBindings.findChildViewById(rootView, id);
      if (plusLpCheckoutCreditCardView == null) {
        break missingId;
      }

      id = R.id.plusUpgradeCheckoutInfoCard;
      PlusUpgradeCheckoutInfoCard plusUpgradeCheckoutInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (plusUpgradeCheckoutInfoCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other type throws ClassCastException once
      // every child has been found.
      return new PlusUpgradeCheckoutBinding((RelativeLayout) rootView, appBarLayout, csAlert,
          csLoading, paymentMethodTextView, plusLpCheckoutCreditCardView,
          plusUpgradeCheckoutInfoCard, toolbar);
    }
    // Reads the full resource name of the id that failed. id is always assigned, because the block
    // begins by setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
