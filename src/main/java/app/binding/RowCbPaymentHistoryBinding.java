/*
 * Wraps a payment-history row view that is itself the root, with no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexPaymentHistoryRowView;

public final class RowCbPaymentHistoryBinding implements ViewBinding {

    private final ValneRexPaymentHistoryRowView rootView;

    public final ValneRexPaymentHistoryRowView rowView;

    private RowCbPaymentHistoryBinding(final ValneRexPaymentHistoryRowView root, final ValneRexPaymentHistoryRowView rowView) {
        this.rootView = root;
        this.rowView = rowView;
    }

    @Override
    @NonNull
    public ValneRexPaymentHistoryRowView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCbPaymentHistoryBinding bind(@NonNull View rootView) {
        // A null view gives a NullPointerException naming rootView; a non-null view of another
        // type fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object fills both root and rowView, so getRoot() and rowView are always
        // identical.
        return new RowCbPaymentHistoryBinding((ValneRexPaymentHistoryRowView) rootView, (ValneRexPaymentHistoryRowView) rootView);
    }
}
