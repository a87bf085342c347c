/*
 * Abstract base for a generated binding that keeps references to a title view, two nested bindings
 * and a ring view. It declares the three setters through which an outer binding pushes an item, an
 * actions object and a Boolean. Subclasses implement the setters and the rebinding; this class
 * only stores what its constructor receives.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

abstract public class LayoutPaymentReportingCatchMeBeforeIFallBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * headerView and dateView are nullable, so callers must check them before use.
     */
    @androidx.annotation.Nullable
    public final app.binding.StatusIconBinding headerView;
    @androidx.annotation.Nullable
    public final app.binding.TextViewDataBinding dateView;
    /**
     * The ring view is also nullable, unlike titleView, which is marked non-null.
     */
    @androidx.annotation.Nullable
    public final com.calravex.ui.views.SesamePotentialRingView potentialRingView;
    // variables
    protected app.credit.items.CatchMeBeforeIFallItem accountModel;
    protected listeners.CreditManagerActions paymentModel;
    protected java.lang.Boolean showPotentialRing;

    protected LayoutPaymentReportingCatchMeBeforeIFallBinding(final java.lang.Object bindingComponent, final android.view.View root,
                                    final int localFieldCount,
                                    final androidx.appcompat.widget.AppCompatTextView titleView, final app.binding.StatusIconBinding headerView,
                                    final app.binding.TextViewDataBinding dateView,
                                    final com.calravex.ui.views.SesamePotentialRingView potentialRingView) {
        // localFieldCount is passed to the base class, which needs to know how many observed
        // fields the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.headerView = headerView;

        this.dateView = dateView;

        this.potentialRingView = potentialRingView;
    }

    abstract public void setShowPotentialRing(@androidx.annotation.Nullable java.lang.Boolean showPotentialRing);

    abstract public void setAccountModel(@androidx.annotation.Nullable app.credit.items.CatchMeBeforeIFallItem accountModel);

    abstract public void setPaymentModel(@androidx.annotation.Nullable listeners.CreditManagerActions paymentModel);
}
