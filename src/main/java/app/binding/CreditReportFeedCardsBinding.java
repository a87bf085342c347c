/*
 * Declares the data-binding class for the credit report feed cards layout, exposing its image, its
 * nested header, footer and banner bindings, and its two containers as final fields. A view model
 * and a presenter are held in protected fields that subclasses set through the abstract setters.
 * The static bind passes the library's default component to bindTo. bindTo asks ViewDataBinding to
 * bind the view against R.layout.layout_credit_report_feed_cards and casts the result to this
 * type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.FeedCardsItem;
import com.calravex.R;

public abstract class CreditReportFeedCardsBinding extends ViewDataBinding {
    @Nullable
    protected FeedCardsItem mViewModel;

    @Nullable
    protected CreditManagerActions mPresenter;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AbstractItemBinding header;
    
    @NonNull
    public final StatusIconBinding footer;

    @NonNull
    public final CreditManagerItemBinding footerLayout;

    @NonNull
    public final ChartViewModelBindingImpl banner;

    @NonNull
    public final LinearLayout cardsContainer;

    
    @NonNull
    public final ConstraintLayout cardsLayout;

    /**
     * bindingComponent and localFieldCount go straight to the ViewDataBinding constructor; the
     * remaining views are only stored.
     */
    protected CreditReportFeedCardsBinding(@NonNull Object bindingComponent, @NonNull View root,  int localFieldCount, @NonNull AppCompatImageView imageView, @NonNull AbstractItemBinding header, @NonNull StatusIconBinding footer, @NonNull CreditManagerItemBinding footerLayout, @NonNull ChartViewModelBindingImpl banner, @NonNull LinearLayout cardsContainer, @NonNull ConstraintLayout cardsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.header = header;
        this.footer = footer;
        this.footerLayout = footerLayout;
        this.banner = banner;
        this.cardsContainer = cardsContainer;
        this.cardsLayout = cardsLayout;
    }

    public abstract void setViewModel(@Nullable FeedCardsItem viewModel);

    public abstract void setPresenter(@Nullable CreditManagerActions presenter);

    @NonNull
    public static CreditReportFeedCardsBinding bind(@NonNull View view) {
        return CreditReportFeedCardsBinding.bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditReportFeedCardsBinding bindTo(@NonNull View view, @Nullable Object component) {
        // component may be null. The cast throws ClassCastException if the binding produced for
        // this layout is not a CreditReportFeedCardsBinding.
        return (CreditReportFeedCardsBinding)ViewDataBinding.bind(component, view, R.layout.layout_credit_report_feed_cards);
    }
}
