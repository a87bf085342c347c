/*
 * Holds a LinearLayout root for a result section: disclosure views, header texts, a sort chip, a
 * ComposeView and a nested no-results layout. inflate builds the layout without attaching it,
 * attaches it by hand when asked, and passes the root to bind. bind resolves nine children in the
 * order written and wraps the no-results child in its own NoResultsBinding before going on. A
 * missing child in this method ends binding with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.MarketingOffersView;
import com.google.android.material.chip.Chip;

public final class JaldelinResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarketingOffersView advertiserDisclosureView;

  @NonNull
  public final LinearLayout itemHeaderLayout;

  /**
   * A nested binding, not a view: the included layout's root is found by id and handed to
   * NoResultsBinding.bind.
   */
  @NonNull
  public final NoResultsBinding noResultsLoanAmountLayout;

  @NonNull
  public final ComposeView plJaldelinItemView;

  @NonNull
  public final AppCompatTextView preQualificationDisclosureText;

  @NonNull
  public final TextView jaldelinResultHeaderText;

  @NonNull
  public final TextView jaldelinResultSubheaderText;

  @NonNull
  public final TextView seeAllPrequalifiedOffersTextView;

  @NonNull
  public final Chip sortChip;

  private JaldelinResultBinding(@NonNull LinearLayout rootView,
      @NonNull MarketingOffersView advertiserDisclosureView,
      @NonNull LinearLayout itemHeaderLayout, @NonNull NoResultsBinding noResultsLoanAmountLayout,
      @NonNull ComposeView plJaldelinItemView,
      @NonNull AppCompatTextView preQualificationDisclosureText,
      @NonNull TextView jaldelinResultHeaderText, @NonNull TextView jaldelinResultSubheaderText,
      @NonNull TextView seeAllPrequalifiedOffersTextView, @NonNull Chip sortChip) {
    this.rootView = rootView;
    this.advertiserDisclosureView = advertiserDisclosureView;
    this.itemHeaderLayout = itemHeaderLayout;
    this.noResultsLoanAmountLayout = noResultsLoanAmountLayout;
    this.plJaldelinItemView = plJaldelinItemView;
    this.preQualificationDisclosureText = preQualificationDisclosureText;
    this.jaldelinResultHeaderText = jaldelinResultHeaderText;
    this.jaldelinResultSubheaderText = jaldelinResultSubheaderText;
    this.seeAllPrequalifiedOffersTextView = seeAllPrequalifiedOffersTextView;
    this.sortChip = sortChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldelinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root and not the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.layout_plprequalresult_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is used without a check, so the caller must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldelinResultBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.advertiserDisclosureView;
      MarketingOffersView advertiserDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureView == null) {
        break missingId;
      }

      id = R.id.itemHeaderLayout;
      LinearLayout itemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLayout == null) {
        break missingId;
      }

      id = R.id.noResultsLoanAmountLayout;
      // Found as a plain View, because only the nested binding needs the concrete types of its
      // contents.
      View noResultsLoanAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLoanAmountLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later lookup in this method fails.
      NoResultsBinding binding_noResultsLoanAmountLayout = NoResultsBinding.bind(noResultsLoanAmountLayout);

      id = R.id.plJaldelinItemView;
      ComposeView plJaldelinItemView = ViewBindings.findChildViewById(rootView, id);
      if (plJaldelinItemView == null) {
        break missingId;
      }

      id = R.id.preQualificationDisclosureText;
      AppCompatTextView preQualificationDisclosureText = ViewBindings.findChildViewById(rootView, id);
      if (preQualificationDisclosureText == null) {
        break missingId;
      }

      id = R.id.jaldelinResultHeaderText;
      TextView jaldelinResultHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinResultHeaderText == null) {
        break missingId;
      }

      id = R.id.jaldelinResultSubheaderText;
      TextView jaldelinResultSubheaderText = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinResultSubheaderText == null) {
        break missingId;
      }

      id = R.id.seeAllPrequalifiedOffersTextView;
      TextView seeAllPrequalifiedOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPrequalifiedOffersTextView == null) {
        break missingId;
      }

      id = R.id.sortChip;
      Chip sortChip = ViewBindings.findChildViewById(rootView, id);
      if (sortChip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed; another root type
      // throws ClassCastException here.
      return new JaldelinResultBinding((LinearLayout) rootView, advertiserDisclosureView,
          itemHeaderLayout, binding_noResultsLoanAmountLayout, plJaldelinItemView,
          preQualificationDisclosureText, jaldelinResultHeaderText, jaldelinResultSubheaderText,
          seeAllPrequalifiedOffersTextView, sortChip);
    }
    // Turns the id that made the block exit into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
