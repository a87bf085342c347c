/*
 * Gives typed access to the plus upgrade landing layout: a relative-layout root with an app bar
 * and toolbar, header and logo views, a pending-change card, a one-time report card, a package
 * card, a call-to-action button, a disclaimer, and alert and loading views. inflate builds the
 * tree unattached and passes its root to bind. bind finds all thirteen children by id in a fixed
 * order, returns an instance only when every one exists, and otherwise throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.plusedit.PlusEditPlanChangePendingCardView;
import com.calravex.ui.views.plusupgrade.PlusUpgradeOneTimeReportCard;
import com.calravex.ui.views.plusupgrade.PlusUpgradePlusPackageCard;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class PlusUpgradeLandingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A hidden view still counts as found; bind checks only that each view is present, not whether
   * it is visible.
   */
  @NonNull
  public final PlusEditPlanChangePendingCardView changePendingCardView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final Button ctaButton;

  /**
   * A ConstraintLayout helper rather than a visible view, but bind looks it up and requires it
   * like the others.
   */
  @NonNull
  public final Barrier firstCardBarrier;

  @NonNull
  public final TextView headerText;

  /**
   * An ImageView found under the id logosLayout; the layout must declare that id on an image view,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView logosView;

  @NonNull
  public final PlusUpgradeOneTimeReportCard oneTimeReportCardView;

  @NonNull
  public final TextView selectPreferenceTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView upgradeLaterBottomDisclaimer;

  @NonNull
  public final PlusUpgradePlusPackageCard upgradePlanCardView;

  private PlusUpgradeLandingPageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarLayout appBarLayout,
      @NonNull PlusEditPlanChangePendingCardView changePendingCardView, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull Button ctaButton, @NonNull Barrier firstCardBarrier,
      @NonNull TextView headerText, @NonNull ImageView logosView,
      @NonNull PlusUpgradeOneTimeReportCard oneTimeReportCardView,
      @NonNull TextView selectPreferenceTextView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView upgradeLaterBottomDisclaimer,
      @NonNull PlusUpgradePlusPackageCard upgradePlanCardView) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.changePendingCardView = changePendingCardView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.ctaButton = ctaButton;
    this.firstCardBarrier = firstCardBarrier;
    this.headerText = headerText;
    this.logosView = logosView;
    this.oneTimeReportCardView = oneTimeReportCardView;
    this.selectPreferenceTextView = selectPreferenceTextView;
    this.toolbar = toolbar;
    this.upgradeLaterBottomDisclaimer = upgradeLaterBottomDisclaimer;
    this.upgradePlanCardView = upgradePlanCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PlusUpgradeLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plus_upgrade_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusUpgradeLandingPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    // Each step stores the id before the lookup, so after a break id names exactly the view that
    // was absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.changePendingCardView;
      PlusEditPlanChangePendingCardView changePendingCardView = ViewBindings.findChildViewById(rootView, id);
      if (changePendingCardView == null) {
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

      // The field name and the id differ here, and also for header and logosLayout below; the
      // error message uses the id name, for example one ending in id/cta.
      id = R.id.cta;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.firstCardBarrier;
      Barrier firstCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstCardBarrier == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.logosLayout;
      ImageView logosView = ViewBindings.findChildViewById(rootView, id);
      if (logosView == null) {
        break missingId;
      }

      id = R.id.oneTimeReportCardView;
      PlusUpgradeOneTimeReportCard oneTimeReportCardView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeReportCardView == null) {
        break missingId;
      }

      id = R.id.selectPreferenceTextView;
      TextView selectPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPreferenceTextView == null) {
        break missingId;
      }

      // In this layout the toolbar is a MaterialToolbar; each bind resolves the id only against
      // its own root, so the same id name can hold another class elsewhere.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgradeLaterBottomDisclaimer;
      TextView upgradeLaterBottomDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLaterBottomDisclaimer == null) {
        break missingId;
      }

      id = R.id.upgradePlanCardView;
      PlusUpgradePlusPackageCard upgradePlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (upgradePlanCardView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new PlusUpgradeLandingPageBinding((RelativeLayout) rootView, appBarLayout,
          changePendingCardView, csAlert, csLoading, ctaButton, firstCardBarrier, headerText,
          logosView, oneTimeReportCardView, selectPreferenceTextView, toolbar,
          upgradeLaterBottomDisclaimer, upgradePlanCardView);
    }
    // getResourceName gives a package:type/entry string, so the message reads like Missing
    // required view with ID: ...:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
