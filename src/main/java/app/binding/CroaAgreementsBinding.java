/*
 * Wraps the activity_croa_agreements layout so callers get its nine named child views as typed
 * final fields instead of repeated findViewById calls. A caller either inflates the layout through
 * one of the inflate methods, which pass the new root to bind, or hands an already inflated root
 * straight to bind. bind looks up every child in a fixed order and builds the instance only when
 * all nine are found; otherwise it throws an exception naming the first ID it could not find. The
 * root must be a RelativeLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class CroaAgreementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementProfileSubheader;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextInputLayout legalAgreementsDateMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTextView;

  @NonNull
  public final Toolbar toolbar;

  private CroaAgreementsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementProfileSubheader, @NonNull AppBarLayout appBarLayout,
      @NonNull NestedScrollView contentLayout, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull TextInputLayout legalAgreementsDateMenu,
      @NonNull RecyclerView recyclerView, @NonNull MaterialAutoCompleteTextView spinnerTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreementProfileSubheader = agreementProfileSubheader;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.legalAgreementsDateMenu = legalAgreementsDateMenu;
    this.recyclerView = recyclerView;
    this.spinnerTextView = spinnerTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroaAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CroaAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, because inflating with attach set to true would return the parent
    // instead of the new root. parent is used only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_croa_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CroaAgreementsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the ID that failed. For example, if spinnerTextView is absent, the seven lookups before it
    // succeed and the message names spinnerTextView. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.agreementProfileSubheader;
      TextView agreementProfileSubheader = ViewBindings.findChildViewById(rootView, id);
      if (agreementProfileSubheader == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.legalAgreementsDateMenu;
      TextInputLayout legalAgreementsDateMenu = ViewBindings.findChildViewById(rootView, id);
      if (legalAgreementsDateMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerTextView;
      MaterialAutoCompleteTextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CroaAgreementsBinding((RelativeLayout) rootView, agreementProfileSubheader,
          appBarLayout, contentLayout, csAlert, csLoading, legalAgreementsDateMenu, recyclerView,
          spinnerTextView, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // even though id is only an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
