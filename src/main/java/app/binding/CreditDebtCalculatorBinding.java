/*
 * Declares thirty view references of a data binding layout as public final fields of an abstract
 * ViewDataBinding, whose only other member is a protected constructor. A concrete subclass
 * supplies the views along with the binding component, the root view and the count of observed
 * fields. The constructor passes those three to ViewDataBinding before storing each view. Unlike
 * the other abstract bindings in this package, it declares no inflate or bind factories, so
 * instances arise only through a subclass's own creation code.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base of PayOffFeaturesBinding: the views it hands up and the setters it implements.
 */
public abstract class CreditDebtCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout approvalOddsLayout;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references by id. It is stored
   * here like any other view.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow cardFeaturesFlow;

  @NonNull
  public final android.view.View column1Divider;

  @NonNull
  public final android.view.View column2Divider;

  @NonNull
  public final android.widget.ImageView debtFreeImage;

  /**
   * AppCompatTextView, the type of this field and several others, is a TextView subclass. These
   * fields can therefore be passed wherever a TextView is expected.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView debtFreeInMonths;

  @NonNull
  public final android.widget.TextView debtFreeLabelText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout debtFreeLayout;

  /**
   * The only field of an app view class. Callers get it typed as DollarSliderView rather than as a
   * generic View.
   */
  @NonNull
  public final com.calravex.ui.views.DollarSliderView dollarSlider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerText;

  @NonNull
  public final android.view.View horizontalDivider;

  /**
   * A Barrier draws nothing. It takes the position of the farthest edge of the views it
   * references, so other views can be constrained against it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier horizontalDividerBarrier;

  @NonNull
  public final android.widget.TextView interestPaidEstimatedText;

  @NonNull
  public final android.widget.ImageView interestPaidImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout interestPaidLayout;

  @NonNull
  public final android.widget.TextView interestPaidText;

  @NonNull
  public final android.widget.TextView interestPaidValueText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView minusText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payOffFeaturesLayout;

  @NonNull
  public final android.widget.ImageView piggyBankImage;

  @NonNull
  public final android.widget.TextView piggyBankText;

  @NonNull
  public final android.widget.TextView piggyBankValueText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView plusText;

  @NonNull
  public final android.widget.TextView potentialScoreChangeText;

  @NonNull
  public final android.widget.ImageView potentialScoreImage;

  @NonNull
  public final android.widget.TextView potentialScoreInMonthsText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout potentialScoreLayout;

  @NonNull
  public final android.widget.TextView potentialScoreText;

  @NonNull
  public final android.widget.TextView potentialScoreValueText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueText;

  /**
   * Protected, so only a subclass can call it. _localFieldCount is the number of observable slots
   * ViewDataBinding sets aside for the subclass, which must use indices below it. The remaining
   * thirty parameters arrive in the same order as the fields are declared.
   */
  protected CreditDebtCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout approvalOddsLayout,
      androidx.constraintlayout.helper.widget.Flow cardFeaturesFlow,
      android.view.View column1Divider,
      android.view.View column2Divider,
      android.widget.ImageView debtFreeImage,
      androidx.appcompat.widget.AppCompatTextView debtFreeInMonths,
      android.widget.TextView debtFreeLabelText,
      androidx.constraintlayout.widget.ConstraintLayout debtFreeLayout,
      com.calravex.ui.views.DollarSliderView dollarSlider,
      androidx.appcompat.widget.AppCompatTextView headerText,
      android.view.View horizontalDivider,
      androidx.constraintlayout.widget.Barrier horizontalDividerBarrier,
      android.widget.TextView interestPaidEstimatedText,
      android.widget.ImageView interestPaidImage,
      androidx.constraintlayout.widget.ConstraintLayout interestPaidLayout,
      android.widget.TextView interestPaidText,
      android.widget.TextView interestPaidValueText,
      androidx.appcompat.widget.AppCompatTextView minusText,
      androidx.constraintlayout.widget.ConstraintLayout payOffFeaturesLayout,
      android.widget.ImageView piggyBankImage,
      android.widget.TextView piggyBankText,
      android.widget.TextView piggyBankValueText,
      androidx.appcompat.widget.AppCompatTextView plusText,
      android.widget.TextView potentialScoreChangeText,
      android.widget.ImageView potentialScoreImage,
      android.widget.TextView potentialScoreInMonthsText,
      androidx.constraintlayout.widget.ConstraintLayout potentialScoreLayout,
      android.widget.TextView potentialScoreText,
      android.widget.TextView potentialScoreValueText,
      androidx.appcompat.widget.AppCompatTextView valueText) {
    // Java requires the super call first, so the root and component are registered with
    // ViewDataBinding before any view field is set. No argument is checked here, so the NonNull
    // annotations hold only as far as the subclass passes real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalOddsLayout = approvalOddsLayout;
    this.cardFeaturesFlow = cardFeaturesFlow;
    this.column1Divider = column1Divider;
    this.column2Divider = column2Divider;
    this.debtFreeImage = debtFreeImage;
    this.debtFreeInMonths = debtFreeInMonths;
    this.debtFreeLabelText = debtFreeLabelText;
    this.debtFreeLayout = debtFreeLayout;
    this.dollarSlider = dollarSlider;
    this.headerText = headerText;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDividerBarrier = horizontalDividerBarrier;
    this.interestPaidEstimatedText = interestPaidEstimatedText;
    this.interestPaidImage = interestPaidImage;
    this.interestPaidLayout = interestPaidLayout;
    this.interestPaidText = interestPaidText;
    this.interestPaidValueText = interestPaidValueText;
    this.minusText = minusText;
    this.payOffFeaturesLayout = payOffFeaturesLayout;
    this.piggyBankImage = piggyBankImage;
    this.piggyBankText = piggyBankText;
    this.piggyBankValueText = piggyBankValueText;
    this.plusText = plusText;
    this.potentialScoreChangeText = potentialScoreChangeText;
    this.potentialScoreImage = potentialScoreImage;
    this.potentialScoreInMonthsText = potentialScoreInMonthsText;
    this.potentialScoreLayout = potentialScoreLayout;
    this.potentialScoreText = potentialScoreText;
    this.potentialScoreValueText = potentialScoreValueText;
    this.valueText = valueText;
  }

}
