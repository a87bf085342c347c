/*
 * Binds a loan-details ConstraintLayout to nineteen required children. Twelve are label and value
 * text views for loan type, APR, term, monthly payment, monthly savings and total amount. The rest
 * are two barriers, four guidelines and a group, which are ConstraintLayout helper views. bind is
 * the only way to build the class: it looks up each child by id in a fixed order, keeps the last
 * tried id in a local and throws on the first gap. The root is exposed twice, through getRoot and
 * through the public layout field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LoanDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Barriers, guidelines and the group draw nothing themselves, yet bind still requires each
     * one, so removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final Barrier aprAndTermBarrier;

    @NonNull
    public final TextView aprLabel;

    @NonNull
    public final TextView aprTextView;

    @NonNull
    public final TextView autoLoanTypeTextView;

    @NonNull
    public final Barrier barrierMonthlyPayments;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView loanTypeLabel;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final TextView monthlyPaymentLabel;

    @NonNull
    public final TextView monthlyPaymentTextView;

    @NonNull
    public final TextView monthlySavingLabel;

    /**
     * A Group applies its visibility to every view it references in the layout, so changing this
     * one's visibility affects all of those views together.
     */
    @NonNull
    public final Group monthlySavingsGroup;

    @NonNull
    public final TextView monthlySavingsTextView;

    /**
     * Filled from the root itself rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView termLabel;

    @NonNull
    public final TextView termOfLoanTextView;

    @NonNull
    public final TextView totalLoanAmountLabel;

    @NonNull
    public final TextView totalLoanAmountTextView;

    /**
     * bind must pass the arguments in exactly this order because many share a type. Swapping two
     * TextView arguments still compiles but puts values in the wrong views.
     */
    private LoanDetailsBinding(@NonNull ConstraintLayout root, @NonNull Barrier aprAndTermBarrier,
            @NonNull TextView aprLabel, @NonNull TextView aprTextView,
            @NonNull TextView autoLoanTypeTextView, @NonNull Barrier barrierMonthlyPayments,
            @NonNull Guideline guideline, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull TextView loanTypeLabel,
            @NonNull Guideline middleGuideline, @NonNull TextView monthlyPaymentLabel,
            @NonNull TextView monthlyPaymentTextView, @NonNull TextView monthlySavingLabel,
            @NonNull Group monthlySavingsGroup, @NonNull TextView monthlySavingsTextView,
            @NonNull ConstraintLayout layout, @NonNull TextView termLabel,
            @NonNull TextView termOfLoanTextView, @NonNull TextView totalLoanAmountLabel,
            @NonNull TextView totalLoanAmountTextView) {
        this.rootLayout = root;
        this.aprAndTermBarrier = aprAndTermBarrier;
        this.aprLabel = aprLabel;
        this.aprTextView = aprTextView;
        this.autoLoanTypeTextView = autoLoanTypeTextView;
        this.barrierMonthlyPayments = barrierMonthlyPayments;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.loanTypeLabel = loanTypeLabel;
        this.middleGuideline = middleGuideline;
        this.monthlyPaymentLabel = monthlyPaymentLabel;
        this.monthlyPaymentTextView = monthlyPaymentTextView;
        this.monthlySavingLabel = monthlySavingLabel;
        this.monthlySavingsGroup = monthlySavingsGroup;
        this.monthlySavingsTextView = monthlySavingsTextView;
        this.layout = layout;
        this.termLabel = termLabel;
        this.termOfLoanTextView = termOfLoanTextView;
        this.totalLoanAmountLabel = totalLoanAmountLabel;
        this.totalLoanAmountTextView = totalLoanAmountTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoanDetailsBinding bind(@NonNull View rootView) {
        // id is written before each lookup and never after it, so on break it still names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.aprAndTermBarrier;
            // findChildViewById is generic, so its result is cast to Barrier at this assignment. A
            // view of another class under this id throws ClassCastException rather than breaking
            // out.
            Barrier aprAndTermBarrier = ViewBindings.findChildViewById(rootView, id);
            if (aprAndTermBarrier == null) {
                break missingId;
            }

            id = R.id.aprLabel;
            TextView aprLabel = ViewBindings.findChildViewById(rootView, id);
            if (aprLabel == null) {
                break missingId;
            }

            id = R.id.aprTextView;
            TextView aprTextView = ViewBindings.findChildViewById(rootView, id);
            if (aprTextView == null) {
                break missingId;
            }

            id = R.id.autoLoanTypeTextView;
            TextView autoLoanTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoLoanTypeTextView == null) {
                break missingId;
            }

            id = R.id.barrierMonthlyPayments;
            Barrier barrierMonthlyPayments = ViewBindings.findChildViewById(rootView, id);
            if (barrierMonthlyPayments == null) {
                break missingId;
            }

            id = R.id.guideline;
            // Guidelines follow the same lookup rule as any other child, so a missing one ends
            // bind as a missing required view.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.loanTypeLabel;
            TextView loanTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (loanTypeLabel == null) {
                break missingId;
            }

            id = R.id.middleGuideline;
            Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideline == null) {
                break missingId;
            }

            id = R.id.monthlyPaymentLabel;
            TextView monthlyPaymentLabel = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPaymentLabel == null) {
                break missingId;
            }

            id = R.id.monthlyPaymentTextView;
            TextView monthlyPaymentTextView = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPaymentTextView == null) {
                break missingId;
            }

            id = R.id.monthlySavingLabel;
            TextView monthlySavingLabel = ViewBindings.findChildViewById(rootView, id);
            if (monthlySavingLabel == null) {
                break missingId;
            }

            id = R.id.monthlySavingsGroup;
            Group monthlySavingsGroup = ViewBindings.findChildViewById(rootView, id);
            if (monthlySavingsGroup == null) {
                break missingId;
            }

            id = R.id.monthlySavingsTextView;
            TextView monthlySavingsTextView = ViewBindings.findChildViewById(rootView, id);
            if (monthlySavingsTextView == null) {
                break missingId;
            }

            // This cast sits between the savings and term lookups and does not touch id. A root
            // that is not a ConstraintLayout throws ClassCastException here, after fourteen
            // children were found, and the remaining four are never searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.termLabel;
            TextView termLabel = ViewBindings.findChildViewById(rootView, id);
            if (termLabel == null) {
                break missingId;
            }

            id = R.id.termOfLoanTextView;
            TextView termOfLoanTextView = ViewBindings.findChildViewById(rootView, id);
            if (termOfLoanTextView == null) {
                break missingId;
            }

            id = R.id.totalLoanAmountLabel;
            TextView totalLoanAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLoanAmountLabel == null) {
                break missingId;
            }

            id = R.id.totalLoanAmountTextView;
            TextView totalLoanAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalLoanAmountTextView == null) {
                break missingId;
            }

            // rootView is cast again here and yields the same object as layout, so rootLayout and
            // layout always refer to one view.
            return new LoanDetailsBinding((ConstraintLayout) rootView, aprAndTermBarrier, aprLabel,
                    aprTextView, autoLoanTypeTextView, barrierMonthlyPayments, guideline, guideline2,
                    guideline3, loanTypeLabel, middleGuideline, monthlyPaymentLabel,
                    monthlyPaymentTextView, monthlySavingLabel, monthlySavingsGroup,
                    monthlySavingsTextView, layout, termLabel, termOfLoanTextView, totalLoanAmountLabel,
                    totalLoanAmountTextView);
        }
        // Example: a layout without totalLoanAmountTextView gets through eighteen lookups and
        // leaves the block with id set to that entry, so the message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
