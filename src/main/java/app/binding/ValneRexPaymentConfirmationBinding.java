/*
 * Gives typed access to the views of the fragment_credit_booster_payment_confirmation layout.
 * inflate builds the tree and defers to bind, which checks each of five required children in turn.
 * It then either passes them to the private constructor or throws a NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.cash.valnerex.payment.ValneRexPaymentConfirmationView;
import com.calravex.ui.cash.valnerex.views.ValneRexHighLightableCardView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * A view binding for the fragment_credit_booster_payment_confirmation layout.
 */
public final class ValneRexPaymentConfirmationBinding implements ViewBinding {

    /**
     * The root view.
     */
    private final RelativeLayout rootLayout;

    /**
     * The view associated with {@link R.id#csAlert}.
     */
    public final CSAlert csAlert;

    /**
     * The view associated with {@link R.id#csLoading}.
     */
    public final CSLoading csLoading;

    /**
     * The view associated with {@link R.id#infoCardView}.
     */
    public final ValneRexHighLightableCardView infoCardView;

    /**
     * The view associated with {@link R.id#remainingBalanceCardView}.
     */
    public final ValneRexPaymentConfirmationView remainingBalanceCardView;

    /**
     * The view associated with {@link R.id#toolbar}.
     */
    public final CashToolbar toolbar;

    /**
     * Every field comes straight from an argument with no extra lookups, so once bind returns, all
     * five views are non-null.
     */
    private ValneRexPaymentConfirmationBinding(
            RelativeLayout rootLayout,
            CSAlert csAlert,
            CSLoading csLoading,
            ValneRexHighLightableCardView infoCardView,
            ValneRexPaymentConfirmationView remainingBalanceCardView,
            CashToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.infoCardView = infoCardView;
        this.remainingBalanceCardView = remainingBalanceCardView;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ValneRexPaymentConfirmationBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred and done by hand, so the value handed to bind is always the
        // layout root. A null parent works only when attachToParent is false; otherwise addView
        // fails.
        View root = inflater.inflate(R.layout.fragment_credit_booster_payment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ValneRexPaymentConfirmationBinding bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // Lookups run in a fixed order, and id keeps the last one tried. If
        // remainingBalanceCardView is missing, the message names it even when toolbar is also
        // absent, because toolbar is checked later.
        missingId: {
            id = R.id.csAlert;
            CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
            if (csAlert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
            if (csLoading == null) {
                break missingId;
            }

            id = R.id.infoCardView;
            ValneRexHighLightableCardView infoCardView = ViewBindings.findChildViewById(rootView, id);
            if (infoCardView == null) {
                break missingId;
            }

            id = R.id.remainingBalanceCardView;
            ValneRexPaymentConfirmationView remainingBalanceCardView = ViewBindings.findChildViewById(rootView, id);
            if (remainingBalanceCardView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // A view with this id that is not a CashToolbar fails the generic assignment with
            // ClassCastException and never reaches the missing-view report.
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ValneRexPaymentConfirmationBinding((RelativeLayout) rootView, csAlert,
                    csLoading, infoCardView, remainingBalanceCardView, toolbar);
        }
        // The name comes from the id that ended the block, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
