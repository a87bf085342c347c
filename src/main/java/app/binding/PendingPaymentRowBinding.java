/*
 * Binds view_pending_payment_row, a LinearLayout row with an action button and two
 * AppCompatTextViews for the payment amount and status. inflate creates the row with its parent's
 * layout params and optional attachment. bind then requires all three children and either returns
 * the binding or throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class PendingPaymentRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A TrackTextView rather than a Button, so the actionButton ID must resolve to that class or a
     * subclass.
     */
    @NonNull
    public final TrackTextView actionButton;

    @NonNull
    public final AppCompatTextView paymentAmountTextView;

    @NonNull
    public final AppCompatTextView paymentStatusTextView;

    private PendingPaymentRowBinding(@NonNull LinearLayout rootView,
            @NonNull TrackTextView actionButton, @NonNull AppCompatTextView paymentAmountTextView,
            @NonNull AppCompatTextView paymentStatusTextView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.paymentAmountTextView = paymentAmountTextView;
        this.paymentStatusTextView = paymentStatusTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PendingPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pending_payment_row, parent, false);
        // With attachToParent false, the row comes back detached but already carries layout params
        // built for parent, so it can be added to that parent later with the right sizing.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendingPaymentRowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Order matters only for the error: with actionButton present and both text views missing,
        // the message names paymentAmountTextView.
        missingId: {
            id = R.id.actionButton;
            TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.paymentAmountTextView;
            AppCompatTextView paymentAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountTextView == null) {
                break missingId;
            }

            id = R.id.paymentStatusTextView;
            AppCompatTextView paymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root class throws ClassCastException
            // here, after all three children were found.
            return new PendingPaymentRowBinding((LinearLayout) rootView, actionButton,
                    paymentAmountTextView, paymentStatusTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
