package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.views.SesamePotentialRingView;

/**
 * Three label/value pairs but only two rings and two containers. All fields are assigned once in
 * the constructor.
 */
public abstract class PotentialRingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final SesamePotentialRingView ringOne;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final SesamePotentialRingView ringTwo;

  /**
   * Parameter order interleaves types (valueThree sits between the two rings). Most parameters are
   * AppCompatTextView, so a misordered subclass call still compiles.
   */
  protected PotentialRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
      ConstraintLayout containerOne, ConstraintLayout containerTwo, AppCompatTextView valueOne,
      AppCompatTextView valueTwo, SesamePotentialRingView ringOne,
      AppCompatTextView valueThree, SesamePotentialRingView ringTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.ringOne = ringOne;
    this.valueThree = valueThree;
    this.ringTwo = ringTwo;
  }
}
