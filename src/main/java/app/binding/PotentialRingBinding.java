/*
 * Base binding for a score layout with two ring views, two constraint layouts and six text views,
 * held as final fields. It adds no variables or binding logic, so a subclass supplies the views
 * through the constructor and does all updating. The fields are final, so they point at the same
 * views for the binding's whole life.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.views.SesamePotentialRingView;

public abstract class PotentialRingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final ConstraintLayout currentLayout;

  @NonNull
  public final ConstraintLayout potentialLayout;

  /**
   * The max and min score texts are plain text views; nothing in this class ties their values to
   * either ring.
   */
  @NonNull
  public final AppCompatTextView potentialMaxScore;

  @NonNull
  public final AppCompatTextView potentialMinScore;

  @NonNull
  public final SesamePotentialRingView potentialRingView;

  @NonNull
  public final AppCompatTextView potentialTitle;

  /**
   * ringView and potentialRingView share a type. ringView is the last constructor argument and
   * potentialRingView the eighth, so they are easy to swap.
   */
  @NonNull
  public final SesamePotentialRingView ringView;

  /**
   * Parameter order interleaves types (potentialTitle sits between the two rings). Most parameters are
   * AppCompatTextView, so a misordered subclass call still compiles.
   */
  protected PotentialRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView4, AppCompatTextView labelThree,
      ConstraintLayout currentLayout, ConstraintLayout potentialLayout, AppCompatTextView potentialMaxScore,
      AppCompatTextView potentialMinScore, SesamePotentialRingView potentialRingView,
      AppCompatTextView potentialTitle, SesamePotentialRingView ringView) {
    // The superclass is built first; _localFieldCount goes to it unchanged and is not used here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView4 = appCompatTextView4;
    this.labelThree = labelThree;
    this.currentLayout = currentLayout;
    this.potentialLayout = potentialLayout;
    this.potentialMaxScore = potentialMaxScore;
    this.potentialMinScore = potentialMinScore;
    this.potentialRingView = potentialRingView;
    this.potentialTitle = potentialTitle;
    this.ringView = ringView;
  }
}
