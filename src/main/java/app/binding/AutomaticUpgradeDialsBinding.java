/*
 * Wraps the inflated upgrade-dials layout in one object that holds direct references to its views:
 * a header, a subheader, a call-to-action button and three parallel ring groups. Each ring group
 * has a container, a ring view, min and max labels, a score text, a rank text and an image. A
 * caller either inflates the layout through inflate, which passes the new root to bind, or passes
 * an existing root to bind directly. bind looks up every child once by id and stops at the first
 * one that is missing, so a finished binding has every public field non-null. These references
 * never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.SesamePotentialRingView;

/**
 * Every public field is final and set once by the private constructor, so callers can read the
 * fields repeatedly without repeating any view lookups.
 */
public final class AutomaticUpgradeDialsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ButtonWithIconView ctaButton;

  @NonNull
  public final ImageView equifaxLockImage;

  /**
   * All three ring groups have the same six-part shape, except the image. The first two groups
   * carry a lock ImageView and the third carries a logo ImageView instead, so code that loops over
   * the groups must allow for that difference.
   */
  @NonNull
  public final RelativeLayout equifaxRingLayout;

  @NonNull
  public final TextView equifaxRingMaxTextView;

  @NonNull
  public final TextView equifaxRingMinTextView;

  /**
   * The lookup's generic result is cast to the custom ring view type when it is assigned in bind.
   * If the layout puts a different view class under this id, bind throws a ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final SesamePotentialRingView equifaxRingView;

  @NonNull
  public final TextView equifaxScore;

  @NonNull
  public final TextView equifaxScoreRank;

  @NonNull
  public final ImageView experianLockImage;

  @NonNull
  public final RelativeLayout experianRingLayout;

  @NonNull
  public final TextView experianRingMaxTextView;

  @NonNull
  public final TextView experianRingMinTextView;

  @NonNull
  public final SesamePotentialRingView experianRingView;

  @NonNull
  public final TextView experianScore;

  @NonNull
  public final TextView experianScoreRank;

  /**
   * The header and subheader belong to none of the ring groups. bind fetches them after the second
   * group and before the third.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final ImageView transunionLogo;

  @NonNull
  public final RelativeLayout transunionRingLayout;

  @NonNull
  public final TextView transunionRingMaxTextView;

  @NonNull
  public final TextView transunionRingMinTextView;

  @NonNull
  public final SesamePotentialRingView transunionRingView;

  @NonNull
  public final TextView transunionScore;

  @NonNull
  public final TextView transunionScoreRank;

  private AutomaticUpgradeDialsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ButtonWithIconView ctaButton, @NonNull ImageView equifaxLockImage,
      @NonNull RelativeLayout equifaxRingLayout, @NonNull TextView equifaxRingMaxTextView,
      @NonNull TextView equifaxRingMinTextView, @NonNull SesamePotentialRingView equifaxRingView,
      @NonNull TextView equifaxScore, @NonNull TextView equifaxScoreRank,
      @NonNull ImageView experianLockImage, @NonNull RelativeLayout experianRingLayout,
      @NonNull TextView experianRingMaxTextView, @NonNull TextView experianRingMinTextView,
      @NonNull SesamePotentialRingView experianRingView, @NonNull TextView experianScore,
      @NonNull TextView experianScoreRank, @NonNull TextView header, @NonNull TextView subheader,
      @NonNull ImageView transunionLogo, @NonNull RelativeLayout transunionRingLayout,
      @NonNull TextView transunionRingMaxTextView, @NonNull TextView transunionRingMinTextView,
      @NonNull SesamePotentialRingView transunionRingView, @NonNull TextView transunionScore,
      @NonNull TextView transunionScoreRank) {
    this.rootLayout = rootLayout;
    this.ctaButton = ctaButton;
    this.equifaxLockImage = equifaxLockImage;
    this.equifaxRingLayout = equifaxRingLayout;
    this.equifaxRingMaxTextView = equifaxRingMaxTextView;
    this.equifaxRingMinTextView = equifaxRingMinTextView;
    this.equifaxRingView = equifaxRingView;
    this.equifaxScore = equifaxScore;
    this.equifaxScoreRank = equifaxScoreRank;
    this.experianLockImage = experianLockImage;
    this.experianRingLayout = experianRingLayout;
    this.experianRingMaxTextView = experianRingMaxTextView;
    this.experianRingMinTextView = experianRingMinTextView;
    this.experianRingView = experianRingView;
    this.experianScore = experianScore;
    this.experianScoreRank = experianScoreRank;
    this.header = header;
    this.subheader = subheader;
    this.transunionLogo = transunionLogo;
    this.transunionRingLayout = transunionRingLayout;
    this.transunionRingMaxTextView = transunionRingMaxTextView;
    this.transunionRingMinTextView = transunionRingMinTextView;
    this.transunionRingView = transunionRingView;
    this.transunionScore = transunionScore;
    this.transunionScoreRank = transunionScoreRank;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent is
   * dereferenced to add the view, so parent must not be null in that case. When it is false,
   * parent only supplies layout parameters.
   */
  @NonNull
  public static AutomaticUpgradeDialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the returned view equal to the layout's
    // own root. With true, inflate would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_automaticupgrade_dials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order: the button, the first ring group, the second ring group, the
   * two headers, then the third group.
   */
  @NonNull
  public static AutomaticUpgradeDialsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the rest of the
    // block and lands on the throw, while full success returns from inside the block and never
    // reaches it.
    missingId: {
      // id is set before each lookup, not after it. In the other order, a failure would report the
      // previous view's name.
      id = R.id.cta;
      ButtonWithIconView ctaButton = ViewBindings.findChildViewById(rootView, R.id.cta);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.equifaxLockImage;
      ImageView equifaxLockImage = ViewBindings.findChildViewById(rootView, R.id.equifaxLockImage);
      if (equifaxLockImage == null) {
        break missingId;
      }

      id = R.id.equifaxRingLayout;
      RelativeLayout equifaxRingLayout = ViewBindings.findChildViewById(rootView, R.id.equifaxRingLayout);
      if (equifaxRingLayout == null) {
        break missingId;
      }

      id = R.id.equifaxRingMaxTextView;
      TextView equifaxRingMaxTextView = ViewBindings.findChildViewById(rootView, R.id.equifaxRingMaxTextView);
      if (equifaxRingMaxTextView == null) {
        break missingId;
      }

      id = R.id.equifaxRingMinTextView;
      TextView equifaxRingMinTextView = ViewBindings.findChildViewById(rootView, R.id.equifaxRingMinTextView);
      if (equifaxRingMinTextView == null) {
        break missingId;
      }

      id = R.id.equifaxRingView;
      SesamePotentialRingView equifaxRingView = ViewBindings.findChildViewById(rootView, R.id.equifaxRingView);
      if (equifaxRingView == null) {
        break missingId;
      }

      id = R.id.equifaxScore;
      TextView equifaxScore = ViewBindings.findChildViewById(rootView, R.id.equifaxScore);
      if (equifaxScore == null) {
        break missingId;
      }

      id = R.id.equifaxScoreRank;
      TextView equifaxScoreRank = ViewBindings.findChildViewById(rootView, R.id.equifaxScoreRank);
      if (equifaxScoreRank == null) {
        break missingId;
      }

      id = R.id.experianLockImage;
      ImageView experianLockImage = ViewBindings.findChildViewById(rootView, R.id.experianLockImage);
      if (experianLockImage == null) {
        break missingId;
      }

      id = R.id.experianRingLayout;
      RelativeLayout experianRingLayout = ViewBindings.findChildViewById(rootView, R.id.experianRingLayout);
      if (experianRingLayout == null) {
        break missingId;
      }

      id = R.id.experianRingMaxTextView;
      TextView experianRingMaxTextView = ViewBindings.findChildViewById(rootView, R.id.experianRingMaxTextView);
      if (experianRingMaxTextView == null) {
        break missingId;
      }

      id = R.id.experianRingMinTextView;
      TextView experianRingMinTextView = ViewBindings.findChildViewById(rootView, R.id.experianRingMinTextView);
      if (experianRingMinTextView == null) {
        break missingId;
      }

      id = R.id.experianRingView;
      SesamePotentialRingView experianRingView = ViewBindings.findChildViewById(rootView, R.id.experianRingView);
      if (experianRingView == null) {
        break missingId;
      }

      id = R.id.experianScore;
      TextView experianScore = ViewBindings.findChildViewById(rootView, R.id.experianScore);
      if (experianScore == null) {
        break missingId;
      }

      id = R.id.experianScoreRank;
      TextView experianScoreRank = ViewBindings.findChildViewById(rootView, R.id.experianScoreRank);
      if (experianScoreRank == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, R.id.subheader);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.transunionLogo;
      ImageView transunionLogo = ViewBindings.findChildViewById(rootView, R.id.transunionLogo);
      if (transunionLogo == null) {
        break missingId;
      }

      id = R.id.transunionRingLayout;
      RelativeLayout transunionRingLayout = ViewBindings.findChildViewById(rootView, R.id.transunionRingLayout);
      if (transunionRingLayout == null) {
        break missingId;
      }

      id = R.id.transunionRingMaxTextView;
      TextView transunionRingMaxTextView = ViewBindings.findChildViewById(rootView, R.id.transunionRingMaxTextView);
      if (transunionRingMaxTextView == null) {
        break missingId;
      }

      id = R.id.transunionRingMinTextView;
      TextView transunionRingMinTextView = ViewBindings.findChildViewById(rootView, R.id.transunionRingMinTextView);
      if (transunionRingMinTextView == null) {
        break missingId;
      }

      id = R.id.transunionRingView;
      SesamePotentialRingView transunionRingView = ViewBindings.findChildViewById(rootView, R.id.transunionRingView);
      if (transunionRingView == null) {
        break missingId;
      }

      id = R.id.transunionScore;
      TextView transunionScore = ViewBindings.findChildViewById(rootView, R.id.transunionScore);
      if (transunionScore == null) {
        break missingId;
      }

      id = R.id.transunionScoreRank;
      TextView transunionScoreRank = ViewBindings.findChildViewById(rootView, R.id.transunionScoreRank);
      if (transunionScoreRank == null) {
        break missingId;
      }

      // All 24 children have been found. The root is cast to ConstraintLayout only here, so a
      // wrong root type surfaces after all the lookups have run.
      return new AutomaticUpgradeDialsBinding((ConstraintLayout) rootView, ctaButton,
          equifaxLockImage, equifaxRingLayout, equifaxRingMaxTextView, equifaxRingMinTextView,
          equifaxRingView, equifaxScore, equifaxScoreRank, experianLockImage, experianRingLayout,
          experianRingMaxTextView, experianRingMinTextView, experianRingView, experianScore,
          experianScoreRank, header, subheader, transunionLogo, transunionRingLayout,
          transunionRingMaxTextView, transunionRingMinTextView, transunionRingView, transunionScore,
          transunionScoreRank);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // only the subheader is missing, id still holds R.id.subheader, and its full name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException instead of a null field, which keeps the
    // @NonNull contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
