/*
 * Declares the data-binding base type for fragment_edit_interest. It holds five views and five
 * bound variables: amount, date, note, rate type and click listener. Subclasses implement each
 * abstract setter, and the getters here simply return the stored fields; rate type has no getter.
 * The inflate overloads delegate to ViewDataBinding.inflateInternal with either the default
 * component or a given one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener;
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditInterestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Backing field for the amount variable, read back through getAmount.
   */
  protected String mAmount;

  /**
   * No getter exists for this field, so it can be read only within subclasses.
   */
  protected EditInterestRateType mRateType;

  protected String mDate;

  protected EditInterestClickListener mClickListener;

  protected String mNote;

  protected EditInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountText, AppCompatTextView dateText, TextInputEditText noteEditText,
      AppCompatTextView labelText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.noteEditText = noteEditText;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    // Returns whatever was last stored, which is null until a subclass sets it.
    return mAmount;
  }

  public abstract void setRateType(@Nullable EditInterestRateType rateType);

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setClickListener(@Nullable EditInterestClickListener clickListener);

  @Nullable
  public EditInterestClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  @NonNull
  public static EditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The cast assumes the binding made for fragment_edit_interest is an EditInterestBinding.
    return ((EditInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_interest, parent, attachToParent, component));
  }
}
