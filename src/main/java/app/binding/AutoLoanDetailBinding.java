/*
 * Ties the auto_loan_detail layout to typed fields so callers can reach its views without
 * searching for them again. A binding comes from inflate, which inflates the layout and hands the
 * result to bind, or from bind on a view that already exists. bind looks up each required child by
 * id in a fixed order and gives up at the first one it cannot find. The included loan-details
 * section is wrapped in its own LoanDetailsBinding. Every field is final and set once in the
 * private constructor, so a binding is fixed to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.AutoLoanComparisonView;
import com.calravex.ui.views.ButtonWithIconView;

/**
 * Binds the auto_loan_detail layout: applyButton, autoLoanItem, bulletsHeader, bulletsLayout, comparisonLayout, comparisonView and the rest of its views.
 */
public final class AutoLoanDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * layout whose root has another type fails with ClassCastException rather than
   * NullPointerException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithIconView applyButton;

  /**
   * Holds a nested binding, not a view. It wraps the included layout found under
   * R.id.autoLoanItem, so its children are reached as autoLoanItem's own fields.
   */
  @NonNull
  public final LoanDetailsBinding autoLoanItem;

  @NonNull
  public final TextView bulletsHeader;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final LinearLayout comparisonLayout;

  @NonNull
  public final AutoLoanComparisonView comparisonView;

  @NonNull
  public final LinearLayout disclaimerView;

  @NonNull
  public final TextView graphDisclaimerTextView;

  @NonNull
  public final ImageView lenderImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private AutoLoanDetailBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithIconView applyButton, @NonNull LoanDetailsBinding autoLoanItem, @NonNull TextView bulletsHeader, @NonNull LinearLayout bulletsLayout, @NonNull LinearLayout comparisonLayout, @NonNull AutoLoanComparisonView comparisonView, @NonNull LinearLayout disclaimerView, @NonNull TextView graphDisclaimerTextView, @NonNull ImageView lenderImageView, @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.autoLoanItem = autoLoanItem;
    this.bulletsHeader = bulletsHeader;
    this.bulletsLayout = bulletsLayout;
    this.comparisonLayout = comparisonLayout;
    this.comparisonView = comparisonView;
    this.disclaimerView = disclaimerView;
    this.graphDisclaimerTextView = graphDisclaimerTextView;
    this.lenderImageView = lenderImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes have no parent to build
    // LayoutParams for; whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout
    // attributes. attachToRoot stays false so attaching is left to the next step and bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.auto_loan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static AutoLoanDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed. Each step stores its id here before searching.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control then falls to the
    // throw below, so the order of the steps decides which missing view is reported first.
    missingId: {
      id = R.id.applyButton;
      // ViewBindings.findChildViewById searches the children of the root, not the root itself, and
      // returns null when the root is not a ViewGroup.
      ButtonWithIconView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.autoLoanItem;
      View autoLoanItemView = ViewBindings.findChildViewById(rootView, id);
      if (autoLoanItemView == null) {
        break missingId;
      }
      // LoanDetailsBinding.bind runs its own lookups on the included view and can throw for a
      // child missing inside it.
      LoanDetailsBinding autoLoanItem = LoanDetailsBinding.bind(autoLoanItemView);

      id = R.id.bulletsHeader;
      TextView bulletsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bulletsHeader == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.comparisonLayout;
      LinearLayout comparisonLayout = ViewBindings.findChildViewById(rootView, id);
      if (comparisonLayout == null) {
        break missingId;
      }

      id = R.id.comparisonView;
      AutoLoanComparisonView comparisonView = ViewBindings.findChildViewById(rootView, id);
      if (comparisonView == null) {
        break missingId;
      }

      id = R.id.disclaimerView;
      LinearLayout disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.graphDisclaimerTextView;
      TextView graphDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (graphDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.lenderImageView;
      ImageView lenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (lenderImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AutoLoanDetailBinding((LinearLayout) rootView, applyButton, autoLoanItem, bulletsHeader, bulletsLayout, comparisonLayout, comparisonView, disclaimerView, graphDisclaimerTextView, lenderImageView, titleTextView, toolbar);
    }
    // Turns the failing int id into its resource name, in the form package:id/entry, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
