/*
 * Holds typed references to the views of the credit-limit card layout, whose root is a CardView. A
 * caller gets an instance from inflate, which inflates the layout and hands it to bind, or by
 * calling bind directly on a view that is already inflated. bind looks up each required child by
 * id in a fixed order. It either returns an instance with every public field set or throws at the
 * first id it cannot find. The instance keeps only these references and has no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public final class CreditLimitAoopBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind stores this same object in rootAlias
   * too.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clAoopActionTextView;

  @NonNull
  public final TextView clAoopDescriptionTextView;

  @NonNull
  public final LinearLayout clAoopHeader;

  @NonNull
  public final TextView clAoopHeaderTextView;

  @NonNull
  public final TextView considerRaisingLimit;

  @NonNull
  public final RecyclerView creditCardsRecyclerView;

  @NonNull
  public final TextView creditLimitAccessTextView;

  @NonNull
  public final SeekBar creditLimitSeekBar;

  @NonNull
  public final TextView currentCreditLimitTextView;

  @NonNull
  public final LinearLayout currentTotalCreditLimitLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FooterView footerViewLayout;

  @NonNull
  public final View headerBottomDivider;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This is not a separate child. bind casts the root itself to CardView and stores it here, so
   * rootAlias and getRoot() return one and the same view.
   */
  @NonNull
  public final CardView rootAlias;

  @NonNull
  public final LinearLayout mainSliderViews;

  @NonNull
  public final TextView potentialCreditLimitTextView;

  @NonNull
  public final Button seeMoreBigTextView;

  @NonNull
  public final Group sliderViews;

  @NonNull
  public final AppCompatImageView tooltipIconImageView;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument reaching it is null; it just stores each argument.
   */
  private CreditLimitAoopBinding(@NonNull CardView rootView,
      @NonNull TextView clAoopActionTextView, @NonNull TextView clAoopDescriptionTextView,
      @NonNull LinearLayout clAoopHeader, @NonNull TextView clAoopHeaderTextView,
      @NonNull TextView considerRaisingLimit, @NonNull RecyclerView creditCardsRecyclerView,
      @NonNull TextView creditLimitAccessTextView, @NonNull SeekBar creditLimitSeekBar,
      @NonNull TextView currentCreditLimitTextView,
      @NonNull LinearLayout currentTotalCreditLimitLayout, @NonNull View divider,
      @NonNull FooterView footerViewLayout, @NonNull View headerBottomDivider,
      @NonNull ConstraintLayout headerLayout, @NonNull CardView rootAlias,
      @NonNull LinearLayout mainSliderViews, @NonNull TextView potentialCreditLimitTextView,
      @NonNull Button seeMoreBigTextView, @NonNull Group sliderViews,
      @NonNull AppCompatImageView tooltipIconImageView) {
    this.rootView = rootView;
    this.clAoopActionTextView = clAoopActionTextView;
    this.clAoopDescriptionTextView = clAoopDescriptionTextView;
    this.clAoopHeader = clAoopHeader;
    this.clAoopHeaderTextView = clAoopHeaderTextView;
    this.considerRaisingLimit = considerRaisingLimit;
    this.creditCardsRecyclerView = creditCardsRecyclerView;
    this.creditLimitAccessTextView = creditLimitAccessTextView;
    this.creditLimitSeekBar = creditLimitSeekBar;
    this.currentCreditLimitTextView = currentCreditLimitTextView;
    this.currentTotalCreditLimitLayout = currentTotalCreditLimitLayout;
    this.divider = divider;
    this.footerViewLayout = footerViewLayout;
    this.headerBottomDivider = headerBottomDivider;
    this.headerLayout = headerLayout;
    this.rootAlias = rootAlias;
    this.mainSliderViews = mainSliderViews;
    this.potentialCreditLimitTextView = potentialCreditLimitTextView;
    this.seeMoreBigTextView = seeMoreBigTextView;
    this.sliderViews = sliderViews;
    this.tooltipIconImageView = tooltipIconImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the credit-limit layout, adds it to parent when attachToParent is true, then binds
   * the new view. When attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static CreditLimitAoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the layout's own CardView.
    // With true, LayoutInflater would return the parent instead, and the CardView cast in bind
    // would apply to the wrong view.
    View root = inflater.inflate(R.layout.layout_creditlimit_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView and builds the binding. The labeled block lets
   * any failed lookup jump straight to the error path after it, with id still holding the id that
   * failed.
   */
  @NonNull
  public static CreditLimitAoopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can read the last id that was
    // attempted.
    int id;
    missingId: {
      id = R.id.clAoopActionTextView;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id. A view that has the id but is of another type fails with ClassCastException at this
      // assignment instead of reaching the null check.
      TextView clAoopActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (clAoopActionTextView == null) {
        break missingId;
      }

      id = R.id.clAoopDescriptionTextView;
      TextView clAoopDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (clAoopDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.clAoopHeader;
      LinearLayout clAoopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAoopHeader == null) {
        break missingId;
      }

      id = R.id.clAoopHeaderTextView;
      TextView clAoopHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (clAoopHeaderTextView == null) {
        break missingId;
      }

      id = R.id.considerRaisingLimit;
      TextView considerRaisingLimit = ViewBindings.findChildViewById(rootView, id);
      if (considerRaisingLimit == null) {
        break missingId;
      }

      id = R.id.creditCardsRecyclerView;
      RecyclerView creditCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.creditLimitAccessTextView;
      TextView creditLimitAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitAccessTextView == null) {
        break missingId;
      }

      id = R.id.creditLimitSeekBar;
      SeekBar creditLimitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitSeekBar == null) {
        break missingId;
      }

      id = R.id.currentCreditLimitTextView;
      TextView currentCreditLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditLimitTextView == null) {
        break missingId;
      }

      id = R.id.currentTotalCreditLimitLayout;
      LinearLayout currentTotalCreditLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTotalCreditLimitLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerViewLayout == null) {
        break missingId;
      }

      id = R.id.headerBottomDivider;
      View headerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomDivider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView fails here with
      // ClassCastException. No id is involved, so id keeps its previous value at this step.
      CardView rootAlias = (CardView) rootView;

      id = R.id.mainSliderViews;
      LinearLayout mainSliderViews = ViewBindings.findChildViewById(rootView, id);
      if (mainSliderViews == null) {
        break missingId;
      }

      id = R.id.potentialCreditLimitTextView;
      TextView potentialCreditLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (potentialCreditLimitTextView == null) {
        break missingId;
      }

      id = R.id.seeMoreBigTextView;
      Button seeMoreBigTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBigTextView == null) {
        break missingId;
      }

      id = R.id.sliderViews;
      Group sliderViews = ViewBindings.findChildViewById(rootView, id);
      if (sliderViews == null) {
        break missingId;
      }

      id = R.id.tooltipIconImageView;
      AppCompatImageView tooltipIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconImageView == null) {
        break missingId;
      }

      // Reaching this point means all nineteen child lookups succeeded. The root is cast again for
      // the rootView argument, and the earlier cast is passed separately as rootAlias.
      return new CreditLimitAoopBinding((CardView) rootView, clAoopActionTextView,
          clAoopDescriptionTextView, clAoopHeader, clAoopHeaderTextView, considerRaisingLimit,
          creditCardsRecyclerView, creditLimitAccessTextView, creditLimitSeekBar,
          currentCreditLimitTextView, currentTotalCreditLimitLayout, divider, footerViewLayout,
          headerBottomDivider, headerLayout, rootAlias, mainSliderViews, potentialCreditLimitTextView,
          seeMoreBigTextView, sliderViews, tooltipIconImageView);
    }
    // Example: if clAoopHeader is absent, the first two lookups succeed, id was last set to
    // R.id.clAoopHeader, and that id's resource name goes into the message. Lookups after the
    // failing one are never attempted, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in an exception rather than a null return, so bind never hands back a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
