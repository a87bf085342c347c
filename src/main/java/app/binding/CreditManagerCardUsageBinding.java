package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.CreditUsageItem;
import com.calravex.R;

/**
 * Abstract: a subclass for the layout supplies the two setters and the logic that binds
 * usageViewModel and cardModel to the views.
 */
public abstract class CreditManagerCardUsageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AbstractItemBinding includedHeader;
    @NonNull
    public final TextTripletBinding includedPanel;
    @NonNull
    public final ScoreComparisonBinding comparisonBinding;
    @NonNull
    public final ChartViewModelBinding includedFooter;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ChartDataBinding includedRowOne;
    @NonNull
    public final ChartDataBinding includedRowTwo;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView percentText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Written by the subclass setters, whose signatures allow null.
     */
    protected CreditUsageItem usageViewModel;
    protected CreditManagerActions cardModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields this
     * binding tracks.
     */
    protected CreditManagerCardUsageBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppCompatImageView icon, AppCompatTextView titleText,
                                            AppCompatTextView subtitleText, AbstractItemBinding includedHeader,
                                            TextTripletBinding includedPanel, ScoreComparisonBinding comparisonBinding,
                                            ChartViewModelBinding includedFooter, ConstraintLayout contentLayout,
                                            ChartDataBinding includedRowOne, ChartDataBinding includedRowTwo,
                                            ConstraintLayout footerLayout, AppCompatTextView valueText,
                                            AppCompatTextView labelText, AppCompatTextView amountText,
                                            AppCompatTextView percentText, AppCompatTextView noteText,
                                            AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedHeader = includedHeader;
        this.includedPanel = includedPanel;
        this.comparisonBinding = comparisonBinding;
        this.includedFooter = includedFooter;
        this.contentLayout = contentLayout;
        this.includedRowOne = includedRowOne;
        this.includedRowTwo = includedRowTwo;
        this.footerLayout = footerLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.percentText = percentText;
        this.noteText = noteText;
        this.actionText = actionText;
    }

    public abstract void setUsageViewModel(@Nullable CreditUsageItem usageViewModel);

    public abstract void setCardModel(@Nullable CreditManagerActions cardModel);

    @NonNull
    public static CreditManagerCardUsageBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which stays null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from layout_credit_manager_card_usage. The cast assumes the
     * binding found for that layout is a subclass of this type.
     */
    public static CreditManagerCardUsageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreditManagerCardUsageBinding) ViewDataBinding.bind(component, view, R.layout.layout_credit_manager_card_usage);
    }
}
