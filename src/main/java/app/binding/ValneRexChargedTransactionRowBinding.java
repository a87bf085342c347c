/*
 * Wraps a layout whose root is itself the single ValneRexChargedTransactionRowView, exposing it
 * both as the root and as the view field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.cash.valnerex.views.chargetransaction.ValneRexChargedTransactionRowView;

public final class ValneRexChargedTransactionRowBinding implements ViewBinding {
    @NonNull
    private final ValneRexChargedTransactionRowView rootView;

    @NonNull
    public final ValneRexChargedTransactionRowView view;

    private ValneRexChargedTransactionRowBinding(
            @NonNull ValneRexChargedTransactionRowView rootView,
            @NonNull ValneRexChargedTransactionRowView view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public ValneRexChargedTransactionRowView getRoot() {
        return rootView;
    }

    @NonNull
    public static ValneRexChargedTransactionRowBinding bind(@NonNull View rootView) {
        // A null root throws here with the message rootView, because the cast below would let null
        // through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other view type throws ClassCastException, and root and view end up as the same
        // object.
        ValneRexChargedTransactionRowView view = (ValneRexChargedTransactionRowView) rootView;

        return new ValneRexChargedTransactionRowBinding((ValneRexChargedTransactionRowView) rootView, view);
    }
}
