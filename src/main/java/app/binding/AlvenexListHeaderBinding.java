/*
 * Holds typed references to the views of the alvenex_list_header layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order. It either returns a binding
 * whose fields all point at live views or throws on the first id it cannot find. The root must be
 * a ConstraintLayout, and the nested no-loan header is wrapped in its own NoLoanFoundBinding. The
 * fields are final, so a binding stays tied to the one view tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.MarketingOffersView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Every field is set once by the private constructor, which is reached only through bind, so a
 * caller never sees a partly filled binding.
 */
public final class AlvenexListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout advertiserDisclosureHeaderLayout;

  @NonNull
  public final MarketingOffersView advertiserDisclosureHeaderView;

  /**
   * Same object as the root returned by getRoot; bind casts the root view itself into this field
   * rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ChipGroup depositSuggestionsGroup;

  @NonNull
  public final ConstraintLayout chipLayout;

  @NonNull
  public final Chip downPaymentChip;

  @NonNull
  public final Chip filterAndSortChip;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final AppCompatTextView howIsThisCalculatedText;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final Chip loanAmountChip;

  @NonNull
  public final TextView loanSavings;

  @NonNull
  public final AppCompatTextView monthlySavings;

  /**
   * Wraps the view with id noLoanHeaderLayout; the views inside that include are reached through
   * this nested binding rather than through fields here.
   */
  @NonNull
  public final NoLoanFoundBinding noLoanHeader;

  @NonNull
  public final LinearLayout savingsLayout;

  @NonNull
  public final Chip sortOptionChip;

  private AlvenexListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout advertiserDisclosureHeaderLayout,
      @NonNull MarketingOffersView advertiserDisclosureHeaderView,
      @NonNull ConstraintLayout rootContainer, @NonNull ChipGroup depositSuggestionsGroup,
      @NonNull ConstraintLayout chipLayout, @NonNull Chip downPaymentChip,
      @NonNull Chip filterAndSortChip, @NonNull TextView headingText,
      @NonNull AppCompatTextView howIsThisCalculatedText, @NonNull TextView loanAmount,
      @NonNull Chip loanAmountChip, @NonNull TextView loanSavings,
      @NonNull AppCompatTextView monthlySavings, @NonNull NoLoanFoundBinding noLoanHeader,
      @NonNull LinearLayout savingsLayout, @NonNull Chip sortOptionChip) {
    this.rootView = rootView;
    this.advertiserDisclosureHeaderLayout = advertiserDisclosureHeaderLayout;
    this.advertiserDisclosureHeaderView = advertiserDisclosureHeaderView;
    this.rootContainer = rootContainer;
    this.depositSuggestionsGroup = depositSuggestionsGroup;
    this.chipLayout = chipLayout;
    this.downPaymentChip = downPaymentChip;
    this.filterAndSortChip = filterAndSortChip;
    this.headingText = headingText;
    this.howIsThisCalculatedText = howIsThisCalculatedText;
    this.loanAmount = loanAmount;
    this.loanAmountChip = loanAmountChip;
    this.loanSavings = loanSavings;
    this.monthlySavings = monthlySavings;
    this.noLoanHeader = noLoanHeader;
    this.savingsLayout = savingsLayout;
    this.sortOptionChip = sortOptionChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; attachToParent decides only whether the new root
   * is added to parent afterward.
   */
  @NonNull
  public static AlvenexListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout params.
    // The explicit addView below does the attaching, so the layout's own root is returned and
    // bound whether or not it was attached.
    View root = inflater.inflate(R.layout.alvenex_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding this layout's tree, inflated here or elsewhere. Lookups run top to
   * bottom and stop at the first miss. If two ids are missing, only the earlier one is named in
   * the exception, for example advertiserDisclosureHeaderLayout before chipLayout.
   */
  @NonNull
  public static AlvenexListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.advertiserDisclosureHeaderLayout;
      LinearLayout advertiserDisclosureHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureHeaderLayout == null) {
        break missingId;
      }

      id = R.id.advertiserDisclosureHeaderView;
      MarketingOffersView advertiserDisclosureHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureHeaderView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout rootContainer2 = (ConstraintLayout) rootView;

      id = R.id.cgDepositSuggestions;
      ChipGroup depositSuggestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (depositSuggestionsGroup == null) {
        break missingId;
      }

      id = R.id.chipLayout;
      ConstraintLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.downPaymentChip;
      Chip downPaymentChip = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentChip == null) {
        break missingId;
      }

      id = R.id.filterAndSortChip;
      Chip filterAndSortChip = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortChip == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.howIsThisCalculatedText;
      AppCompatTextView howIsThisCalculatedText = ViewBindings.findChildViewById(rootView, id);
      if (howIsThisCalculatedText == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanAmountChip;
      Chip loanAmountChip = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountChip == null) {
        break missingId;
      }

      id = R.id.loanSavings;
      TextView loanSavings = ViewBindings.findChildViewById(rootView, id);
      if (loanSavings == null) {
        break missingId;
      }

      id = R.id.monthlySavings;
      AppCompatTextView monthlySavings = ViewBindings.findChildViewById(rootView, id);
      if (monthlySavings == null) {
        break missingId;
      }

      id = R.id.noLoanHeaderLayout;
      View noLoanHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoanHeaderLayout == null) {
        break missingId;
      }
      // Only reached once the include's view is known to exist, so the nested bind always receives
      // a non-null view.
      NoLoanFoundBinding noLoanHeader = NoLoanFoundBinding.bind(noLoanHeaderLayout);

      id = R.id.savingsLayout;
      LinearLayout savingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsLayout == null) {
        break missingId;
      }

      id = R.id.sortOptionChip;
      Chip sortOptionChip = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionChip == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rootContainer refer
      // to the same view.
      return new AlvenexListHeaderBinding((ConstraintLayout) rootView,
          advertiserDisclosureHeaderLayout, advertiserDisclosureHeaderView, rootContainer2,
          depositSuggestionsGroup, chipLayout, downPaymentChip, filterAndSortChip, headingText,
          howIsThisCalculatedText, loanAmount, loanAmountChip, loanSavings, monthlySavings,
          noLoanHeader, savingsLayout, sortOptionChip);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. Its resource
    // name, in the form package:id/name, makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
