/*
 * Gives typed references to the eighteen child views of the fragment_my_benefits layout and to its
 * RelativeLayout root. Among them are two parallel groups of header, title and tag texts whose
 * names begin with oneBureau and threeBureau, plus an upgrade button. inflate creates the tree and
 * hands it to bind. bind looks up every view in a fixed order and constructs the binding only if
 * none is missing; the first null ends the search and is reported by name. Callers can also call
 * bind directly on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MyBenefitsBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a RelativeLayout; bind casts the passed view to this type only after
   * all eighteen lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView footerHeader;

  @NonNull
  public final LinearLayout freeHeader;

  @NonNull
  public final LinearLayout gridView;

  /**
   * A Guideline is an invisible positioning helper of ConstraintLayout, yet it is still a View
   * found by id. bind requires it like any other child, so a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline guideline33;

  /**
   * A ConstraintLayout nested inside the RelativeLayout root and found like any other child; it is
   * a different object from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView myPlanTag;

  @NonNull
  public final RelativeLayout oneBureauHeader;

  @NonNull
  public final TextView oneBureauTitle;

  @NonNull
  public final TextView oneBureauTransunion;

  @NonNull
  public final TextView threeBureauBureaus;

  @NonNull
  public final RelativeLayout threeBureauHeader;

  @NonNull
  public final TextView threeBureauMyPlanTag;

  @NonNull
  public final TextView threeBureauTitle;

  @NonNull
  public final TextView threeBureauUpgradePlanTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button upgradeNowButton;

  /**
   * Private, so every instance comes from bind with all nineteen references already non-null; the
   * fields are final and never change afterwards.
   */
  private MyBenefitsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView footerHeader, @NonNull LinearLayout freeHeader,
      @NonNull LinearLayout gridView, @NonNull Guideline guideline33,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView logo, @NonNull TextView myPlanTag,
      @NonNull RelativeLayout oneBureauHeader, @NonNull TextView oneBureauTitle,
      @NonNull TextView oneBureauTransunion, @NonNull TextView threeBureauBureaus,
      @NonNull RelativeLayout threeBureauHeader, @NonNull TextView threeBureauMyPlanTag,
      @NonNull TextView threeBureauTitle, @NonNull TextView threeBureauUpgradePlanTag,
      @NonNull Toolbar toolbar, @NonNull Button upgradeNowButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.footerHeader = footerHeader;
    this.freeHeader = freeHeader;
    this.gridView = gridView;
    this.guideline33 = guideline33;
    this.headerLayout = headerLayout;
    this.logo = logo;
    this.myPlanTag = myPlanTag;
    this.oneBureauHeader = oneBureauHeader;
    this.oneBureauTitle = oneBureauTitle;
    this.oneBureauTransunion = oneBureauTransunion;
    this.threeBureauBureaus = threeBureauBureaus;
    this.threeBureauHeader = threeBureauHeader;
    this.threeBureauMyPlanTag = threeBureauMyPlanTag;
    this.threeBureauTitle = threeBureauTitle;
    this.threeBureauUpgradePlanTag = threeBureauUpgradePlanTag;
    this.toolbar = toolbar;
    this.upgradeNowButton = upgradeNowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so parent still shapes the layout parameters, then attaches with addView
   * when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static MyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Holds no state: it can be called again on the same tree and will return a new binding holding
   * the same view objects.
   */
  @NonNull
  public static MyBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break anywhere inside skips the constructor call and drops to the error path below, and id
    // tells which lookup failed. There is no separate flag or exception handler for this.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if both footerHeader and logo are missing, the break happens here first, so the
      // message names only footerHeader; logo is reported only after footerHeader is restored.
      id = R.id.footerHeader;
      TextView footerHeader = ViewBindings.findChildViewById(rootView, id);
      if (footerHeader == null) {
        break missingId;
      }

      id = R.id.freeHeader;
      LinearLayout freeHeader = ViewBindings.findChildViewById(rootView, id);
      if (freeHeader == null) {
        break missingId;
      }

      id = R.id.gridView;
      LinearLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Even this helper view must be present and must be a Guideline; a different class at this
      // id throws ClassCastException on assignment rather than the missing-view error.
      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.myPlanTag;
      TextView myPlanTag = ViewBindings.findChildViewById(rootView, id);
      if (myPlanTag == null) {
        break missingId;
      }

      id = R.id.oneBureauHeader;
      RelativeLayout oneBureauHeader = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauHeader == null) {
        break missingId;
      }

      id = R.id.oneBureauTitle;
      TextView oneBureauTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauTitle == null) {
        break missingId;
      }

      id = R.id.oneBureauTransunion;
      TextView oneBureauTransunion = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauTransunion == null) {
        break missingId;
      }

      id = R.id.threeBureauBureaus;
      TextView threeBureauBureaus = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauBureaus == null) {
        break missingId;
      }

      id = R.id.threeBureauHeader;
      RelativeLayout threeBureauHeader = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauHeader == null) {
        break missingId;
      }

      id = R.id.threeBureauMyPlanTag;
      TextView threeBureauMyPlanTag = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauMyPlanTag == null) {
        break missingId;
      }

      id = R.id.threeBureauTitle;
      TextView threeBureauTitle = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauTitle == null) {
        break missingId;
      }

      id = R.id.threeBureauUpgradePlanTag;
      TextView threeBureauUpgradePlanTag = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauUpgradePlanTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is upgradeNow while the field is upgradeNowButton; the error message and any
      // layout edits use the id name upgradeNow.
      id = R.id.upgradeNow;
      Button upgradeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowButton == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast then requires the root of
      // fragment_my_benefits to be a RelativeLayout.
      return new MyBenefitsBinding((RelativeLayout) rootView, appBarLayout, footerHeader, freeHeader,
          gridView, guideline33, headerLayout, logo, myPlanTag, oneBureauHeader, oneBureauTitle,
          oneBureauTransunion, threeBureauBureaus, threeBureauHeader, threeBureauMyPlanTag,
          threeBureauTitle, threeBureauUpgradePlanTag, toolbar, upgradeNowButton);
    }
    // Turns the id of the failed lookup into its package-qualified resource name, so the message
    // ends in an entry such as id/guideline33 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
