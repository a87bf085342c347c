/*
 * Holds typed references to the 16 child views of the fragment_plus_edit_plan layout and to its
 * RelativeLayout root. inflate builds the view tree without attaching it, optionally adds it to
 * the given parent, and then hands the root to bind; bind can also be called directly on an
 * existing tree. Lookups run in a fixed order, and the first id that is absent ends them with a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.plusedit.PlusEditPlanCancelPlanCardView;
import com.calravex.ui.views.plusedit.PlusEditPlanChangePendingCardView;
import com.calravex.ui.views.plusedit.PlusEditPlanChangePlanCardView;
import com.calravex.ui.views.plusedit.PlusEditPlanSaveTheSaleUpgradeView;
import com.calravex.ui.views.plusedit.PlusEditPlanSaveTheSaleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPlusEditPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bureauData;

  @NonNull
  public final PlusEditPlanCancelPlanCardView cancelCardView;

  @NonNull
  public final PlusEditPlanChangePendingCardView changePendingCardView;

  @NonNull
  public final PlusEditPlanChangePlanCardView changePlanCardView;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final CSAlert csAlert;

  /**
   * Bound from id cta, not ctaButton, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView currentPlanPrice;

  /**
   * Typed as Barrier, so the view under this id must be a constraint-layout Barrier, or bind
   * throws ClassCastException at the lookup.
   */
  @NonNull
  public final Barrier firstCardBarrier;

  /**
   * Must be a MaterialCardView in the layout; the cast in bind rejects any other class under this
   * id, whatever the name suggests.
   */
  @NonNull
  public final MaterialCardView footerLayout;

  /**
   * A ConstraintLayout found below the root; it is a different view from the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final PlusEditPlanSaveTheSaleUpgradeView saveTheSaleUpgradeView;

  @NonNull
  public final PlusEditPlanSaveTheSaleView saveTheSaleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind. The parameter order must track the argument order there, as several
   * adjacent parameters are TextViews and a swap would still compile.
   */
  private FragmentPlusEditPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bureauData,
      @NonNull PlusEditPlanCancelPlanCardView cancelCardView,
      @NonNull PlusEditPlanChangePendingCardView changePendingCardView,
      @NonNull PlusEditPlanChangePlanCardView changePlanCardView,
      @NonNull TextView chooseTextView, @NonNull CSAlert csAlert, @NonNull Button ctaButton,
      @NonNull TextView currentPlan, @NonNull TextView currentPlanPrice,
      @NonNull Barrier firstCardBarrier, @NonNull MaterialCardView footerLayout,
      @NonNull ConstraintLayout parentLayout,
      @NonNull PlusEditPlanSaveTheSaleUpgradeView saveTheSaleUpgradeView,
      @NonNull PlusEditPlanSaveTheSaleView saveTheSaleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bureauData = bureauData;
    this.cancelCardView = cancelCardView;
    this.changePendingCardView = changePendingCardView;
    this.changePlanCardView = changePlanCardView;
    this.chooseTextView = chooseTextView;
    this.csAlert = csAlert;
    this.ctaButton = ctaButton;
    this.currentPlan = currentPlan;
    this.currentPlanPrice = currentPlanPrice;
    this.firstCardBarrier = firstCardBarrier;
    this.footerLayout = footerLayout;
    this.parentLayout = parentLayout;
    this.saveTheSaleUpgradeView = saveTheSaleUpgradeView;
    this.saveTheSaleView = saveTheSaleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because an attaching inflate returns
    // the parent rather than the layout root that bind needs. Passing parent still gives the root
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_plus_edit_plan, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusEditPlanBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside skips the constructor call and falls through to the error path, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches beneath rootView, not rootView itself, and returns null when the id
      // is absent; a found view of the wrong class throws ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bureauData;
      TextView bureauData = ViewBindings.findChildViewById(rootView, id);
      if (bureauData == null) {
        break missingId;
      }

      id = R.id.cancelCardView;
      PlusEditPlanCancelPlanCardView cancelCardView = ViewBindings.findChildViewById(rootView, id);
      if (cancelCardView == null) {
        break missingId;
      }

      id = R.id.changePendingCardView;
      PlusEditPlanChangePendingCardView changePendingCardView = ViewBindings.findChildViewById(rootView, id);
      if (changePendingCardView == null) {
        break missingId;
      }

      id = R.id.changePlanCardView;
      PlusEditPlanChangePlanCardView changePlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (changePlanCardView == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      TextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.cta;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.currentPlan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.currentPlanPrice;
      TextView currentPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanPrice == null) {
        break missingId;
      }

      id = R.id.firstCardBarrier;
      Barrier firstCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstCardBarrier == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      MaterialCardView footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.saveTheSaleUpgradeView;
      PlusEditPlanSaveTheSaleUpgradeView saveTheSaleUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (saveTheSaleUpgradeView == null) {
        break missingId;
      }

      id = R.id.saveTheSaleView;
      PlusEditPlanSaveTheSaleView saveTheSaleView = ViewBindings.findChildViewById(rootView, id);
      if (saveTheSaleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentPlusEditPlanBinding((RelativeLayout) rootView, appBarLayout, bureauData,
          cancelCardView, changePendingCardView, changePlanCardView, chooseTextView, csAlert,
          ctaButton, currentPlan, currentPlanPrice, firstCardBarrier, footerLayout, parentLayout,
          saveTheSaleUpgradeView, saveTheSaleView, toolbar);
    }
    // Example: if only saveTheSaleView were absent, the fourteen earlier lookups succeed, id holds
    // R.id.saveTheSaleView, and the message ends with the package-qualified ":id/saveTheSaleView"
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
