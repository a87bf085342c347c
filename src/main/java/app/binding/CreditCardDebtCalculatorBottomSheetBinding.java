/*
 * Declares an abstract data-binding holder for a bottom-sheet layout. It keeps final references to
 * twelve views, which a subclass constructor passes in, and two bindable variables, an item and a
 * listener. The subclass provides the setters for those variables, and the getters return whatever
 * the setters stored. The static inflate methods hand inflation of the layout resource to
 * ViewDataBinding.inflateInternal and return its result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.creditDebt.CreditCardDebtCalculatorBottomSheetItem;
import com.calravex.ui.creditDebt.OnArrowDownListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreditCardDebtCalculatorBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText amountEditText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView checkBoxDescriptionText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextInputLayout etAprLayout;

    @NonNull
    public final TextInputLayout etTotalBalanceLayout;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final AppCompatTextView minimumPaymentText;

    @NonNull
    public final AppCompatTextView label2TextView;

    @NonNull
    public final AppCompatTextView label3TextView;

    @NonNull
    public final TextInputEditText rateEditText;

    @NonNull
    public final AppCompatTextView tvPageTitle;

    /**
     * Read by getItem. It stays null until a subclass setter assigns it, and null is also a legal
     * bound value.
     */
    protected CreditCardDebtCalculatorBottomSheetItem mItem;

    /**
     * Read by getViewModel. Like mItem, it is null until a subclass setter stores a listener here.
     */
    protected OnArrowDownListener mViewModel;

    protected CreditCardDebtCalculatorBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText amountEditText, MaterialCardView cardView,
            AppCompatTextView checkBoxDescriptionText, CheckBox checkBox, TextInputLayout etAprLayout,
            TextInputLayout etTotalBalanceLayout, AppCompatImageView iconImageView,
            AppCompatTextView minimumPaymentText, AppCompatTextView label2TextView,
            AppCompatTextView label3TextView, TextInputEditText rateEditText,
            AppCompatTextView tvPageTitle) {
        // _localFieldCount tells the base class how many observable fields this binding tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEditText = amountEditText;
        this.cardView = cardView;
        this.checkBoxDescriptionText = checkBoxDescriptionText;
        this.checkBox = checkBox;
        this.etAprLayout = etAprLayout;
        this.etTotalBalanceLayout = etTotalBalanceLayout;
        this.iconImageView = iconImageView;
        this.minimumPaymentText = minimumPaymentText;
        this.label2TextView = label2TextView;
        this.label3TextView = label3TextView;
        this.rateEditText = rateEditText;
        this.tvPageTitle = tvPageTitle;
    }

    /**
     * Abstract so the concrete binding can store the value and schedule its own rebind. Null is
     * accepted and clears the item.
     */
    public abstract void setItem(@Nullable CreditCardDebtCalculatorBottomSheetItem item);

    @Nullable
    public CreditCardDebtCalculatorBottomSheetItem getItem() {
      return mItem;
    }

    /**
     * Same contract as setItem: the subclass stores the listener and decides when the views are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable OnArrowDownListener viewModel);

    @Nullable
    public OnArrowDownListener getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static CreditCardDebtCalculatorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent. That
        // value is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardDebtCalculatorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_credit_card_debt_calculator, root, attachToRoot, component);
    }
}
