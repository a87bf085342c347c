/*
 * Binds a payment confirmation card whose root is a CardView and exposes two LinearLayout
 * containers, a ValneRexAutoPaySwitch, and texts for next closing date, payment amount, disclaimer
 * and timestamp. inflate loads the layout and passes its root to bind. bind checks the seven
 * children in declared order and throws a NullPointerException naming the first absent ID. On
 * success it returns them with the root cast to CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.cash.valnerex.autopay.ValneRexAutoPaySwitch;

public final class ViewCreditBoosterPaymentConfirmationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * autoPayCv is typed LinearLayout; the root alone is a CardView.
     */
    @NonNull
    public final LinearLayout autoPayCv;

    /**
     * autoPaySw must be a ValneRexAutoPaySwitch; a view of another type under this ID makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final ValneRexAutoPaySwitch autoPaySw;

    @NonNull
    public final LinearLayout nextClosingDateCv;

    @NonNull
    public final TextView nextClosingDateTv;

    @NonNull
    public final TextView paymentAmountTv;

    @NonNull
    public final TextView paymentDisclaimerTv;

    @NonNull
    public final TextView paymentTimeStampTv;

    private ViewCreditBoosterPaymentConfirmationBinding(@NonNull CardView rootView,
            @NonNull LinearLayout autoPayCv, @NonNull ValneRexAutoPaySwitch autoPaySw,
            @NonNull LinearLayout nextClosingDateCv, @NonNull TextView nextClosingDateTv,
            @NonNull TextView paymentAmountTv, @NonNull TextView paymentDisclaimerTv,
            @NonNull TextView paymentTimeStampTv) {
        this.rootView = rootView;
        this.autoPayCv = autoPayCv;
        this.autoPaySw = autoPaySw;
        this.nextClosingDateCv = nextClosingDateCv;
        this.nextClosingDateTv = nextClosingDateTv;
        this.paymentAmountTv = paymentAmountTv;
        this.paymentDisclaimerTv = paymentDisclaimerTv;
        this.paymentTimeStampTv = paymentTimeStampTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflation does not attach. A non-null parent supplies layout params, and asking to attach
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ViewCreditBoosterPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_credit_booster_payment_confirmation, parent,
                false);
        if (attachToParent) {
            // Adding by hand keeps the returned root as the inflated card rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCreditBoosterPaymentConfirmationBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            // The lookup order matches the field order, so the reported ID is the earliest absent
            // one in this list.
            id = R.id.autoPayCv;
            LinearLayout autoPayCv = ViewBindings.findChildViewById(rootView, id);
            if (autoPayCv == null) {
                break missingId;
            }

            id = R.id.autoPaySw;
            ValneRexAutoPaySwitch autoPaySw = ViewBindings.findChildViewById(rootView, id);
            if (autoPaySw == null) {
                break missingId;
            }

            id = R.id.nextClosingDateCv;
            LinearLayout nextClosingDateCv = ViewBindings.findChildViewById(rootView, id);
            if (nextClosingDateCv == null) {
                break missingId;
            }

            id = R.id.nextClosingDateTv;
            TextView nextClosingDateTv = ViewBindings.findChildViewById(rootView, id);
            if (nextClosingDateTv == null) {
                break missingId;
            }

            id = R.id.paymentAmountTv;
            TextView paymentAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountTv == null) {
                break missingId;
            }

            id = R.id.paymentDisclaimerTv;
            TextView paymentDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentDisclaimerTv == null) {
                break missingId;
            }

            id = R.id.paymentTimeStampTv;
            TextView paymentTimeStampTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentTimeStampTv == null) {
                break missingId;
            }

            // The CardView cast is checked only after all seven children are found.
            return new ViewCreditBoosterPaymentConfirmationBinding((CardView) rootView, autoPayCv,
                    autoPaySw, nextClosingDateCv, nextClosingDateTv, paymentAmountTv,
                    paymentDisclaimerTv, paymentTimeStampTv);
        }
        // For example, if paymentDisclaimerTv is absent, five lookups pass, id holds
        // R.id.paymentDisclaimerTv, and paymentTimeStampTv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
