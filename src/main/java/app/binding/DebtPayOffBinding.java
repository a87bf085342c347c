package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.credit.debtpayoff.views.CreditDebtPayOffListView;
import com.calravex.ui.views.CSLoading;

/**
 * The View binding class for a fragment
 * <p>
 * Used for content of {@code fragment_credit_card_debt_pay_off}
 */
public abstract class DebtPayOffBinding extends ViewDataBinding {

    /**
     * Toolbar of the screen
     */
    public final Toolbar toolbar;

    /**
     * List view of the debt pay-off results
     */
    public final CreditDebtPayOffListView payOffList;

    /**
     * Loading indicator
     */
    public final CSLoading loading;

    /**
     * View shows summary result
     */
    public final TextView summaryText;

    /**
     * The included header layout binding
     */
    public final LayoutDebtPayOffMarketingOffersBinding header;

    /**
     * The included calculator layout binding
     */
    public final CreditDebtCalculatorBinding footer;

    /**
     * Text view of the layout
     */
    public final TextView subtitleText;

    /**
     * The parameter order differs from the field order, with toolbar last. summaryText and
     * subtitleText are both TextView, so swapping them in a caller compiles and silently exchanges
     * the two views.
     */
    protected DebtPayOffBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CreditDebtPayOffListView payOffList,
            CSLoading loading,
            TextView summaryText,
            LayoutDebtPayOffMarketingOffersBinding header,
            CreditDebtCalculatorBinding footer,
            TextView subtitleText,
            Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.payOffList = payOffList;
        this.loading = loading;
        this.summaryText = summaryText;
        this.header = header;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * Uses DataBindingUtil's default component, null unless one was set.
     */
    @NonNull
    public static DebtPayOffBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static DebtPayOffBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
    ) {
        // The cast holds only while fragment_credit_card_debt_pay_off produces a subclass of this
        // type. With attachToParent true, the layout is added to parent.
        return (DebtPayOffBinding) ViewDataBinding.inflateInternal(

                inflater,                           // LayoutInflater
                R.layout.fragment_credit_card_debt_pay_off, // int layoutId
                parent,                             // ViewGroup root
                attachToParent,                     // boolean attachToRoot
                bindingComponent                    // DataBindingComponent
        );
    }
}
