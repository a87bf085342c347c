/*
 * Gives typed access to the twelve child views of a credit report layout whose root is a
 * ConstraintLayout, and is built only through bind from an already inflated view. bind looks up
 * each child id in a fixed order inside a labeled block. The first lookup that returns null breaks
 * out, and the id still held in the local then names the missing view in a NullPointerException.
 * Only when all twelve lookups succeed are the views handed to the private constructor, so a
 * returned binding never holds a null view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final View bottomDivider;

  public final LinearLayout creditReportButtonsLayout;

  public final TextView creditReportDateTextView;

  public final LinearLayout creditReportInfoLayout;

  public final TextView creditReportSourceTextView;

  public final Button downloadCreditReportButton;

  public final View lastItemView;

  public final ImageView noCreditReport3BGatingImageView;

  public final ImageView noCreditReportImageView;

  public final TextView pastCreditReportTextView;

  public final Button viewBetaCreditReportButton;

  public final Button viewClassicCreditReportButton;

  /**
   * Private, so bind is the only way in, and bind passes each view only after checking that it is
   * not null.
   */
  private CreditReportBinding(ConstraintLayout rootView, View bottomDivider,
      LinearLayout creditReportButtonsLayout, TextView creditReportDateTextView,
      LinearLayout creditReportInfoLayout, TextView creditReportSourceTextView,
      Button downloadCreditReportButton, View lastItemView,
      ImageView noCreditReport3BGatingImageView, ImageView noCreditReportImageView,
      TextView pastCreditReportTextView, Button viewBetaCreditReportButton,
      Button viewClassicCreditReportButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.creditReportButtonsLayout = creditReportButtonsLayout;
    this.creditReportDateTextView = creditReportDateTextView;
    this.creditReportInfoLayout = creditReportInfoLayout;
    this.creditReportSourceTextView = creditReportSourceTextView;
    this.downloadCreditReportButton = downloadCreditReportButton;
    this.lastItemView = lastItemView;
    this.noCreditReport3BGatingImageView = noCreditReport3BGatingImageView;
    this.noCreditReportImageView = noCreditReportImageView;
    this.pastCreditReportTextView = pastCreditReportTextView;
    this.viewBetaCreditReportButton = viewBetaCreditReportButton;
    this.viewClassicCreditReportButton = viewClassicCreditReportButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The cast runs only after every lookup passes, so a root
   * of the wrong type that still has all the ids gives a ClassCastException, not the missing-view
   * error.
   */
  public static CreditReportBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both bottomDivider and lastItemView are
      // absent, the message names bottomDivider, because the search stops at the first gap.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.creditReportButtonsLayout;
      LinearLayout creditReportButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditReportButtonsLayout == null) {
        break missingId;
      }

      id = R.id.creditReportDateTextView;
      TextView creditReportDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditReportDateTextView == null) {
        break missingId;
      }

      id = R.id.creditReportInfoLayout;
      LinearLayout creditReportInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditReportInfoLayout == null) {
        break missingId;
      }

      id = R.id.creditReportSourceTextView;
      TextView creditReportSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditReportSourceTextView == null) {
        break missingId;
      }

      id = R.id.downloadCreditReportButton;
      Button downloadCreditReportButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadCreditReportButton == null) {
        break missingId;
      }

      id = R.id.lastItemView;
      View lastItemView = ViewBindings.findChildViewById(rootView, id);
      if (lastItemView == null) {
        break missingId;
      }

      id = R.id.noCreditReport3BGatingImageView;
      ImageView noCreditReport3BGatingImageView = ViewBindings.findChildViewById(rootView, id);
      if (noCreditReport3BGatingImageView == null) {
        break missingId;
      }

      id = R.id.noCreditReportImageView;
      ImageView noCreditReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (noCreditReportImageView == null) {
        break missingId;
      }

      id = R.id.pastCreditReportTextView;
      TextView pastCreditReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (pastCreditReportTextView == null) {
        break missingId;
      }

      id = R.id.viewBetaCreditReportButton;
      Button viewBetaCreditReportButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBetaCreditReportButton == null) {
        break missingId;
      }

      id = R.id.viewClassicCreditReportButton;
      Button viewClassicCreditReportButton = ViewBindings.findChildViewById(rootView, id);
      if (viewClassicCreditReportButton == null) {
        break missingId;
      }

      return new CreditReportBinding((ConstraintLayout) rootView, bottomDivider,
          creditReportButtonsLayout, creditReportDateTextView, creditReportInfoLayout,
          creditReportSourceTextView, downloadCreditReportButton, lastItemView,
          noCreditReport3BGatingImageView, noCreditReportImageView, pastCreditReportTextView,
          viewBetaCreditReportButton, viewClassicCreditReportButton);
    }
    // getResourceName turns the numeric id back into its full resource name, in package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
