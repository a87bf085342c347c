package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.GradeImpactedItem;

/**
 * Abstract holder for the caption, label and value views plus the listener and view model
 * variables. Subclasses implement the two setters.
 */
public abstract class TextTripletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  protected CreditManagerActions mListener;

  protected GradeImpactedItem mViewModel;

  protected TextTripletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView caption, AppCompatTextView label, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.label = label;
    this.value = value;
  }

  public abstract void setListener(@Nullable CreditManagerActions listener);

  @Nullable
  public CreditManagerActions getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GradeImpactedItem viewModel);

  @Nullable
  public GradeImpactedItem getViewModel() {
    return mViewModel;
  }
}
