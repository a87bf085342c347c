/*
 * Declares the views and two variables of a three-text binding; its getters return only what a
 * subclass setter stored, and null before that.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.GradeImpactedItem;

/**
 * Abstract holder for the label, value and caption views plus the listener and view model
 * variables. Subclasses implement the two setters.
 */
public abstract class TextTripletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView caption;

  protected CreditManagerActions mListener;

  /**
   * CreditManagerContentBinding casts the include mapped from its grade-impacted pills layout to
   * this type.
   */
  protected GradeImpactedItem mViewModel;

  protected TextTripletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, AppCompatTextView value, AppCompatTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
    this.caption = caption;
  }

  public abstract void setListener(@Nullable CreditManagerActions listener);

  @Nullable
  public CreditManagerActions getListener() {
    return mListener;
  }

  /**
   * A subclass decides how the GradeImpactedItem reaches the label, value and caption views.
   */
  public abstract void setViewModel(@Nullable GradeImpactedItem viewModel);

  @Nullable
  public GradeImpactedItem getViewModel() {
    return mViewModel;
  }
}
