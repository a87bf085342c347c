/*
 * Holds typed references to every child view of a card layout whose root is a MaterialCardView:
 * titles, status texts, label and image groups, layout barriers, a three-row by seven-column grid
 * of images, and a nested action layout. The static bind method looks each child up by resource id
 * in a fixed order and stops at the first one it cannot find. If every lookup succeeds, it passes
 * all of them to the private constructor. Otherwise it throws with the resource name of the
 * missing id. Callers then reach the views through the public final fields and getRoot.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable after construction, and because the constructor is private, bind is the
 * only way to create one.
 */
public final class ReportCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ActionLayoutBinding actionLayout;

  /**
   * The Barrier and Group fields hold constraint helpers rather than visible content, but bind
   * still requires each of them to be present.
   */
  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final Barrier backgroundBarrier;

  @NonNull
  public final TextView basedOnTitleText;

  @NonNull
  public final ImageButton buyNowPayLaterTooltip;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View equifaxBackground;

  @NonNull
  public final Group equifaxGroup;

  @NonNull
  public final Group equifaxImageGroup;

  @NonNull
  public final TextView equifaxLabelText;

  @NonNull
  public final TextView equifaxStatusText;

  @NonNull
  public final View experianBackground;

  @NonNull
  public final Group experianGroup;

  @NonNull
  public final Group experianImageGroup;

  @NonNull
  public final TextView experianLabelText;

  @NonNull
  public final TextView experianStatusText;

  /**
   * The month label texts start at 2, so there is one field each for labels 2 through 7 and none
   * for label 1.
   */
  @NonNull
  public final TextView monthLabel2Text;

  @NonNull
  public final TextView monthLabel3Text;

  @NonNull
  public final TextView monthLabel4Text;

  @NonNull
  public final TextView monthLabel5Text;

  @NonNull
  public final TextView monthLabel6Text;

  @NonNull
  public final TextView monthLabel7Text;

  @NonNull
  public final ImageView notificationDotImage;

  @NonNull
  public final TextView paymentHistoryTitleText;

  /**
   * The rowNMonthKImage fields form a grid of 3 rows by 7 columns, 21 image views in all, each
   * looked up separately in bind.
   */
  @NonNull
  public final ImageView row1Month1Image;

  @NonNull
  public final ImageView row1Month2Image;

  @NonNull
  public final ImageView row1Month3Image;

  @NonNull
  public final ImageView row1Month4Image;

  @NonNull
  public final ImageView row1Month5Image;

  @NonNull
  public final ImageView row1Month6Image;

  @NonNull
  public final ImageView row1Month7Image;

  @NonNull
  public final ImageView row2Month1Image;

  @NonNull
  public final ImageView row2Month2Image;

  @NonNull
  public final ImageView row2Month3Image;

  @NonNull
  public final ImageView row2Month4Image;

  @NonNull
  public final ImageView row2Month5Image;

  @NonNull
  public final ImageView row2Month6Image;

  @NonNull
  public final ImageView row2Month7Image;

  @NonNull
  public final ImageView row3Month1Image;

  @NonNull
  public final ImageView row3Month2Image;

  @NonNull
  public final ImageView row3Month3Image;

  @NonNull
  public final ImageView row3Month4Image;

  @NonNull
  public final ImageView row3Month5Image;

  @NonNull
  public final ImageView row3Month6Image;

  @NonNull
  public final ImageView row3Month7Image;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tradeLineAccountTypeText;

  @NonNull
  public final TextView tradeLineAmountText;

  @NonNull
  public final TextView tradeLineNameText;

  @NonNull
  public final TextView tradeLineTypeText;

  @NonNull
  public final TextView transUnionStatusText;

  @NonNull
  public final Group transunionGroup;

  @NonNull
  public final Group transunionImageGroup;

  @NonNull
  public final TextView transunionLabelText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final Barrier yLabelBarrier;

  /**
   * Stores each argument unchanged without checking it. The non-null guarantee comes from bind,
   * which calls this only after every lookup has returned a view.
   */
  private ReportCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionLayoutBinding actionLayout, @NonNull Barrier amountBarrier,
      @NonNull Barrier backgroundBarrier, @NonNull TextView basedOnTitleText,
      @NonNull ImageButton buyNowPayLaterTooltip, @NonNull ConstraintLayout descriptionLayout,
      @NonNull TextView descriptionText, @NonNull View equifaxBackground,
      @NonNull Group equifaxGroup, @NonNull Group equifaxImageGroup,
      @NonNull TextView equifaxLabelText, @NonNull TextView equifaxStatusText,
      @NonNull View experianBackground, @NonNull Group experianGroup,
      @NonNull Group experianImageGroup, @NonNull TextView experianLabelText,
      @NonNull TextView experianStatusText, @NonNull TextView monthLabel2Text,
      @NonNull TextView monthLabel3Text, @NonNull TextView monthLabel4Text,
      @NonNull TextView monthLabel5Text, @NonNull TextView monthLabel6Text,
      @NonNull TextView monthLabel7Text, @NonNull ImageView notificationDotImage,
      @NonNull TextView paymentHistoryTitleText, @NonNull ImageView row1Month1Image,
      @NonNull ImageView row1Month2Image, @NonNull ImageView row1Month3Image,
      @NonNull ImageView row1Month4Image, @NonNull ImageView row1Month5Image,
      @NonNull ImageView row1Month6Image, @NonNull ImageView row1Month7Image,
      @NonNull ImageView row2Month1Image, @NonNull ImageView row2Month2Image,
      @NonNull ImageView row2Month3Image, @NonNull ImageView row2Month4Image,
      @NonNull ImageView row2Month5Image, @NonNull ImageView row2Month6Image,
      @NonNull ImageView row2Month7Image, @NonNull ImageView row3Month1Image,
      @NonNull ImageView row3Month2Image, @NonNull ImageView row3Month3Image,
      @NonNull ImageView row3Month4Image, @NonNull ImageView row3Month5Image,
      @NonNull ImageView row3Month6Image, @NonNull ImageView row3Month7Image, @NonNull View spacer,
      @NonNull TextView tradeLineAccountTypeText, @NonNull TextView tradeLineAmountText,
      @NonNull TextView tradeLineNameText, @NonNull TextView tradeLineTypeText,
      @NonNull TextView transUnionStatusText, @NonNull Group transunionGroup,
      @NonNull Group transunionImageGroup, @NonNull TextView transunionLabelText,
      @NonNull TextView updateText, @NonNull Barrier yLabelBarrier) {
    this.root = rootView;
    this.actionLayout = actionLayout;
    this.amountBarrier = amountBarrier;
    this.backgroundBarrier = backgroundBarrier;
    this.basedOnTitleText = basedOnTitleText;
    this.buyNowPayLaterTooltip = buyNowPayLaterTooltip;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.equifaxBackground = equifaxBackground;
    this.equifaxGroup = equifaxGroup;
    this.equifaxImageGroup = equifaxImageGroup;
    this.equifaxLabelText = equifaxLabelText;
    this.equifaxStatusText = equifaxStatusText;
    this.experianBackground = experianBackground;
    this.experianGroup = experianGroup;
    this.experianImageGroup = experianImageGroup;
    this.experianLabelText = experianLabelText;
    this.experianStatusText = experianStatusText;
    this.monthLabel2Text = monthLabel2Text;
    this.monthLabel3Text = monthLabel3Text;
    this.monthLabel4Text = monthLabel4Text;
    this.monthLabel5Text = monthLabel5Text;
    this.monthLabel6Text = monthLabel6Text;
    this.monthLabel7Text = monthLabel7Text;
    this.notificationDotImage = notificationDotImage;
    this.paymentHistoryTitleText = paymentHistoryTitleText;
    this.row1Month1Image = row1Month1Image;
    this.row1Month2Image = row1Month2Image;
    this.row1Month3Image = row1Month3Image;
    this.row1Month4Image = row1Month4Image;
    this.row1Month5Image = row1Month5Image;
    this.row1Month6Image = row1Month6Image;
    this.row1Month7Image = row1Month7Image;
    this.row2Month1Image = row2Month1Image;
    this.row2Month2Image = row2Month2Image;
    this.row2Month3Image = row2Month3Image;
    this.row2Month4Image = row2Month4Image;
    this.row2Month5Image = row2Month5Image;
    this.row2Month6Image = row2Month6Image;
    this.row2Month7Image = row2Month7Image;
    this.row3Month1Image = row3Month1Image;
    this.row3Month2Image = row3Month2Image;
    this.row3Month3Image = row3Month3Image;
    this.row3Month4Image = row3Month4Image;
    this.row3Month5Image = row3Month5Image;
    this.row3Month6Image = row3Month6Image;
    this.row3Month7Image = row3Month7Image;
    this.spacer = spacer;
    this.tradeLineAccountTypeText = tradeLineAccountTypeText;
    this.tradeLineAmountText = tradeLineAmountText;
    this.tradeLineNameText = tradeLineNameText;
    this.tradeLineTypeText = tradeLineTypeText;
    this.transUnionStatusText = transUnionStatusText;
    this.transunionGroup = transunionGroup;
    this.transunionImageGroup = transunionImageGroup;
    this.transunionLabelText = transunionLabelText;
    this.updateText = updateText;
    this.yLabelBarrier = yLabelBarrier;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card view that bind received, already cast to MaterialCardView.
    return root;
  }

  @NonNull
  public static ReportCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave with a single break, and each lookup
    // declares its local inside the block.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed. The error message below depends on this order.
      id = com.calravex.R.id.actionLayout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // The child view found here is handed to ActionLayoutBinding.bind, so the nested layout's
      // own views are resolved before any sibling below is checked.
      ActionLayoutBinding binding_actionLayout = ActionLayoutBinding.bind(actionLayout);

      id = com.calravex.R.id.amountBarrier;
      // findChildViewById returns its result as the declared local type. A view that has this id
      // but a different class would fail with a ClassCastException here, not with the missing-view
      // error.
      Barrier amountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (amountBarrier == null) {
        break missingId;
      }

      id = com.calravex.R.id.backgroundBarrier;
      Barrier backgroundBarrier = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBarrier == null) {
        break missingId;
      }

      id = com.calravex.R.id.basedOnTitleText;
      TextView basedOnTitleText = ViewBindings.findChildViewById(rootView, id);
      if (basedOnTitleText == null) {
        break missingId;
      }

      id = com.calravex.R.id.buyNowPayLaterTooltip;
      ImageButton buyNowPayLaterTooltip = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterTooltip == null) {
        break missingId;
      }

      id = com.calravex.R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = com.calravex.R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = com.calravex.R.id.equifaxBackground;
      View equifaxBackground = ViewBindings.findChildViewById(rootView, id);
      if (equifaxBackground == null) {
        break missingId;
      }

      // Group and Barrier ids are required just like visible views. Removing one of them from the
      // layout makes bind throw even though nothing on screen would change.
      id = com.calravex.R.id.equifaxGroup;
      Group equifaxGroup = ViewBindings.findChildViewById(rootView, id);
      if (equifaxGroup == null) {
        break missingId;
      }

      id = com.calravex.R.id.equifaxImageGroup;
      Group equifaxImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (equifaxImageGroup == null) {
        break missingId;
      }

      id = com.calravex.R.id.equifaxLabelText;
      TextView equifaxLabelText = ViewBindings.findChildViewById(rootView, id);
      if (equifaxLabelText == null) {
        break missingId;
      }

      id = com.calravex.R.id.equifaxStatusText;
      TextView equifaxStatusText = ViewBindings.findChildViewById(rootView, id);
      if (equifaxStatusText == null) {
        break missingId;
      }

      id = com.calravex.R.id.experianBackground;
      View experianBackground = ViewBindings.findChildViewById(rootView, id);
      if (experianBackground == null) {
        break missingId;
      }

      id = com.calravex.R.id.experianGroup;
      Group experianGroup = ViewBindings.findChildViewById(rootView, id);
      if (experianGroup == null) {
        break missingId;
      }

      id = com.calravex.R.id.experianImageGroup;
      Group experianImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (experianImageGroup == null) {
        break missingId;
      }

      id = com.calravex.R.id.experianLabelText;
      TextView experianLabelText = ViewBindings.findChildViewById(rootView, id);
      if (experianLabelText == null) {
        break missingId;
      }

      id = com.calravex.R.id.experianStatusText;
      TextView experianStatusText = ViewBindings.findChildViewById(rootView, id);
      if (experianStatusText == null) {
        break missingId;
      }

      // The six month label lookups run in order from 2 to 7. If, for example, label 4 is missing,
      // labels 2 and 3 were already found and the error names label 4.
      id = com.calravex.R.id.monthLabel2Text;
      TextView monthLabel2Text = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel2Text == null) {
        break missingId;
      }

      id = com.calravex.R.id.monthLabel3Text;
      TextView monthLabel3Text = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel3Text == null) {
        break missingId;
      }

      id = com.calravex.R.id.monthLabel4Text;
      TextView monthLabel4Text = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel4Text == null) {
        break missingId;
      }

      id = com.calravex.R.id.monthLabel5Text;
      TextView monthLabel5Text = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel5Text == null) {
        break missingId;
      }

      id = com.calravex.R.id.monthLabel6Text;
      TextView monthLabel6Text = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel6Text == null) {
        break missingId;
      }

      id = com.calravex.R.id.monthLabel7Text;
      TextView monthLabel7Text = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel7Text == null) {
        break missingId;
      }

      // A missing dot image stops the binding just as a missing title would, because no view in
      // this method is treated as optional.
      id = com.calravex.R.id.notificationDotImage;
      ImageView notificationDotImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationDotImage == null) {
        break missingId;
      }

      id = com.calravex.R.id.paymentHistoryTitleText;
      TextView paymentHistoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryTitleText == null) {
        break missingId;
      }

      // The first grid row is looked up column by column, 1 through 7, and the second and third
      // rows follow in the same order.
      id = com.calravex.R.id.row1Month1Image;
      ImageView row1Month1Image = ViewBindings.findChildViewById(rootView, id);
      if (row1Month1Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row1Month2Image;
      ImageView row1Month2Image = ViewBindings.findChildViewById(rootView, id);
      if (row1Month2Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row1Month3Image;
      ImageView row1Month3Image = ViewBindings.findChildViewById(rootView, id);
      if (row1Month3Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row1Month4Image;
      ImageView row1Month4Image = ViewBindings.findChildViewById(rootView, id);
      if (row1Month4Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row1Month5Image;
      ImageView row1Month5Image = ViewBindings.findChildViewById(rootView, id);
      if (row1Month5Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row1Month6Image;
      ImageView row1Month6Image = ViewBindings.findChildViewById(rootView, id);
      if (row1Month6Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row1Month7Image;
      ImageView row1Month7Image = ViewBindings.findChildViewById(rootView, id);
      if (row1Month7Image == null) {
        break missingId;
      }

      // Second row of the grid. The order matters only for which id the error reports when more
      // than one view is missing.
      id = com.calravex.R.id.row2Month1Image;
      ImageView row2Month1Image = ViewBindings.findChildViewById(rootView, id);
      if (row2Month1Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row2Month2Image;
      ImageView row2Month2Image = ViewBindings.findChildViewById(rootView, id);
      if (row2Month2Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row2Month3Image;
      ImageView row2Month3Image = ViewBindings.findChildViewById(rootView, id);
      if (row2Month3Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row2Month4Image;
      ImageView row2Month4Image = ViewBindings.findChildViewById(rootView, id);
      if (row2Month4Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row2Month5Image;
      ImageView row2Month5Image = ViewBindings.findChildViewById(rootView, id);
      if (row2Month5Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row2Month6Image;
      ImageView row2Month6Image = ViewBindings.findChildViewById(rootView, id);
      if (row2Month6Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row2Month7Image;
      ImageView row2Month7Image = ViewBindings.findChildViewById(rootView, id);
      if (row2Month7Image == null) {
        break missingId;
      }

      // Third and last row. After these seven lookups, all 21 grid cells have been resolved.
      id = com.calravex.R.id.row3Month1Image;
      ImageView row3Month1Image = ViewBindings.findChildViewById(rootView, id);
      if (row3Month1Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row3Month2Image;
      ImageView row3Month2Image = ViewBindings.findChildViewById(rootView, id);
      if (row3Month2Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row3Month3Image;
      ImageView row3Month3Image = ViewBindings.findChildViewById(rootView, id);
      if (row3Month3Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row3Month4Image;
      ImageView row3Month4Image = ViewBindings.findChildViewById(rootView, id);
      if (row3Month4Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row3Month5Image;
      ImageView row3Month5Image = ViewBindings.findChildViewById(rootView, id);
      if (row3Month5Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row3Month6Image;
      ImageView row3Month6Image = ViewBindings.findChildViewById(rootView, id);
      if (row3Month6Image == null) {
        break missingId;
      }

      id = com.calravex.R.id.row3Month7Image;
      ImageView row3Month7Image = ViewBindings.findChildViewById(rootView, id);
      if (row3Month7Image == null) {
        break missingId;
      }

      // Uses the imported R class instead of the fully qualified name. It is the same class that
      // every other lookup here names.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The four trade line texts are looked up in alphabetical order, as are the other lookups in
      // this method.
      id = com.calravex.R.id.tradeLineAccountTypeText;
      TextView tradeLineAccountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineAccountTypeText == null) {
        break missingId;
      }

      id = com.calravex.R.id.tradeLineAmountText;
      TextView tradeLineAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineAmountText == null) {
        break missingId;
      }

      id = com.calravex.R.id.tradeLineNameText;
      TextView tradeLineNameText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineNameText == null) {
        break missingId;
      }

      id = com.calravex.R.id.tradeLineTypeText;
      TextView tradeLineTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tradeLineTypeText == null) {
        break missingId;
      }

      id = com.calravex.R.id.transUnionStatusText;
      TextView transUnionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (transUnionStatusText == null) {
        break missingId;
      }

      // The status text is checked before these two groups, so it is the one reported if both it
      // and a group are missing.
      id = com.calravex.R.id.transunionGroup;
      Group transunionGroup = ViewBindings.findChildViewById(rootView, id);
      if (transunionGroup == null) {
        break missingId;
      }

      id = com.calravex.R.id.transunionImageGroup;
      Group transunionImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (transunionImageGroup == null) {
        break missingId;
      }

      id = com.calravex.R.id.transunionLabelText;
      TextView transunionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (transunionLabelText == null) {
        break missingId;
      }

      // These last two checks are the final chance to break out. Reaching the return below means
      // all 56 children were found.
      id = com.calravex.R.id.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = com.calravex.R.id.yLabelBarrier;
      Barrier yLabelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (yLabelBarrier == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView here, so passing a root of any other type fails with
      // a ClassCastException even after every child lookup succeeded.
      return new ReportCardBinding((MaterialCardView) rootView, binding_actionLayout, amountBarrier,
          backgroundBarrier, basedOnTitleText, buyNowPayLaterTooltip, descriptionLayout,
          descriptionText, equifaxBackground, equifaxGroup, equifaxImageGroup, equifaxLabelText,
          equifaxStatusText, experianBackground, experianGroup, experianImageGroup,
          experianLabelText, experianStatusText, monthLabel2Text, monthLabel3Text, monthLabel4Text,
          monthLabel5Text, monthLabel6Text, monthLabel7Text, notificationDotImage,
          paymentHistoryTitleText, row1Month1Image, row1Month2Image, row1Month3Image, row1Month4Image,
          row1Month5Image, row1Month6Image, row1Month7Image, row2Month1Image, row2Month2Image,
          row2Month3Image, row2Month4Image, row2Month5Image, row2Month6Image, row2Month7Image,
          row3Month1Image, row3Month2Image, row3Month3Image, row3Month4Image, row3Month5Image,
          row3Month6Image, row3Month7Image, spacer, tradeLineAccountTypeText, tradeLineAmountText,
          tradeLineNameText, tradeLineTypeText, transUnionStatusText, transunionGroup,
          transunionImageGroup, transunionLabelText, updateText, yLabelBarrier);
    }
    // This is reached only through a break, with id holding the failed lookup. getResourceName
    // turns it into a name of the form package:id/entry, for example ending in id/updateText when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout missing any required child always ends in this exception,
    // which reports the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
