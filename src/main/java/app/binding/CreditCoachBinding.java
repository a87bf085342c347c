/*
 * Binds activity_credit_coach: a RelativeLayout root with an app bar and toolbar, an alert, a
 * loading view, an error layout, a NestedScrollView and a RecyclerView. Besides the parent-aware
 * inflate, it offers a one-argument inflate that creates a detached tree. Both inflate forms end
 * in bind, which checks seven ids in order and either constructs the holder or throws for the
 * first id absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class CreditCoachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert alert;

  @NonNull
  public final CSLoading loading;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private CreditCoachBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CSAlert alert, @NonNull CSLoading loading, @NonNull ConstraintLayout errorLayout,
      @NonNull NestedScrollView parentView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.alert = alert;
    this.loading = loading;
    this.errorLayout = errorLayout;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params and is never attached;
    // the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCoachBinding bind(@NonNull View rootView) {
    int id;
    // The checks run appBarLayout, csAlert, csLoading, errorLayout, parentView, recyclerView,
    // toolbar, and id is reassigned before each so the break carries the failing id. Example: a
    // layout missing both csLoading and recyclerView fails at csLoading, and recyclerView is never
    // looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.parentView;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // toolbar is the appcompat Toolbar here. A view with this id of an unrelated type throws
      // ClassCastException on assignment instead of taking the missing-id path.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new CreditCoachBinding((RelativeLayout) rootView, appBarLayout, alert, loading,
          errorLayout, parentView, recyclerView, toolbar);
    }
    // Only the failure path resolves the name, turning the int id into its package-qualified
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
