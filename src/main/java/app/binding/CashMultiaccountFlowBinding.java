/*
 * Gives typed, ready-made references to the child views of the fragment_cash_multiaccount_flow
 * layout and to its ConstraintLayout root, so screen code can reach them without its own lookups.
 * inflate builds the view tree and passes it to bind, and bind can also be used on a tree inflated
 * elsewhere. bind resolves every required view before it builds the object, so an instance exists
 * only when all nine were found. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class CashMultiaccountFlowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns it as a ConstraintLayout rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bankAccountList;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Button removeAccountButton;

  @NonNull
  public final TextView removeAccountText;

  @NonNull
  public final Button selectAccountButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked each view; the
   * constructor itself stores them without checking.
   */
  private CashMultiaccountFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bankAccountList,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull LinearLayout footerLayout,
      @NonNull Button removeAccountButton, @NonNull TextView removeAccountText,
      @NonNull Button selectAccountButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bankAccountList = bankAccountList;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.footerLayout = footerLayout;
    this.removeAccountButton = removeAccountButton;
    this.removeAccountText = removeAccountText;
    this.selectAccountButton = selectAccountButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the root still gets layout parameters built for parent,
   * then adds it by hand when asked. Passing true therefore needs a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static CashMultiaccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_multiaccount_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static CashMultiaccountFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure: a break skips the return below and falls
    // through to the error path, with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bankAccountList;
      LinearLayout bankAccountList = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountList == null) {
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

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.removeAccountButton;
      Button removeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountButton == null) {
        break missingId;
      }

      id = R.id.removeAccountText;
      TextView removeAccountText = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountText == null) {
        break missingId;
      }

      id = R.id.selectAccountButton;
      Button selectAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all nine lookups have passed.
      return new CashMultiaccountFlowBinding((ConstraintLayout) rootView, appBarLayout,
          bankAccountList, csAlert, csLoading, footerLayout, removeAccountButton, removeAccountText,
          selectAccountButton, toolbar);
    }
    // getResourceName yields the package-qualified entry name, so a missing toolbar is reported by
    // a name ending in id/toolbar rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
