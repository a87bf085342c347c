/*
 * Binds a layout that holds a card usage RecyclerView, a graded header section and two included
 * layouts, each included layout wrapped in its own nested binding. inflate always inflates without
 * attaching, adds the root to the parent only when asked, then hands the root to bind. bind looks
 * up each id in order inside a labeled block. The first null breaks out, and the resource name of
 * that id is thrown in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class DebtUsagePerCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView cardUsageRecyclerView;

  public final LinearLayout howMyCardsGradedHeader;

  public final ImageView howMyCardsGradedImageView;

  public final LinearLayout howMyCardsGradedLayout;

  /**
   * A nested binding built from the view with id includeDebtPayOff, not a view itself; debtSummary
   * is built the same way from includeDebtSummary.
   */
  public final CreditCardDebtFreedomCalculatorBinding debtPayOff;

  public final CreditUsageSummaryBinding debtSummary;

  private DebtUsagePerCardBinding(LinearLayout rootView, RecyclerView cardUsageRecyclerView,
      LinearLayout howMyCardsGradedHeader, ImageView howMyCardsGradedImageView,
      LinearLayout howMyCardsGradedLayout, CreditCardDebtFreedomCalculatorBinding debtPayOff,
      CreditUsageSummaryBinding debtSummary) {
    this.rootView = rootView;
    this.cardUsageRecyclerView = cardUsageRecyclerView;
    this.howMyCardsGradedHeader = howMyCardsGradedHeader;
    this.howMyCardsGradedImageView = howMyCardsGradedImageView;
    this.howMyCardsGradedLayout = howMyCardsGradedLayout;
    this.debtPayOff = debtPayOff;
    this.debtSummary = debtSummary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DebtUsagePerCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to supply layout parameters, and attaching is done by hand below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_debtdetails_usagepercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DebtUsagePerCardBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.cardUsageRecyclerView;
      RecyclerView cardUsageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardUsageRecyclerView == null) {
        break missingId;
      }

      id = R.id.howMyCardsGradedHeader;
      LinearLayout howMyCardsGradedHeader = ViewBindings.findChildViewById(rootView, id);
      if (howMyCardsGradedHeader == null) {
        break missingId;
      }

      id = R.id.howMyCardsGradedImageView;
      ImageView howMyCardsGradedImageView = ViewBindings.findChildViewById(rootView, id);
      if (howMyCardsGradedImageView == null) {
        break missingId;
      }

      id = R.id.howMyCardsGradedLayout;
      LinearLayout howMyCardsGradedLayout = ViewBindings.findChildViewById(rootView, id);
      if (howMyCardsGradedLayout == null) {
        break missingId;
      }

      // Included layouts are found by their include id. Only after the found view is wrapped by
      // its own bind does the lookup move on to the next id.
      id = R.id.includeDebtPayOff;
      View includeDebtPayOff = ViewBindings.findChildViewById(rootView, id);
      if (includeDebtPayOff == null) {
        break missingId;
      }
      CreditCardDebtFreedomCalculatorBinding debtPayOff = CreditCardDebtFreedomCalculatorBinding.bind(includeDebtPayOff);

      id = R.id.includeDebtSummary;
      View includeDebtSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeDebtSummary == null) {
        break missingId;
      }
      CreditUsageSummaryBinding debtSummary = CreditUsageSummaryBinding.bind(includeDebtSummary);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DebtUsagePerCardBinding((LinearLayout) rootView, cardUsageRecyclerView,
          howMyCardsGradedHeader, howMyCardsGradedImageView, howMyCardsGradedLayout, debtPayOff,
          debtSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
