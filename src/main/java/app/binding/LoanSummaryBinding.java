/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout. These are two label and
 * value pairs, six groups of image, label and value views, and one divider. bind is the entry
 * point: it looks up all 23 children under the root in a fixed order, stops at the first absent
 * one, and passes only a complete set to the private constructor. getRoot returns the same
 * ConstraintLayout the binding was built from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LoanSummaryBinding implements ViewBinding {
    /**
     * The root passed to bind, reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Label and value text fields come in pairs that share a name prefix; bind resolves the label
     * of each pair before its value.
     */
    @NonNull
    public final TextView accountTypesLabelText;

    @NonNull
    public final TextView accountTypesValueText;

    @NonNull
    public final TextView accountsLabelText;

    @NonNull
    public final TextView accountsValueText;

    /**
     * Each of the six image fields matches a label and value pair with the same prefix, and bind
     * looks up the image just before that pair.
     */
    @NonNull
    public final ImageView alveNexImage;

    @NonNull
    public final TextView alveNexLabelText;

    @NonNull
    public final TextView alveNexValueText;

    @NonNull
    public final ImageView creditCardsImage;

    @NonNull
    public final TextView creditCardsLabelText;

    @NonNull
    public final TextView creditCardsValueText;

    /**
     * Declared as plain View, so whatever class the layout uses for the divider is accepted
     * without a type mismatch.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView homeLoansImage;

    @NonNull
    public final TextView homeLoansLabelText;

    @NonNull
    public final TextView homeLoansValueText;

    @NonNull
    public final ImageView personalLoansImage;

    @NonNull
    public final TextView personalLoansLabelText;

    @NonNull
    public final TextView personalLoansValueText;

    @NonNull
    public final ImageView tellaRioImage;

    @NonNull
    public final TextView tellaRioLabelText;

    @NonNull
    public final TextView tellaRioValueText;

    @NonNull
    public final ImageView studentLoansImage;

    @NonNull
    public final TextView studentLoansLabelText;

    @NonNull
    public final TextView studentLoansValueText;

    /**
     * Every argument is stored unchanged. Because many parameters share the TextView type,
     * swapping two of them in the call inside bind still compiles but wires the wrong view to a
     * field.
     */
    private LoanSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountTypesLabelText, @NonNull TextView accountTypesValueText,
            @NonNull TextView accountsLabelText, @NonNull TextView accountsValueText,
            @NonNull ImageView alveNexImage, @NonNull TextView alveNexLabelText,
            @NonNull TextView alveNexValueText, @NonNull ImageView creditCardsImage,
            @NonNull TextView creditCardsLabelText, @NonNull TextView creditCardsValueText,
            @NonNull View divider, @NonNull ImageView homeLoansImage,
            @NonNull TextView homeLoansLabelText, @NonNull TextView homeLoansValueText,
            @NonNull ImageView personalLoansImage, @NonNull TextView personalLoansLabelText,
            @NonNull TextView personalLoansValueText, @NonNull ImageView tellaRioImage,
            @NonNull TextView tellaRioLabelText, @NonNull TextView tellaRioValueText,
            @NonNull ImageView studentLoansImage, @NonNull TextView studentLoansLabelText,
            @NonNull TextView studentLoansValueText) {
        this.rootView = rootView;
        this.accountTypesLabelText = accountTypesLabelText;
        this.accountTypesValueText = accountTypesValueText;
        this.accountsLabelText = accountsLabelText;
        this.accountsValueText = accountsValueText;
        this.alveNexImage = alveNexImage;
        this.alveNexLabelText = alveNexLabelText;
        this.alveNexValueText = alveNexValueText;
        this.creditCardsImage = creditCardsImage;
        this.creditCardsLabelText = creditCardsLabelText;
        this.creditCardsValueText = creditCardsValueText;
        this.divider = divider;
        this.homeLoansImage = homeLoansImage;
        this.homeLoansLabelText = homeLoansLabelText;
        this.homeLoansValueText = homeLoansValueText;
        this.personalLoansImage = personalLoansImage;
        this.personalLoansLabelText = personalLoansLabelText;
        this.personalLoansValueText = personalLoansValueText;
        this.tellaRioImage = tellaRioImage;
        this.tellaRioLabelText = tellaRioLabelText;
        this.tellaRioValueText = tellaRioValueText;
        this.studentLoansImage = studentLoansImage;
        this.studentLoansLabelText = studentLoansLabelText;
        this.studentLoansValueText = studentLoansValueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the views alphabetically by field name, not in layout order. When several are
     * missing, only the first in this order is reported. For example, if both divider and
     * alveNexImage are absent, the message names alveNexImage.
     */
    @NonNull
    public static LoanSummaryBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before every lookup and read only after a break, so at the throw it is
        // exactly the id of the first view found absent.
        missingId: {
            // findChildViewById looks below rootView, and its result is cast to the local's
            // declared type. A view that has the id but a different class therefore throws
            // ClassCastException here instead of reaching the missing-view message.
            id = R.id.accountTypesLabelText;
            TextView accountTypesLabelText = ViewBindings.findChildViewById(rootView, id);
            if (accountTypesLabelText == null) {
                break missingId;
            }

            // Each lookup follows the same three steps: set id, find and cast the child, and leave
            // the block on null. A new view must copy this pattern and also be added to the
            // constructor call.
            id = R.id.accountTypesValueText;
            TextView accountTypesValueText = ViewBindings.findChildViewById(rootView, id);
            if (accountTypesValueText == null) {
                break missingId;
            }

            id = R.id.accountsLabelText;
            TextView accountsLabelText = ViewBindings.findChildViewById(rootView, id);
            if (accountsLabelText == null) {
                break missingId;
            }

            id = R.id.accountsValueText;
            TextView accountsValueText = ViewBindings.findChildViewById(rootView, id);
            if (accountsValueText == null) {
                break missingId;
            }

            id = R.id.alveNexImage;
            ImageView alveNexImage = ViewBindings.findChildViewById(rootView, id);
            if (alveNexImage == null) {
                break missingId;
            }

            id = R.id.alveNexLabelText;
            TextView alveNexLabelText = ViewBindings.findChildViewById(rootView, id);
            if (alveNexLabelText == null) {
                break missingId;
            }

            id = R.id.alveNexValueText;
            TextView alveNexValueText = ViewBindings.findChildViewById(rootView, id);
            if (alveNexValueText == null) {
                break missingId;
            }

            id = R.id.creditCardsImage;
            ImageView creditCardsImage = ViewBindings.findChildViewById(rootView, id);
            if (creditCardsImage == null) {
                break missingId;
            }

            id = R.id.creditCardsLabelText;
            TextView creditCardsLabelText = ViewBindings.findChildViewById(rootView, id);
            if (creditCardsLabelText == null) {
                break missingId;
            }

            id = R.id.creditCardsValueText;
            TextView creditCardsValueText = ViewBindings.findChildViewById(rootView, id);
            if (creditCardsValueText == null) {
                break missingId;
            }

            // divider is checked between the credit card views and the home loan views, so it can
            // be reported only when all ten views before it exist.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.homeLoansImage;
            ImageView homeLoansImage = ViewBindings.findChildViewById(rootView, id);
            if (homeLoansImage == null) {
                break missingId;
            }

            id = R.id.homeLoansLabelText;
            TextView homeLoansLabelText = ViewBindings.findChildViewById(rootView, id);
            if (homeLoansLabelText == null) {
                break missingId;
            }

            id = R.id.homeLoansValueText;
            TextView homeLoansValueText = ViewBindings.findChildViewById(rootView, id);
            if (homeLoansValueText == null) {
                break missingId;
            }

            id = R.id.personalLoansImage;
            ImageView personalLoansImage = ViewBindings.findChildViewById(rootView, id);
            if (personalLoansImage == null) {
                break missingId;
            }

            id = R.id.personalLoansLabelText;
            TextView personalLoansLabelText = ViewBindings.findChildViewById(rootView, id);
            if (personalLoansLabelText == null) {
                break missingId;
            }

            id = R.id.personalLoansValueText;
            TextView personalLoansValueText = ViewBindings.findChildViewById(rootView, id);
            if (personalLoansValueText == null) {
                break missingId;
            }

            // The tellaRio views are checked before the studentLoans views. If tellaRioValueText
            // and studentLoansImage are both absent, the message names tellaRioValueText.
            id = R.id.tellaRioImage;
            ImageView tellaRioImage = ViewBindings.findChildViewById(rootView, id);
            if (tellaRioImage == null) {
                break missingId;
            }

            id = R.id.tellaRioLabelText;
            TextView tellaRioLabelText = ViewBindings.findChildViewById(rootView, id);
            if (tellaRioLabelText == null) {
                break missingId;
            }

            id = R.id.tellaRioValueText;
            TextView tellaRioValueText = ViewBindings.findChildViewById(rootView, id);
            if (tellaRioValueText == null) {
                break missingId;
            }

            id = R.id.studentLoansImage;
            ImageView studentLoansImage = ViewBindings.findChildViewById(rootView, id);
            if (studentLoansImage == null) {
                break missingId;
            }

            id = R.id.studentLoansLabelText;
            TextView studentLoansLabelText = ViewBindings.findChildViewById(rootView, id);
            if (studentLoansLabelText == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means all 23 views were found.
            id = R.id.studentLoansValueText;
            TextView studentLoansValueText = ViewBindings.findChildViewById(rootView, id);
            if (studentLoansValueText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root class fails
            // here with ClassCastException even though every child exists. Arguments follow the
            // constructor's parameter order, which matches the lookup order.
            return new LoanSummaryBinding((ConstraintLayout) rootView, accountTypesLabelText,
                    accountTypesValueText, accountsLabelText, accountsValueText, alveNexImage,
                    alveNexLabelText, alveNexValueText, creditCardsImage, creditCardsLabelText,
                    creditCardsValueText, divider, homeLoansImage, homeLoansLabelText,
                    homeLoansValueText, personalLoansImage, personalLoansLabelText,
                    personalLoansValueText, tellaRioImage, tellaRioLabelText,
                    tellaRioValueText, studentLoansImage, studentLoansLabelText,
                    studentLoansValueText);
        }
        // getResourceName returns the full name in package:type/entry form, so the exception text
        // ends with something like id/divider.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a binding with an absent
        // view; the message is the only clue to which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
