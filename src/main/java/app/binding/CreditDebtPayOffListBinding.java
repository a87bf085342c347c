/*
 * Binds the debt pay-off list card layout to typed fields. inflate creates the layout and passes
 * its root to bind, which resolves each required child by ID in a fixed order and then builds one
 * immutable holder. The first ID that cannot be found stops the lookups, and its resource name
 * goes into a NullPointerException. A caller therefore either gets every field non-null or gets no
 * binding at all. The root must be a CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditDebtPayOffListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind also stores in cardView.
   */
  private final CardView rootView;

  public final TextView asOfDateText;

  public final ConstraintLayout bottomConstraint;

  public final View bottomDivider;

  public final RecyclerView cardDebtOffRecycler;

  public final ImageView chevronImage;

  public final Guideline guideLine;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  public final CardView cardView;

  public final Guideline secondGuideline;

  public final Guideline startGuideLine;

  public final TextView subtitleBalanceText;

  public final TextView subtitleHeaderText;

  public final TextView subtitlePercentageText;

  public final Guideline thirdGuideline;

  public final TextView topBalanceHeaderText;

  public final View topDivider;

  public final Guideline topGuideLine;

  public final TextView topHeaderText;

  public final TextView topPercentageHeaderText;

  private CreditDebtPayOffListBinding(CardView rootView, TextView asOfDateText,
      ConstraintLayout bottomConstraint, View bottomDivider, RecyclerView cardDebtOffRecycler,
      ImageView chevronImage, Guideline guideLine, CardView cardView2, Guideline secondGuideline,
      Guideline startGuideLine, TextView subtitleBalanceText, TextView subtitleHeaderText,
      TextView subtitlePercentageText, Guideline thirdGuideline, TextView topBalanceHeaderText,
      View topDivider, Guideline topGuideLine, TextView topHeaderText,
      TextView topPercentageHeaderText) {
    this.rootView = rootView;
    this.asOfDateText = asOfDateText;
    this.bottomConstraint = bottomConstraint;
    this.bottomDivider = bottomDivider;
    this.cardDebtOffRecycler = cardDebtOffRecycler;
    this.chevronImage = chevronImage;
    this.guideLine = guideLine;
    this.cardView = cardView2;
    this.secondGuideline = secondGuideline;
    this.startGuideLine = startGuideLine;
    this.subtitleBalanceText = subtitleBalanceText;
    this.subtitleHeaderText = subtitleHeaderText;
    this.subtitlePercentageText = subtitlePercentageText;
    this.thirdGuideline = thirdGuideline;
    this.topBalanceHeaderText = topBalanceHeaderText;
    this.topDivider = topDivider;
    this.topGuideLine = topGuideLine;
    this.topHeaderText = topHeaderText;
    this.topPercentageHeaderText = topPercentageHeaderText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CreditDebtPayOffListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // while staying detached until the check below.
    View root = inflater.inflate(R.layout.view_credit_debt_pay_off_list, parent, false);
    // When true, the root is added at the end of parent's children, and a null parent then throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditDebtPayOffListBinding bind(View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the block it
    // still holds the ID of the view that was not found.
    int id;
    // The labeled block gives every null check one exit: break skips the constructor and falls
    // through to the throw below, while the success path returns from inside the block.
    missingId: {
      id = R.id.asOfDateText;
      TextView asOfDateText = ViewBindings.findChildViewById(rootView, id);
      if (asOfDateText == null) {
        break missingId;
      }

      id = R.id.bottomConstraint;
      ConstraintLayout bottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = R.id.bottomDividerView;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cardDebtOffRecyclerView;
      RecyclerView cardDebtOffRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardDebtOffRecycler == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // The root serves as the card, with no lookup and no null check. A root that is not a
      // CardView throws ClassCastException here, before the remaining lookups run.
      CardView cardView2 = (CardView) rootView;

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.subtitleBalanceText;
      TextView subtitleBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBalanceText == null) {
        break missingId;
      }

      id = R.id.subtitleHeaderText;
      TextView subtitleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleHeaderText == null) {
        break missingId;
      }

      id = R.id.subtitlePercentageText;
      TextView subtitlePercentageText = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePercentageText == null) {
        break missingId;
      }

      id = R.id.thirdGuideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.topBalanceHeaderText;
      TextView topBalanceHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (topBalanceHeaderText == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.topHeaderText;
      TextView topHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderText == null) {
        break missingId;
      }

      id = R.id.topPercentageHeaderText;
      TextView topPercentageHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (topPercentageHeaderText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several neighbours share a
      // type (TextView, Guideline, View), so a swap would still compile but fill the wrong fields.
      return new CreditDebtPayOffListBinding((CardView) rootView, asOfDateText, bottomConstraint,
          bottomDivider, cardDebtOffRecycler, chevronImage, guideLine, cardView2, secondGuideline,
          startGuideLine, subtitleBalanceText, subtitleHeaderText, subtitlePercentageText,
          thirdGuideline, topBalanceHeaderText, topDivider, topGuideLine, topHeaderText,
          topPercentageHeaderText);
    }
    // Example: if the first six lookups succeed and secondGuideline is absent, id holds
    // R.id.secondGuideline here. getResourceName then returns its full package:type/entry name,
    // which is appended to the message. Only the first missing view is reported, even when several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
