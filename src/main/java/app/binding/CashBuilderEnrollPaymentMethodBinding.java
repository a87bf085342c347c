/*
 * Gives typed access to the views of the cash-builder payment-method enrollment layout. inflate
 * builds the layout and passes its root to bind. bind resolves sixteen required children in
 * ascending order of id name, from appBarLayout to yellowLabel, and either returns a binding over
 * them with the RelativeLayout root or throws for the first one missing. The automatic and manual
 * choices each appear as a container, a radio button, a title and a body, all held as separate
 * fields. Nothing in this class links them or reacts to input.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CashBuilderEnrollPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The app bar and the toolbar are bound as two separate fields, and both must exist in the
     * layout for bind to succeed.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView automaticBody;

    /**
     * Container for the automatic choice. It is a separate view from automaticPaymentRB, so clicks
     * on it and the radio's checked state are not connected by this class.
     */
    @NonNull
    public final RelativeLayout automaticPaymentButton;

    @NonNull
    public final RadioButton automaticPaymentRB;

    @NonNull
    public final TextView automaticTitle;

    @NonNull
    public final Button confirmPaymentMethodButton;

    /**
     * Typed as TextView despite its name, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView explanationButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView manualBody;

    @NonNull
    public final RelativeLayout manualPaymentButton;

    @NonNull
    public final RadioButton manualPaymentRB;

    @NonNull
    public final TextView manualTitle;

    @NonNull
    public final TextView subheader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView yellowLabel;

    /**
     * Only bind calls this, after every argument has been found, so each public field is non-null
     * for the binding's lifetime. The fields are final and never reassigned.
     */
    private CashBuilderEnrollPaymentMethodBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView automaticBody,
            @NonNull RelativeLayout automaticPaymentButton,
            @NonNull RadioButton automaticPaymentRB, @NonNull TextView automaticTitle,
            @NonNull Button confirmPaymentMethodButton, @NonNull TextView explanationButton,
            @NonNull TextView header, @NonNull ImageView image, @NonNull TextView manualBody,
            @NonNull RelativeLayout manualPaymentButton,
            @NonNull RadioButton manualPaymentRB, @NonNull TextView manualTitle,
            @NonNull TextView subheader, @NonNull Toolbar toolbar, @NonNull TextView yellowLabel) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.automaticBody = automaticBody;
        this.automaticPaymentButton = automaticPaymentButton;
        this.automaticPaymentRB = automaticPaymentRB;
        this.automaticTitle = automaticTitle;
        this.confirmPaymentMethodButton = confirmPaymentMethodButton;
        this.explanationButton = explanationButton;
        this.header = header;
        this.image = image;
        this.manualBody = manualBody;
        this.manualPaymentButton = manualPaymentButton;
        this.manualPaymentRB = manualPaymentRB;
        this.manualTitle = manualTitle;
        this.subheader = subheader;
        this.toolbar = toolbar;
        this.yellowLabel = yellowLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashBuilderEnrollPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params. The attach, if asked for, happens in addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_cash_builder_enroll_paymentmethod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashBuilderEnrollPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id first, so a null result breaks out of this labelled block with
        // the failing view's id still set. Because the lookups run in a fixed order, the first
        // missing one wins: if both manualTitle and toolbar are absent, the error names
        // manualTitle.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id, which is what each check below relies on.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.automaticBody;
            TextView automaticBody = ViewBindings.findChildViewById(rootView, id);
            if (automaticBody == null) {
                break missingId;
            }

            id = R.id.automaticPaymentButton;
            RelativeLayout automaticPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (automaticPaymentButton == null) {
                break missingId;
            }

            id = R.id.automaticPaymentRB;
            RadioButton automaticPaymentRB = ViewBindings.findChildViewById(rootView, id);
            if (automaticPaymentRB == null) {
                break missingId;
            }

            id = R.id.automaticTitle;
            TextView automaticTitle = ViewBindings.findChildViewById(rootView, id);
            if (automaticTitle == null) {
                break missingId;
            }

            id = R.id.confirmPaymentMethodButton;
            Button confirmPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentMethodButton == null) {
                break missingId;
            }

            id = R.id.explanationButton;
            TextView explanationButton = ViewBindings.findChildViewById(rootView, id);
            if (explanationButton == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.manualBody;
            TextView manualBody = ViewBindings.findChildViewById(rootView, id);
            if (manualBody == null) {
                break missingId;
            }

            id = R.id.manualPaymentButton;
            RelativeLayout manualPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (manualPaymentButton == null) {
                break missingId;
            }

            id = R.id.manualPaymentRB;
            RadioButton manualPaymentRB = ViewBindings.findChildViewById(rootView, id);
            if (manualPaymentRB == null) {
                break missingId;
            }

            id = R.id.manualTitle;
            TextView manualTitle = ViewBindings.findChildViewById(rootView, id);
            if (manualTitle == null) {
                break missingId;
            }

            id = R.id.subheader;
            TextView subheader = ViewBindings.findChildViewById(rootView, id);
            if (subheader == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.yellowLabel;
            TextView yellowLabel = ViewBindings.findChildViewById(rootView, id);
            if (yellowLabel == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout. A different root type
            // fails here with ClassCastException instead of the missing-view error.
            return new CashBuilderEnrollPaymentMethodBinding((RelativeLayout) rootView, appBarLayout,
                    automaticBody, automaticPaymentButton, automaticPaymentRB, automaticTitle,
                    confirmPaymentMethodButton, explanationButton, header, image, manualBody,
                    manualPaymentButton, manualPaymentRB, manualTitle, subheader, toolbar,
                    yellowLabel);
        }
        // Reached only by a break. The resource name of the unresolved id, such as the entry for
        // yellowLabel, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
