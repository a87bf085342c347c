/*
 * Inflates the mortgage calculator layout and keeps its root ConstraintLayout plus eight child
 * views: four GenericFormFieldView instances, a Button, a TextView, a NestedScrollView and a
 * FooterView. inflate builds the hierarchy and forwards it to bind. bind looks the children up by
 * id in alphabetical order, stops at the first absent one and throws with its resource name. A
 * returned instance therefore has all fields non-null and fixed for its lifetime; no values are
 * read or computed here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.GenericFormFieldView;

public final class MortgageCalculatorBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button calculatorButton;

  @NonNull
  public final GenericFormFieldView downPaymentFieldView;

  @NonNull
  public final FooterView footerViewLayout;

  @NonNull
  public final GenericFormFieldView homePriceFieldView;

  @NonNull
  public final GenericFormFieldView interestRateFieldView;

  @NonNull
  public final TextView monthlyPaymentTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final GenericFormFieldView termsFieldView;

  /**
   * Only bind calls this, once every argument has been found non-null.
   */
  private MortgageCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button calculatorButton, @NonNull GenericFormFieldView downPaymentFieldView,
      @NonNull FooterView footerViewLayout, @NonNull GenericFormFieldView homePriceFieldView,
      @NonNull GenericFormFieldView interestRateFieldView, @NonNull TextView monthlyPaymentTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull GenericFormFieldView termsFieldView) {
    this.rootView = rootView;
    this.calculatorButton = calculatorButton;
    this.downPaymentFieldView = downPaymentFieldView;
    this.footerViewLayout = footerViewLayout;
    this.homePriceFieldView = homePriceFieldView;
    this.interestRateFieldView = interestRateFieldView;
    this.monthlyPaymentTextView = monthlyPaymentTextView;
    this.nestedScrollView = nestedScrollView;
    this.termsFieldView = termsFieldView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than
    // parent; parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mortgage_calculator, parent, false);
    // attachToParent with a null parent fails at addView, so callers must pass a parent whenever
    // they set it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order and the first null leaves the block. For example, with
    // homePriceFieldView and termsFieldView both missing, the search stops at homePriceFieldView,
    // the fourth, and termsFieldView is never looked for.
    missingId: {
      id = R.id.calculatorButton;
      // Searches rootView's descendants only and yields null when no view has the id; it throws
      // ClassCastException if the found view has another type.
      Button calculatorButton = ViewBindings.findChildViewById(rootView, R.id.calculatorButton);
      if (calculatorButton == null) {
        break missingId;
      }

      id = R.id.downPaymentFieldView;
      GenericFormFieldView downPaymentFieldView = ViewBindings.findChildViewById(rootView, R.id.downPaymentFieldView);
      if (downPaymentFieldView == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerViewLayout = ViewBindings.findChildViewById(rootView, R.id.footerViewLayout);
      if (footerViewLayout == null) {
        break missingId;
      }

      id = R.id.homePriceFieldView;
      GenericFormFieldView homePriceFieldView = ViewBindings.findChildViewById(rootView, R.id.homePriceFieldView);
      if (homePriceFieldView == null) {
        break missingId;
      }

      id = R.id.interestRateFieldView;
      GenericFormFieldView interestRateFieldView = ViewBindings.findChildViewById(rootView, R.id.interestRateFieldView);
      if (interestRateFieldView == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTextView;
      TextView monthlyPaymentTextView = ViewBindings.findChildViewById(rootView, R.id.monthlyPaymentTextView);
      if (monthlyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.termsFieldView;
      GenericFormFieldView termsFieldView = ViewBindings.findChildViewById(rootView, R.id.termsFieldView);
      if (termsFieldView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new MortgageCalculatorBinding((ConstraintLayout) rootView, calculatorButton,
          downPaymentFieldView, footerViewLayout, homePriceFieldView, interestRateFieldView,
          monthlyPaymentTextView, nestedScrollView, termsFieldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id's name surfaces a layout mismatch at bind time instead of as a null
    // field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
