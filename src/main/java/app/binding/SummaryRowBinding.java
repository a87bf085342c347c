/*
 * Binds a summary row, a ConstraintLayout with four text views for an amount, an issuer name, a
 * status and a subtitle. There is no inflate, so callers inflate the row themselves and pass its
 * root to bind. bind finds each child by ID and either builds the binding or throws on the first
 * missing one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding to generated layout class
 */
public final class SummaryRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView issuerName;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView subTitle;

    private SummaryRowBinding(@NonNull final ConstraintLayout root, @NonNull final TextView amount,
                              @NonNull final TextView issuerName, @NonNull final TextView status,
                              @NonNull final TextView subTitle) {
        this.root = root;
        this.amount = amount;
        this.issuerName = issuerName;
        this.status = status;
        this.subTitle = subTitle;
    }

    @NonNull
    public static SummaryRowBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // Fields drop the Text suffix of their IDs, so amount comes from amountText. The same
            // holds for issuerNameText, statusText and subTitleText.
            final TextView amount = ViewBindings.findChildViewById(rootView, R.id.amountText);
            if (amount == null) {
                id = R.id.amountText;
                break missingId;
            }
            final TextView issuerName = ViewBindings.findChildViewById(rootView, R.id.issuerNameText);
            if (issuerName == null) {
                id = R.id.issuerNameText;
                break missingId;
            }
            final TextView status = ViewBindings.findChildViewById(rootView, R.id.statusText);
            if (status == null) {
                id = R.id.statusText;
                break missingId;
            }
            final TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitleText);
            if (subTitle == null) {
                id = R.id.subTitleText;
                break missingId;
            }

            // All four lookups have succeeded by this point. The root cast is unchecked and fails
            // with ClassCastException for any other root type.
            return new SummaryRowBinding((ConstraintLayout) rootView, amount, issuerName, status, subTitle);
        }
        // getResourceName can itself throw if the ID is unknown to the view's resources, replacing
        // the intended message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
