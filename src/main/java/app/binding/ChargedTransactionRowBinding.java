/*
 * Binds one charged-transaction row: a ConstraintLayout holding amount, date-time and title text
 * views plus a divider view. inflate creates the view tree from view_charged_transaction_row and
 * passes it to bind. bind resolves the four children by id in order, stops at the first absent one
 * and throws with its resource name. Only when all four exist is the root cast and the binding
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ChargedTransactionRowBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, so callers see the root only as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView chargedTransactionAmount;

    @NonNull
    public final AppCompatTextView chargedTransactionDateTime;

    @NonNull
    public final AppCompatTextView chargedTransactionTitle;

    @NonNull
    public final View divider;

    private ChargedTransactionRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView chargedTransactionAmount,
            @NonNull AppCompatTextView chargedTransactionDateTime,
            @NonNull AppCompatTextView chargedTransactionTitle, @NonNull View divider) {
        this.rootView = rootView;
        this.chargedTransactionAmount = chargedTransactionAmount;
        this.chargedTransactionDateTime = chargedTransactionDateTime;
        this.chargedTransactionTitle = chargedTransactionTitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargedTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the row root, which bind
        // needs, while parent still shapes the layout params. A true attachToParent requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_charged_transaction_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargedTransactionRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.charged_transaction_amount;
            AppCompatTextView chargedTransactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (chargedTransactionAmount == null) {
                break missingId;
            }

            id = R.id.charged_transaction_date_time;
            AppCompatTextView chargedTransactionDateTime = ViewBindings.findChildViewById(rootView, id);
            if (chargedTransactionDateTime == null) {
                break missingId;
            }

            id = R.id.charged_transaction_title;
            AppCompatTextView chargedTransactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (chargedTransactionTitle == null) {
                break missingId;
            }

            // The divider field is filled from the m_view id, so a change to that id in the layout
            // has to be matched here.
            id = R.id.m_view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ChargedTransactionRowBinding((ConstraintLayout) rootView,
                    chargedTransactionAmount, chargedTransactionDateTime, chargedTransactionTitle,
                    divider);
        }
        // Example: if the title view is absent, id was last set to charged_transaction_title, and
        // that name is what the exception carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
