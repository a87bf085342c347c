/*
 * Declares the abstract data-binding contract for a card-usage layout. It exposes the layout's
 * views, including three nested ItemCardUsageDetailsBinding objects, and two bound variables whose
 * setters a concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.paymenthistory.accounthistory.CardUsageValueItem;
import com.calravex.ui.views.DualProgressBar;
import com.google.android.material.card.MaterialCardView;

public abstract class CardUsageBinding extends ViewDataBinding {

    /**
     * Views inside this and the other ItemCardUsageDetailsBinding fields are reached through that
     * nested binding, not directly from this class.
     */
    public final ItemCardUsageDetailsBinding firstMetric;

    public final MaterialCardView cardView;

    public final DualProgressBar usageProgress;

    public final ItemCardUsageDetailsBinding secondMetric;

    public final AppCompatTextView tvCardUsage;

    public final AppCompatTextView tvTextName;

    public final AppCompatTextView percentText;

    public final ItemCardUsageDetailsBinding thirdMetric;

    /**
     * A boxed Boolean that, like mCardUsageItem, stays null until its setter first runs, so
     * readers must allow for null as well as true and false.
     */
    protected Boolean mHighlighted;

    protected CardUsageValueItem mCardUsageItem;

    protected CardUsageBinding(Object bindingComponent, View root, int localFieldCount, ItemCardUsageDetailsBinding firstMetric, MaterialCardView cardView, DualProgressBar usageProgress, ItemCardUsageDetailsBinding secondMetric, AppCompatTextView tvCardUsage, AppCompatTextView tvTextName, AppCompatTextView percentText, ItemCardUsageDetailsBinding thirdMetric) {
        // localFieldCount goes to the data-binding base, which sizes its tracking of observable
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.firstMetric = firstMetric;
        this.cardView = cardView;
        this.usageProgress = usageProgress;
        this.secondMetric = secondMetric;
        this.tvCardUsage = tvCardUsage;
        this.tvTextName = tvTextName;
        this.percentText = percentText;
        this.thirdMetric = thirdMetric;
    }

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setCardUsageItem(CardUsageValueItem cardUsageItem);
}
