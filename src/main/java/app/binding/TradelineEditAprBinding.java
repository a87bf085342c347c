/*
 * Binds the tradeline APR edit layout, which has a RelativeLayout root holding an app bar, a
 * GenericFormFieldView for the interest rate and a toolbar. inflate creates the tree and hands it
 * to bind. bind requires all three children and throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.GenericFormFieldView;
import com.google.android.material.appbar.AppBarLayout;

public final class TradelineEditAprBinding implements ViewBinding {
  private final RelativeLayout root;

  public final AppBarLayout appBarLayout;

  public final GenericFormFieldView interestRateFieldView;

  public final Toolbar toolbar;

  private TradelineEditAprBinding(RelativeLayout root, AppBarLayout appBarLayout,
      GenericFormFieldView interestRateFieldView, Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.interestRateFieldView = interestRateFieldView;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static TradelineEditAprBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_tradeline_editapr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradelineEditAprBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run in the order appBarLayout, interestRateFieldView, toolbar. If the form field and
    // the toolbar were both missing, only the form field's id would appear in the message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.interestRateFieldView;
      GenericFormFieldView interestRateFieldView = ViewBindings.findChildViewById(rootView, id);
      if (interestRateFieldView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException after the lookups succeed.
      return new TradelineEditAprBinding((RelativeLayout) rootView, appBarLayout,
          interestRateFieldView, toolbar);
    }
    // id still holds the last assigned value, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
