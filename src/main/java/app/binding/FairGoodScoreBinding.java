/*
 * Collects twenty-one views from an inflated layout rooted at a ConstraintLayout into public final
 * fields. These are text views, a button, a card, two linear layouts, and the ConstraintLayout
 * helpers Barrier and Guideline, which are looked up like any other view. bind searches for each
 * id in a fixed order, alphabetical by id name. On the first absent one it resolves the id to its
 * resource name and throws NullPointerException. Only when every lookup succeeds does it pass the
 * views to the private constructor, whose parameter order must match the call at the end of bind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class FairGoodScoreBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires; it is
   * the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fairPaymentTextView;

  /**
   * Barrier and Guideline are non-drawing ConstraintLayout helpers, but bind still insists that
   * each exists, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier fairPropertiesEndBarrier;

  @NonNull
  public final TextView fairRateTextView;

  @NonNull
  public final TextView fairTitleTextView;

  @NonNull
  public final TextView fairTotalPaymentsTextView;

  @NonNull
  public final TextView goodPaymentTextView;

  @NonNull
  public final Barrier goodPropertiesStartBarrier;

  @NonNull
  public final TextView goodRateTextView;

  @NonNull
  public final TextView goodTitleTextView;

  @NonNull
  public final TextView goodTotalPaymentsTextView;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final LinearLayout tertiaryLayout;

  /**
   * A plain Button; bind attaches no click handling, so listeners must be set by whoever holds
   * this binding.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Barrier propertiesBottomBarrier;

  @NonNull
  public final CardView propertiesCardView;

  /**
   * The guidelines go through the same required check as the other views; a layout without them
   * cannot be bound.
   */
  @NonNull
  public final Guideline propertiesEndGuideline;

  @NonNull
  public final Guideline propertiesStartGuideline;

  @NonNull
  public final Barrier scoreBarrier;

  @NonNull
  public final TextView tipFooterTextView;

  @NonNull
  public final TextView tipSubTitleTextView;

  @NonNull
  public final TextView tipTitleTextView;

  /**
   * Many parameters share a type, mostly TextView, so swapping two arguments here or in the call
   * from bind still compiles but wires a field to the wrong view; keep both lists in the same
   * order.
   */
  private FairGoodScoreBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView fairPaymentTextView, @NonNull Barrier fairPropertiesEndBarrier,
      @NonNull TextView fairRateTextView, @NonNull TextView fairTitleTextView,
      @NonNull TextView fairTotalPaymentsTextView, @NonNull TextView goodPaymentTextView,
      @NonNull Barrier goodPropertiesStartBarrier, @NonNull TextView goodRateTextView,
      @NonNull TextView goodTitleTextView, @NonNull TextView goodTotalPaymentsTextView,
      @NonNull LinearLayout secondaryLayout, @NonNull LinearLayout tertiaryLayout,
      @NonNull Button primaryButton, @NonNull Barrier propertiesBottomBarrier,
      @NonNull CardView propertiesCardView, @NonNull Guideline propertiesEndGuideline,
      @NonNull Guideline propertiesStartGuideline, @NonNull Barrier scoreBarrier,
      @NonNull TextView tipFooterTextView, @NonNull TextView tipSubTitleTextView,
      @NonNull TextView tipTitleTextView) {
    this.rootLayout = rootLayout;
    this.fairPaymentTextView = fairPaymentTextView;
    this.fairPropertiesEndBarrier = fairPropertiesEndBarrier;
    this.fairRateTextView = fairRateTextView;
    this.fairTitleTextView = fairTitleTextView;
    this.fairTotalPaymentsTextView = fairTotalPaymentsTextView;
    this.goodPaymentTextView = goodPaymentTextView;
    this.goodPropertiesStartBarrier = goodPropertiesStartBarrier;
    this.goodRateTextView = goodRateTextView;
    this.goodTitleTextView = goodTitleTextView;
    this.goodTotalPaymentsTextView = goodTotalPaymentsTextView;
    this.secondaryLayout = secondaryLayout;
    this.tertiaryLayout = tertiaryLayout;
    this.primaryButton = primaryButton;
    this.propertiesBottomBarrier = propertiesBottomBarrier;
    this.propertiesCardView = propertiesCardView;
    this.propertiesEndGuideline = propertiesEndGuideline;
    this.propertiesStartGuideline = propertiesStartGuideline;
    this.scoreBarrier = scoreBarrier;
    this.tipFooterTextView = tipFooterTextView;
    this.tipSubTitleTextView = tipSubTitleTextView;
    this.tipTitleTextView = tipTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FairGoodScoreBinding bind(@NonNull View rootView) {
    // Outside the labelled block so the value set just before a failing lookup survives the break
    // and can be named in the exception.
    int id;
    missingId: {
      // When several views are absent, only the first in this order is reported; later ones are
      // not checked, so fixing one may reveal the next.
      id = R.id.fairPaymentTextView;
      TextView fairPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (fairPaymentTextView == null) {
        break missingId;
      }

      id = R.id.fairPropertiesEndBarrier;
      Barrier fairPropertiesEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fairPropertiesEndBarrier == null) {
        break missingId;
      }

      id = R.id.fairRateTextView;
      TextView fairRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (fairRateTextView == null) {
        break missingId;
      }

      id = R.id.fairTitleTextView;
      TextView fairTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fairTitleTextView == null) {
        break missingId;
      }

      id = R.id.fairTotalPaymentsTextView;
      TextView fairTotalPaymentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fairTotalPaymentsTextView == null) {
        break missingId;
      }

      id = R.id.goodPaymentTextView;
      TextView goodPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodPaymentTextView == null) {
        break missingId;
      }

      id = R.id.goodPropertiesStartBarrier;
      Barrier goodPropertiesStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (goodPropertiesStartBarrier == null) {
        break missingId;
      }

      id = R.id.goodRateTextView;
      TextView goodRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodRateTextView == null) {
        break missingId;
      }

      id = R.id.goodTitleTextView;
      TextView goodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodTitleTextView == null) {
        break missingId;
      }

      id = R.id.goodTotalPaymentsTextView;
      TextView goodTotalPaymentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodTotalPaymentsTextView == null) {
        break missingId;
      }

      // The id linearLayout2 is stored in the field secondaryLayout, and linearLayout3 below goes
      // into tertiaryLayout; lookups use the id name, so renaming the fields does not affect this
      // step.
      id = R.id.linearLayout2;
      LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout tertiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.propertiesBottomBarrier;
      Barrier propertiesBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (propertiesBottomBarrier == null) {
        break missingId;
      }

      // Found by id like the others and assigned as a CardView; a view with this id but another
      // class fails the assignment with ClassCastException.
      id = R.id.propertiesCardView;
      CardView propertiesCardView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesCardView == null) {
        break missingId;
      }

      id = R.id.propertiesEndGuideline;
      Guideline propertiesEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (propertiesEndGuideline == null) {
        break missingId;
      }

      id = R.id.propertiesStartGuideline;
      Guideline propertiesStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (propertiesStartGuideline == null) {
        break missingId;
      }

      // scoreBarrier is the last of four Barrier lookups, each required even though Barriers draw
      // nothing.
      id = R.id.scoreBarrier;
      Barrier scoreBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scoreBarrier == null) {
        break missingId;
      }

      id = R.id.tipFooterTextView;
      TextView tipFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipFooterTextView == null) {
        break missingId;
      }

      id = R.id.tipSubTitleTextView;
      TextView tipSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipSubTitleTextView == null) {
        break missingId;
      }

      // Last lookup; once it passes, all twenty-one children are known to exist.
      id = R.id.tipTitleTextView;
      TextView tipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTextView == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even though every child was present.
      return new FairGoodScoreBinding((ConstraintLayout) rootView, fairPaymentTextView,
          fairPropertiesEndBarrier, fairRateTextView, fairTitleTextView, fairTotalPaymentsTextView,
          goodPaymentTextView, goodPropertiesStartBarrier, goodRateTextView, goodTitleTextView,
          goodTotalPaymentsTextView, secondaryLayout, tertiaryLayout, primaryButton,
          propertiesBottomBarrier, propertiesCardView, propertiesEndGuideline,
          propertiesStartGuideline, scoreBarrier, tipFooterTextView, tipSubTitleTextView,
          tipTitleTextView);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
