/*
 * Declares the data-binding class for dialog_enter_income: the dialog's cancel and confirm
 * buttons, the income input and its layout, and the title, description and hint texts, plus four
 * variables the layout reads. The variable setters are abstract, so a concrete subclass does the
 * storing, and this class holds the fields and one getter. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog;
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners;
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EnterIncomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText incomeInput;

  @NonNull
  public final TextInputLayout incomeInputLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView hintTextView;

  protected Integer mIncomeAmount;

  protected EditIncomeAlertDialogClickListeners mClickListeners;

  protected EditIncomeAlertDialog mEditIncomeAlertDialog;

  protected ModifyIncomeState mModifyIncomeState;

  protected EnterIncomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull TextInputEditText incomeInput, @NonNull TextInputLayout incomeInputLayout,
      @NonNull TextView titleTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.incomeInput = incomeInput;
    this.incomeInputLayout = incomeInputLayout;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.hintTextView = hintTextView;
  }

  public abstract void setIncomeAmount(@Nullable Integer incomeAmount);

  public abstract void setClickListeners(
      @Nullable EditIncomeAlertDialogClickListeners clickListeners);

  public abstract void setEditIncomeAlertDialog(@Nullable EditIncomeAlertDialog editIncomeAlertDialog);

  public abstract void setModifyIncomeState(@Nullable ModifyIncomeState modifyIncomeState);

  @Nullable
  public ModifyIncomeState getModifyIncomeState() {
    return mModifyIncomeState;
  }

  @NonNull
  public static EnterIncomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the component set for the whole app,
    // if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterIncomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast needs the binding built for this layout to extend this class; any other binding
    // class there would throw ClassCastException.
    return (EnterIncomeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enter_income, root, attachToRoot, bindingComponent);
  }
}
