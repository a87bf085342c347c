/*
 * Binds a personal-loan card to typed fields: its header, advertiser disclosure, image, rate,
 * payment, term and total-cost rows, ratings with a tooltip, tag and review flows, a disclaimer
 * and two buttons. inflate creates the tree from R.layout.list_item_personalloan without attaching
 * it, adds it to the parent only when asked, and passes it to bind. bind checks twenty-four
 * descendants by id, one after another, and constructs the binding only after all are found.
 * Otherwise it throws a NullPointerException naming the first absent id. Callers reach each view
 * through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;

public final class PersonalLoanCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosureView;

  @NonNull
  public final Button applyNowButton;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final ConstraintLayout cardHeaderContainer;

  /**
   * Looked up among the root's descendants rather than taken from the root itself. Even though
   * both are LinearLayouts, this field and getRoot() are different views.
   */
  @NonNull
  public final LinearLayout containerPersonalLoan;

  @NonNull
  public final Button getPrequalifiedButton;

  /**
   * Guideline, Barrier and Flow are ConstraintLayout helpers, but they are real views in the
   * hierarchy. bind must find them like any other child, so a layout without them fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextView loanAprTextView;

  @NonNull
  public final TextView loanDisclaimer;

  @NonNull
  public final TextView loanHelpTextView;

  @NonNull
  public final ImageView loanImage;

  @NonNull
  public final TextView loanPaymentTextView;

  @NonNull
  public final LinearLayout loanTermRow;

  @NonNull
  public final TextView loanTermTextView;

  @NonNull
  public final TextView loanTotalCostTextView;

  @NonNull
  public final RatingsView ratingView;

  @NonNull
  public final Flow reviewsFlow;

  @NonNull
  public final TooltipView reviewsTooltipView;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final LinearLayout totalCostRow;

  @NonNull
  public final TextView totalCostTextView;

  /**
   * Private, so instances come only from bind, which passes every view only after checking that
   * each one is non-null.
   */
  private PersonalLoanCardBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertiserDisclosureView advertiserDisclosureView, @NonNull Button applyNowButton,
      @NonNull LinearLayout bulletsLayout, @NonNull ConstraintLayout cardHeaderContainer,
      @NonNull LinearLayout containerPersonalLoan, @NonNull Button getPrequalifiedButton,
      @NonNull Guideline guideline, @NonNull CardView layoutCard,
      @NonNull TextView loanAprTextView, @NonNull TextView loanDisclaimer,
      @NonNull TextView loanHelpTextView, @NonNull ImageView loanImage,
      @NonNull TextView loanPaymentTextView, @NonNull LinearLayout loanTermRow,
      @NonNull TextView loanTermTextView, @NonNull TextView loanTotalCostTextView,
      @NonNull RatingsView ratingView, @NonNull Flow reviewsFlow,
      @NonNull TooltipView reviewsTooltipView, @NonNull LinearLayout tableLayout,
      @NonNull Flow tagFlow, @NonNull Barrier topBarrier, @NonNull LinearLayout totalCostRow,
      @NonNull TextView totalCostTextView) {
    this.rootView = rootView;
    this.advertiserDisclosureView = advertiserDisclosureView;
    this.applyNowButton = applyNowButton;
    this.bulletsLayout = bulletsLayout;
    this.cardHeaderContainer = cardHeaderContainer;
    this.containerPersonalLoan = containerPersonalLoan;
    this.getPrequalifiedButton = getPrequalifiedButton;
    this.guideline = guideline;
    this.layoutCard = layoutCard;
    this.loanAprTextView = loanAprTextView;
    this.loanDisclaimer = loanDisclaimer;
    this.loanHelpTextView = loanHelpTextView;
    this.loanImage = loanImage;
    this.loanPaymentTextView = loanPaymentTextView;
    this.loanTermRow = loanTermRow;
    this.loanTermTextView = loanTermTextView;
    this.loanTotalCostTextView = loanTotalCostTextView;
    this.ratingView = ratingView;
    this.reviewsFlow = reviewsFlow;
    this.reviewsTooltipView = reviewsTooltipView;
    this.tableLayout = tableLayout;
    this.tagFlow = tagFlow;
    this.topBarrier = topBarrier;
    this.totalCostRow = totalCostRow;
    this.totalCostTextView = totalCostTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, but it is cast only after all twenty-four lookups pass. A
   * tree that is missing a child therefore reports the missing id before any ClassCastException
   * can occur.
   */
  @NonNull
  public static PersonalLoanCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that failed. For
    // example, if only getPrequalifiedButton is absent, the first five lookups succeed, id is
    // R.id.getPrequalifiedButton at the break, and the message names it.
    missingId: {
      id = R.id.advertiserDisclosureView;
      AdvertiserDisclosureView advertiserDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureView == null) {
        break missingId;
      }

      id = R.id.applyNowButton;
      Button applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.cardHeaderContainer;
      ConstraintLayout cardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderContainer == null) {
        break missingId;
      }

      id = R.id.containerPersonalLoan;
      LinearLayout containerPersonalLoan = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonalLoan == null) {
        break missingId;
      }

      id = R.id.getPrequalifiedButton;
      Button getPrequalifiedButton = ViewBindings.findChildViewById(rootView, id);
      if (getPrequalifiedButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.loanAprTextView;
      TextView loanAprTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanAprTextView == null) {
        break missingId;
      }

      id = R.id.loanDisclaimer;
      TextView loanDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (loanDisclaimer == null) {
        break missingId;
      }

      id = R.id.loanHelpTextView;
      TextView loanHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanHelpTextView == null) {
        break missingId;
      }

      id = R.id.loanImage;
      ImageView loanImage = ViewBindings.findChildViewById(rootView, id);
      if (loanImage == null) {
        break missingId;
      }

      id = R.id.loanPaymentTextView;
      TextView loanPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanPaymentTextView == null) {
        break missingId;
      }

      id = R.id.loanTermRow;
      LinearLayout loanTermRow = ViewBindings.findChildViewById(rootView, id);
      if (loanTermRow == null) {
        break missingId;
      }

      id = R.id.loanTermTextView;
      TextView loanTermTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanTermTextView == null) {
        break missingId;
      }

      id = R.id.loanTotalCostTextView;
      TextView loanTotalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanTotalCostTextView == null) {
        break missingId;
      }

      // findChildViewById's result is cast to the declared type at this assignment. If the layout
      // puts a different view class on this id, bind fails with ClassCastException rather than the
      // missing-id message.
      id = R.id.ratingView;
      RatingsView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.reviewsFlow;
      Flow reviewsFlow = ViewBindings.findChildViewById(rootView, id);
      if (reviewsFlow == null) {
        break missingId;
      }

      id = R.id.reviewsTooltipView;
      TooltipView reviewsTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTooltipView == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.totalCostRow;
      LinearLayout totalCostRow = ViewBindings.findChildViewById(rootView, id);
      if (totalCostRow == null) {
        break missingId;
      }

      id = R.id.totalCostTextView;
      TextView totalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextViews and LinearLayouts, so a swap would still compile but wire fields to
      // the wrong views.
      return new PersonalLoanCardBinding((LinearLayout) rootView, advertiserDisclosureView,
          applyNowButton, bulletsLayout, cardHeaderContainer, containerPersonalLoan,
          getPrequalifiedButton, guideline, layoutCard, loanAprTextView, loanDisclaimer,
          loanHelpTextView, loanImage, loanPaymentTextView, loanTermRow, loanTermTextView,
          loanTotalCostTextView, ratingView, reviewsFlow, reviewsTooltipView, tableLayout, tagFlow,
          topBarrier, totalCostRow, totalCostTextView);
    }
    // Reached only through a break, so id names the lookup that failed. getResourceName supplies
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalLoanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params here. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_personalloan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding's root is the same view that is now
    // attached to parent.
    return bind(root);
  }
}
