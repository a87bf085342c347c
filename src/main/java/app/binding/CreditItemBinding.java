/*
 * Data-binding base for a credit item layout: it holds the six variables the layout can receive in
 * protected fields, and subclasses implement the abstract setters that fill those fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;

public abstract class CreditItemBinding extends ViewDataBinding {
    @Nullable
    protected String label;

    @Nullable
    protected CreditManagerFooterButtonClicked mFooterButtonClicked;
    @Nullable
    protected AnalyticsDataCreditManager mAnalyticsData;
    /**
     * Typed as Object, so the setter accepts a value of any type.
     */
    @Nullable
    protected Object mData;
    @Nullable
    protected CreditManagerActions mActions;
    @Nullable
    protected AccountDetailsItem mAccountDetails;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected CreditItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActions(@Nullable CreditManagerActions Actions);
    public abstract void setAccountDetails(@Nullable AccountDetailsItem AccountDetails);
    public abstract void setData(@Nullable Object Data);
    public abstract void setAnalyticsData(@Nullable AnalyticsDataCreditManager AnalyticsData);
    public abstract void setLabel(@Nullable String Label);

    public abstract void setFooterButtonClicked(@Nullable CreditManagerFooterButtonClicked FooterButtonClicked);
}
