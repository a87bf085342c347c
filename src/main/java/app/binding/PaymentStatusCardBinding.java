/*
 * Gives typed access to the views of a payment status card whose root is a ConstraintLayout.
 * inflate builds the card layout, optionally adds it to a parent, and then hands it to bind. bind
 * looks up ten descendants by id, one after another, and builds the binding only if all ten are
 * present. Otherwise it throws an exception naming the first id it could not find. Unlike the root
 * in the other bindings here, this root is kept only in the private field and is reached through
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BaseBannerView;

public final class PaymentStatusCardBinding implements ViewBinding {
    /**
     * Set from the cast view given to bind; no public field refers to it, so getRoot is the only
     * way to reach the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView balanceNotPaidOnTimeTitle;

    @NonNull
    public final AppCompatTextView balanceNotPaidOnTimeValue;

    /**
     * Found as a descendant of the root, so it is a separate view from the root ConstraintLayout.
     */
    @NonNull
    public final CardView paymentCard;

    @NonNull
    public final AppCompatTextView paymentReceivedText;

    @NonNull
    public final AppCompatTextView paymentReceivedValue;

    @NonNull
    public final AppCompatTextView paymentStatusCardTitle;

    @NonNull
    public final BaseBannerView paymentStatusReportView;

    @NonNull
    public final AppCompatTextView totalStatementBalanceText;

    @NonNull
    public final AppCompatTextView totalStatementBalanceValue;

    @NonNull
    public final View viewDivider;

    private PaymentStatusCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView balanceNotPaidOnTimeTitle,
            @NonNull AppCompatTextView balanceNotPaidOnTimeValue,
            @NonNull CardView paymentCard,
            @NonNull AppCompatTextView paymentReceivedText,
            @NonNull AppCompatTextView paymentReceivedValue,
            @NonNull AppCompatTextView paymentStatusCardTitle,
            @NonNull BaseBannerView paymentStatusReportView,
            @NonNull AppCompatTextView totalStatementBalanceText,
            @NonNull AppCompatTextView totalStatementBalanceValue,
            @NonNull View viewDivider
    ) {
        this.rootView = rootView;
        this.balanceNotPaidOnTimeTitle = balanceNotPaidOnTimeTitle;
        this.balanceNotPaidOnTimeValue = balanceNotPaidOnTimeValue;
        this.paymentCard = paymentCard;
        this.paymentReceivedText = paymentReceivedText;
        this.paymentReceivedValue = paymentReceivedValue;
        this.paymentStatusCardTitle = paymentStatusCardTitle;
        this.paymentStatusReportView = paymentStatusReportView;
        this.totalStatementBalanceText = totalStatementBalanceText;
        this.totalStatementBalanceValue = totalStatementBalanceValue;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusCardBinding bind(@NonNull View view) {
        // viewId is overwritten just before each of the ten lookups, so after any failed lookup it
        // holds exactly the id that returned null.
        int viewId = R.id.balance_not_paid_on_time_title;
        AppCompatTextView balanceNotPaidOnTimeTitle = ViewBindings.findChildViewById(view, R.id.balance_not_paid_on_time_title);
        if (balanceNotPaidOnTimeTitle != null) {
            viewId = R.id.balance_not_paid_on_time_value;
            AppCompatTextView balanceNotPaidOnTimeValue = ViewBindings.findChildViewById(view, R.id.balance_not_paid_on_time_value);
            if (balanceNotPaidOnTimeValue != null) {
                viewId = R.id.payment_card;
                CardView paymentCard = ViewBindings.findChildViewById(view, R.id.payment_card);
                if (paymentCard != null) {
                    viewId = R.id.payment_received_text;
                    AppCompatTextView paymentReceivedText = ViewBindings.findChildViewById(view, R.id.payment_received_text);
                    if (paymentReceivedText != null) {
                        viewId = R.id.payment_received_value;
                        AppCompatTextView paymentReceivedValue = ViewBindings.findChildViewById(view, R.id.payment_received_value);
                        if (paymentReceivedValue != null) {
                            viewId = R.id.payment_status_card_title;
                            AppCompatTextView paymentStatusCardTitle = ViewBindings.findChildViewById(view, R.id.payment_status_card_title);
                            if (paymentStatusCardTitle != null) {
                                viewId = R.id.payment_status_report_view;
                                BaseBannerView paymentStatusReportView = ViewBindings.findChildViewById(view, R.id.payment_status_report_view);
                                if (paymentStatusReportView != null) {
                                    viewId = R.id.total_statement_balance_text;
                                    AppCompatTextView totalStatementBalanceText = ViewBindings.findChildViewById(view, R.id.total_statement_balance_text);
                                    if (totalStatementBalanceText != null) {
                                        viewId = R.id.total_statement_balance_value;
                                        AppCompatTextView totalStatementBalanceValue = ViewBindings.findChildViewById(view, R.id.total_statement_balance_value);
                                        if (totalStatementBalanceValue != null) {
                                            viewId = R.id.view_divider;
                                            View viewDivider = ViewBindings.findChildViewById(view, R.id.view_divider);
                                            if (viewDivider != null) {
                                                // The root is cast only after all ten children are
                                                // found; a root that is not a ConstraintLayout then
                                                // fails with ClassCastException instead of the
                                                // missing-view exception.
                                                return new PaymentStatusCardBinding(
                                                        (ConstraintLayout) view,
                                                        balanceNotPaidOnTimeTitle,
                                                        balanceNotPaidOnTimeValue,
                                                        paymentCard,
                                                        paymentReceivedText,
                                                        paymentReceivedValue,
                                                        paymentStatusCardTitle,
                                                        paymentStatusReportView,
                                                        totalStatementBalanceText,
                                                        totalStatementBalanceValue,
                                                        viewDivider
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if payment_status_report_view is
        // absent, viewId is R.id.payment_status_report_view and the message ends with that
        // resource's full name. total_statement_balance_text, total_statement_balance_value and
        // view_divider are then never searched.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId))
        );
    }

    @NonNull
    public static PaymentStatusCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is handed to the inflater only so it can supply layout params. Passing false
        // keeps the inflater from attaching the view, so that step stays under this method's
        // control.
        View root = inflater.inflate(R.layout.view_payment_status_card, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it with
        // no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attachment. If a required child is missing, the exception
        // is thrown while the root is already added to parent.
        return bind(root);
    }
}
