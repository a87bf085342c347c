/*
 * Declares an abstract data binding that holds two AppCompatTextViews and a divider view, all
 * passed in already resolved through the constructor. It also holds a nullable CardUsageItem
 * variable that subclasses receive through setCardUsageItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.paymenthistory.accounthistory.CardUsageItem;

public abstract class ItemCardUsageDetailsBinding extends ViewDataBinding  {

    /**
     * Starts as null, since the field has no initializer.
     */
    @Nullable
    protected CardUsageItem mCardUsageItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    /**
     * Typed as plain View, so any view class in the layout fits it.
     */
    @NonNull
    public  final View divider;

    protected ItemCardUsageDetailsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView amountText
        , @NonNull androidx.appcompat.widget.AppCompatTextView dateText
        , @NonNull View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.divider = divider;
    }
    public abstract void setCardUsageItem(@Nullable CardUsageItem cardUsageItem);
}
