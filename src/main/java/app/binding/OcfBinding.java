/*
 * Collects the required views of the fragment_ocf layout into one holder with a ConstraintLayout
 * root. inflate loads the layout and delegates to bind, which searches nine ids in a fixed order.
 * bind stops at the first id not found and throws with its resource name; otherwise it passes
 * every view to the private constructor. One entry is an included layout wrapped in its own
 * NoLoanFoundBinding, so callers reach its children through that nested holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class OcfBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot as the ViewBinding contract provides.
   */
  private final ConstraintLayout rootLayout;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView brandLogoImageView;

  public final ImageButton closeButton;

  public final CSAlert csAlert;

  public final CSLoading loading;

  /**
   * Nested holder for the included layout rather than the raw included view.
   */
  public final NoLoanFoundBinding itemNoLoanFoundLayout;

  public final RecyclerView marketplaceRecyclerView;

  public final Toolbar toolbar;

  public final ScrollView zeroStateParentView;

  private OcfBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout,
      AppCompatImageView brandLogoImageView, ImageButton closeButton,
      CSAlert csAlert, CSLoading loading,
      NoLoanFoundBinding itemNoLoanFoundLayout,
      RecyclerView marketplaceRecyclerView, Toolbar toolbar,
      ScrollView zeroStateParentView) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.brandLogoImageView = brandLogoImageView;
    this.closeButton = closeButton;
    this.csAlert = csAlert;
    this.loading = loading;
    this.itemNoLoanFoundLayout = itemNoLoanFoundLayout;
    this.marketplaceRecyclerView = marketplaceRecyclerView;
    this.toolbar = toolbar;
    this.zeroStateParentView = zeroStateParentView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The layout is never attached during inflation; the root is added afterwards, so attachToParent
   * true needs a non-null parent.
   */
  public static OcfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ocf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OcfBinding bind(View rootView) {
    int id;
    // Setting id just before each lookup lets the code after the block name whichever view caused
    // the break. For example, a missing closeButton skips every later lookup and reports
    // closeButton.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      AppCompatImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.itemNoLoanFoundLayout;
      // Looked up as a plain View and checked for null here, then wrapped before the remaining
      // lookups continue.
      View itemNoLoanFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNoLoanFoundLayout == null) {
        break missingId;
      }
      // The constructor stores this nested binding, not the raw view.
      NoLoanFoundBinding binditemNoLoanFoundLayout = NoLoanFoundBinding.bind(itemNoLoanFoundLayout);

      id = R.id.marketplaceRecyclerView;
      RecyclerView marketplaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroStateParentView;
      ScrollView zeroStateParentView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateParentView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new OcfBinding((ConstraintLayout) rootView, appBarLayout, brandLogoImageView,
          closeButton, csAlert, loading, binditemNoLoanFoundLayout, marketplaceRecyclerView,
          toolbar, zeroStateParentView);
    }
    // Reached only after a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
