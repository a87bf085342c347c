/*
 * Holds the views of the premium credit report layout, whose root is a RelativeLayout containing
 * an app bar, a toolbar with a back button and title, a RecyclerView and alert and loading views.
 * Either inflate builds the view tree and passes its root to bind. bind looks up each named
 * descendant in a fixed order and throws if any is missing, so a returned binding has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class PremiumCreditReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout toolBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private PremiumCreditReportBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull TextView pageTitle,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout toolBarLayout,
      @NonNull Toolbar toolbar) {
    // bind passes each view only after its lookup succeeded, so none of these fields is ever null.
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PremiumCreditReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root's layout params come only from its
    // own attributes; a container must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCreditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape layout params without adding the
    // view. A true attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_premium_creditreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCreditReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a failure can name the view that was not
      // found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here instead of a missing-view error.
      return new PremiumCreditReportBinding((RelativeLayout) rootView, appBarLayout, backButton,
          csAlert, csLoading, pageTitle, recyclerView, toolBarLayout, toolbar);
    }
    // The name is in package:type/entry form. For example, a missing recyclerView gives a message
    // ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
