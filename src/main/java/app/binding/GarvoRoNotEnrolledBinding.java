/*
 * Abstract data binding for the not-enrolled credit-manager layout. It exposes the nested header,
 * call-to-action, summary, details, action and footer bindings and the root ConstraintLayout as
 * fields. bind obtains the instance that ViewDataBinding creates for this layout, while setItem
 * and setStatus are left to the concrete subclass, which stores the values in the two protected
 * variables.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import app.credit.items.GarvoRoNotEnrolledItem;
import listeners.CreditManagerActions;

public abstract class GarvoRoNotEnrolledBinding extends ViewDataBinding {
    public final ChartViewModelBindingImpl footerBinding;
    public final AbstractItemBinding ctaBinding;
    /**
     * The item and status variables are protected so that the concrete subclass can read them when
     * it binds.
     */
    protected GarvoRoNotEnrolledItem garvoRoItem;
    protected CreditManagerActions garvoRoStatus;
    public final ChartDataBinding actionBinding;
    public final LayoutCreditManagerHeaderBinding headerBinding;
    public final TextTripletBinding detailsBinding;
    public final StatusIconBinding summaryBinding;
    public final ConstraintLayout rootLayout;

    protected GarvoRoNotEnrolledBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCreditManagerHeaderBinding headerBinding, AbstractItemBinding ctaBinding, StatusIconBinding summaryBinding, TextTripletBinding detailsBinding, ChartDataBinding actionBinding, ChartViewModelBindingImpl footerBinding, ConstraintLayout rootLayout) {
        // _localFieldCount is the number of observable fields that the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.ctaBinding = ctaBinding;
        this.summaryBinding = summaryBinding;
        this.detailsBinding = detailsBinding;
        this.actionBinding = actionBinding;
        this.footerBinding = footerBinding;
        this.rootLayout = rootLayout;
    }

    public static GarvoRoNotEnrolledBinding bind(View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GarvoRoNotEnrolledBinding bind(View view, Object component) {
        // The view must have been inflated from layout_credit_manager_credit_builder_not_enrolled,
        // because the returned binding is cast to this type.
        return (GarvoRoNotEnrolledBinding) ViewDataBinding.bind(component, view, R.layout.layout_credit_manager_credit_builder_not_enrolled);
    }

    /**
     * Implemented by the concrete subclass to store the item and schedule a rebind.
     */
    public abstract void setItem(GarvoRoNotEnrolledItem item);

    public abstract void setStatus(CreditManagerActions status);
}
