/*
 * Holds typed references to the views of the cashback transaction details screen, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and hands it to bind. bind
 * looks up nine required child views by id and throws with the missing view's name if any is
 * absent. Every field is final and set once in the private constructor, so callers get an instance
 * only through inflate or bind, and only after each view has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;

/**
 * View binding for the {@code fragment_cashback_transaction_details} layout.
 */
public final class CashbackTransactionDetailsBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; bind casts the given root view to LinearLayout, so a
     * layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView cashbackAmountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout disclaimerLayout;

    @NonNull
    public final TextView merchantText;

    @NonNull
    public final MessageLoadLayout messageLoadLayout;

    @NonNull
    public final TextView returnWindowText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final CashToolbar toolbar;

    /**
     * Private, so instances come only from bind, which passes views that have each been checked
     * non-null.
     */
    private CashbackTransactionDetailsBinding(@NonNull LinearLayout root,
            @NonNull TextView amountText, @NonNull TextView cashbackAmountText,
            @NonNull TextView dateText, @NonNull LinearLayout disclaimerLayout,
            @NonNull TextView merchantText, @NonNull MessageLoadLayout messageLoadLayout,
            @NonNull TextView returnWindowText, @NonNull TextView statusText,
            @NonNull CashToolbar toolbar) {
        this.root = root;
        this.amountText = amountText;
        this.cashbackAmountText = cashbackAmountText;
        this.dateText = dateText;
        this.disclaimerLayout = disclaimerLayout;
        this.merchantText = merchantText;
        this.messageLoadLayout = messageLoadLayout;
        this.returnWindowText = returnWindowText;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated against parent without attaching. The new view still gets layout
     * params from parent, and the value handed to bind is the layout's own root rather than
     * parent. Attaching, when asked, is then done by addView. When attachToParent is true, parent
     * is dereferenced, so it must be non-null in that case.
     */
    @NonNull
    public static CashbackTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cashback_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first absent view; each view is searched for
     * under rootView through ViewBindings.findChildViewById.
     */
    @NonNull
    public static CashbackTransactionDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break leaves this block with id still holding the id of the lookup that failed; the
        // block never ends by falling through, because its last statement returns.
        missingId: {
            id = R.id.amountTv;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.cashbackAmountTv;
            TextView cashbackAmountText = ViewBindings.findChildViewById(rootView, id);
            if (cashbackAmountText == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.disclaimerView;
            LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }

            id = R.id.merchantTv;
            TextView merchantText = ViewBindings.findChildViewById(rootView, id);
            if (merchantText == null) {
                break missingId;
            }

            id = R.id.messageLoadLayout;
            MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLoadLayout == null) {
                break missingId;
            }

            id = R.id.returnWindowTv;
            TextView returnWindowText = ViewBindings.findChildViewById(rootView, id);
            if (returnWindowText == null) {
                break missingId;
            }

            id = R.id.statusTv;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new CashbackTransactionDetailsBinding((LinearLayout) rootView, amountText,
                    cashbackAmountText, dateText, disclaimerLayout, merchantText, messageLoadLayout,
                    returnWindowText, statusText, toolbar);
        }
        // Example: if amountTv and cashbackAmountTv are found but dateTv is not, id holds
        // R.id.dateTv and the message ends with its full resource name in package:id/dateTv form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
