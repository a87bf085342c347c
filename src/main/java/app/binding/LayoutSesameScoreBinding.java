/*
 * Binds a score section: a linear root holding a dials view, a banner, four ring views, the
 * layouts that group them, and the texts around them. bind finds thirteen child views by id in a
 * fixed order and stops at the first one that is absent. It then throws a NullPointerException
 * with that id's resource name. inflate builds the layout and then defers to bind. The root is
 * stored twice, as rootView and as rootViewGroup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AutomaticUpgradeDialsView;
import com.calravex.ui.views.CreditRingView;

public final class LayoutSesameScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutomaticUpgradeDialsView automaticUpgradeDialsView;

  @NonNull
  public final LinearLayout credit3BRingsLayout;

  @NonNull
  public final CreditRingView currentRingLayout;

  @NonNull
  public final LinearLayout dailyScoreRefreshBanner;

  @NonNull
  public final CreditRingView equifaxRingLayout;

  @NonNull
  public final CreditRingView experianRingLayout;

  @NonNull
  public final TextView ifActionTakenTextView;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout rootViewGroup;

  @NonNull
  public final CreditRingView potentialRingLayout;

  @NonNull
  public final LinearLayout potentialScoreLayout;

  @NonNull
  public final RelativeLayout regularScoreLayout;

  @NonNull
  public final LinearLayout ringsLayoutContainer;

  @NonNull
  public final TextView takeActionTextView;

  @NonNull
  public final TextView textDailyUpdatesNewTag;

  /**
   * Private, so instances come only from bind, which has checked every view first.
   */
  private LayoutSesameScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AutomaticUpgradeDialsView automaticUpgradeDialsView,
      @NonNull LinearLayout credit3BRingsLayout, @NonNull CreditRingView currentRingLayout,
      @NonNull LinearLayout dailyScoreRefreshBanner, @NonNull CreditRingView equifaxRingLayout,
      @NonNull CreditRingView experianRingLayout, @NonNull TextView ifActionTakenTextView,
      @NonNull LinearLayout rootViewGroup, @NonNull CreditRingView potentialRingLayout,
      @NonNull LinearLayout potentialScoreLayout, @NonNull RelativeLayout regularScoreLayout,
      @NonNull LinearLayout ringsLayoutContainer, @NonNull TextView takeActionTextView,
      @NonNull TextView textDailyUpdatesNewTag) {
    this.rootView = rootView;
    this.automaticUpgradeDialsView = automaticUpgradeDialsView;
    this.credit3BRingsLayout = credit3BRingsLayout;
    this.currentRingLayout = currentRingLayout;
    this.dailyScoreRefreshBanner = dailyScoreRefreshBanner;
    this.equifaxRingLayout = equifaxRingLayout;
    this.experianRingLayout = experianRingLayout;
    this.ifActionTakenTextView = ifActionTakenTextView;
    this.rootViewGroup = rootViewGroup;
    this.potentialRingLayout = potentialRingLayout;
    this.potentialScoreLayout = potentialScoreLayout;
    this.regularScoreLayout = regularScoreLayout;
    this.ringsLayoutContainer = ringsLayoutContainer;
    this.takeActionTextView = takeActionTextView;
    this.textDailyUpdatesNewTag = textDailyUpdatesNewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id first, so after a break id still holds the id that failed.
   * findChildViewById searches the root's descendants, so these views need not be direct children.
   */
  public static LayoutSesameScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.automaticUpgradeDialsView;
      AutomaticUpgradeDialsView automaticUpgradeDialsView = ViewBindings.findChildViewById(rootView, id);
      if (automaticUpgradeDialsView == null) {
        break missingId;
      }

      id = R.id.credit3BRingsLayout;
      LinearLayout credit3BRingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (credit3BRingsLayout == null) {
        break missingId;
      }

      id = R.id.currentRingLayout;
      CreditRingView currentRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentRingLayout == null) {
        break missingId;
      }

      id = R.id.dailyScoreRefreshBanner;
      LinearLayout dailyScoreRefreshBanner = ViewBindings.findChildViewById(rootView, id);
      if (dailyScoreRefreshBanner == null) {
        break missingId;
      }

      id = R.id.equifaxRingLayout;
      CreditRingView equifaxRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (equifaxRingLayout == null) {
        break missingId;
      }

      id = R.id.experianRingLayout;
      CreditRingView experianRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (experianRingLayout == null) {
        break missingId;
      }

      id = R.id.ifActionTakenTextView;
      TextView ifActionTakenTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifActionTakenTextView == null) {
        break missingId;
      }

      // The root doubles as rootViewGroup, taken by a cast rather than a lookup, so it needs no id
      // check. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout rootViewGroup = (LinearLayout) rootView;

      id = R.id.potentialRingLayout;
      CreditRingView potentialRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (potentialRingLayout == null) {
        break missingId;
      }

      id = R.id.potentialScoreLayout;
      LinearLayout potentialScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (potentialScoreLayout == null) {
        break missingId;
      }

      id = R.id.regularScoreLayout;
      RelativeLayout regularScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularScoreLayout == null) {
        break missingId;
      }

      id = R.id.ringsLayoutContainer;
      LinearLayout ringsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.takeActionTextView;
      TextView takeActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeActionTextView == null) {
        break missingId;
      }

      id = R.id.textDailyUpdatesNewTag;
      TextView textDailyUpdatesNewTag = ViewBindings.findChildViewById(rootView, id);
      if (textDailyUpdatesNewTag == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point. The argument order must match the
      // constructor's parameter list. Several arguments share a type, so a swap would still
      // compile.
      return new LayoutSesameScoreBinding((LinearLayout) rootView, automaticUpgradeDialsView,
          credit3BRingsLayout, currentRingLayout, dailyScoreRefreshBanner, equifaxRingLayout,
          experianRingLayout, ifActionTakenTextView, rootViewGroup, potentialRingLayout,
          potentialScoreLayout, regularScoreLayout, ringsLayoutContainer, takeActionTextView,
          textDailyUpdatesNewTag);
    }
    // Example: if potentialRingLayout is absent, the seven checks before it pass and id is set to
    // its id. The break then jumps here, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutSesameScoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is added afterwards when
    // attachToParent is true, which needs a non-null parent. Binding happens after the view is
    // attached, so an absent id throws after the view is already in the parent.
    View root = inflater.inflate(R.layout.layout_sesamescore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
