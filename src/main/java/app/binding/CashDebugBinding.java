/*
 * Holds typed references to the views of the fragment_cash_debug layout. inflate builds the tree
 * from R.layout.fragment_cash_debug, and bind checks twenty-one required children one after
 * another before storing them in final fields. getRoot returns the ScrollView root, while the
 * Buttons, the Switch and the TextView are read through public fields. There are no nested
 * bindings: every child is kept as the raw view it was found as. A single missing child makes bind
 * throw a NullPointerException naming that child, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * ViewBinding for <code>fragment_cash_debug.xml</code> layout.
 */
public final class CashDebugBinding implements ViewBinding {
    /**
     * The layout's top view. It is kept private and exposed only through getRoot, which also
     * fulfils the ViewBinding contract.
     */
    @NonNull
    private final ScrollView root;

    /**
     * Nineteen of the twenty-one child fields are Buttons. The exceptions are showToastSwitch and
     * slapiResultTv, whose types bind checks through the assignment cast.
     */
    @NonNull
    public final Button activateOfferBtn;

    @NonNull
    public final Button addPayeeButton;

    @NonNull
    public final Button balanceWidgetBtn;

    @NonNull
    public final Button cbManualConfirmation;

    @NonNull
    public final Button cbPaymentOption;

    @NonNull
    public final Button cbUtilization;

    @NonNull
    public final Button valneRexHistoryButton;

    @NonNull
    public final Button valneRexMarketingButton;

    @NonNull
    public final Button valneRexMoveTransaction;

    @NonNull
    public final Button valneRexWithdrawButton;

    @NonNull
    public final Button featureActionButton;

    @NonNull
    public final Button featurePageButton;

    @NonNull
    public final Button kycSoftFailScreenBtn;

    @NonNull
    public final Button makePaymentButton;

    @NonNull
    public final Button manageCardLockedDialogBtn;

    @NonNull
    public final Button mockToggelDarkMode;

    @NonNull
    public final Button nearbyOffersBtn;

    /**
     * Typed as the framework android.widget.Switch. A view of another type under this ID makes
     * bind fail with ClassCastException instead of reaching the null check.
     */
    @NonNull
    public final Switch showToastSwitch;

    @NonNull
    public final Button slapiCallBtn;

    /**
     * The only TextView among the children. bind requires it just like the buttons, so removing it
     * from the layout makes every bind call throw.
     */
    @NonNull
    public final TextView slapiResultTv;

    @NonNull
    public final Button whereIsMYCardDialogBtn;

    /**
     * Parameters arrive in the order of bind's lookups. All but two share the Button type, so
     * swapping two arguments at the single call in bind would still compile and store buttons
     * under the wrong field names.
     */
    private CashDebugBinding(@NonNull ScrollView root, @NonNull Button activateOfferBtn,
            @NonNull Button addPayeeButton, @NonNull Button balanceWidgetBtn,
            @NonNull Button cbManualConfirmation, @NonNull Button cbPaymentOption,
            @NonNull Button cbUtilization, @NonNull Button valneRexHistoryButton,
            @NonNull Button valneRexMarketingButton,
            @NonNull Button valneRexMoveTransaction,
            @NonNull Button valneRexWithdrawButton, @NonNull Button featureActionButton,
            @NonNull Button featurePageButton, @NonNull Button kycSoftFailScreenBtn,
            @NonNull Button makePaymentButton, @NonNull Button manageCardLockedDialogBtn,
            @NonNull Button mockToggelDarkMode, @NonNull Button nearbyOffersBtn,
            @NonNull Switch showToastSwitch, @NonNull Button slapiCallBtn,
            @NonNull TextView slapiResultTv, @NonNull Button whereIsMYCardDialogBtn) {
        this.root = root;
        this.activateOfferBtn = activateOfferBtn;
        this.addPayeeButton = addPayeeButton;
        this.balanceWidgetBtn = balanceWidgetBtn;
        this.cbManualConfirmation = cbManualConfirmation;
        this.cbPaymentOption = cbPaymentOption;
        this.cbUtilization = cbUtilization;
        this.valneRexHistoryButton = valneRexHistoryButton;
        this.valneRexMarketingButton = valneRexMarketingButton;
        this.valneRexMoveTransaction = valneRexMoveTransaction;
        this.valneRexWithdrawButton = valneRexWithdrawButton;
        this.featureActionButton = featureActionButton;
        this.featurePageButton = featurePageButton;
        this.kycSoftFailScreenBtn = kycSoftFailScreenBtn;
        this.makePaymentButton = makePaymentButton;
        this.manageCardLockedDialogBtn = manageCardLockedDialogBtn;
        this.mockToggelDarkMode = mockToggelDarkMode;
        this.nearbyOffersBtn = nearbyOffersBtn;
        this.showToastSwitch = showToastSwitch;
        this.slapiCallBtn = slapiCallBtn;
        this.slapiResultTv = slapiResultTv;
        this.whereIsMYCardDialogBtn = whereIsMYCardDialogBtn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Nests one null check per lookup, twenty-one deep, and returns only from the innermost
     * branch. The lookup order below is therefore also the order in which missing views are
     * reported.
     */
    @NonNull
    public static CashDebugBinding bind(@NonNull View view) {
        // Declared outside the block so the code after the block can still read the last ID that
        // was tried.
        int id;
        missingId:
        {
            // Each step records the ID in id before it searches, so when a search fails id already
            // names the view that was not found.
            id = R.id.activateOfferBtn;
            // findChildViewById is generic and returns whatever view carries the ID below view.
            // The assignment to Button casts it, so a view of another type fails with
            // ClassCastException rather than reaching the null check.
            Button activateOfferBtn = ViewBindings.findChildViewById(view, id);
            if (activateOfferBtn != null) {
                id = R.id.addPayeeButton;
                Button addPayeeButton = ViewBindings.findChildViewById(view, id);
                if (addPayeeButton != null) {
                    id = R.id.balanceWidgetBtn;
                    Button balanceWidgetBtn = ViewBindings.findChildViewById(view, id);
                    if (balanceWidgetBtn != null) {
                        id = R.id.cbManualConfirmation;
                        Button cbManualConfirmation = ViewBindings.findChildViewById(view, id);
                        if (cbManualConfirmation != null) {
                            id = R.id.cbPaymentOption;
                            Button cbPaymentOption = ViewBindings.findChildViewById(view, id);
                            if (cbPaymentOption != null) {
                                id = R.id.cbUtilization;
                                Button cbUtilization = ViewBindings.findChildViewById(view, id);
                                if (cbUtilization != null) {
                                    id = R.id.valneRexHistoryButton;
                                    Button valneRexHistoryButton = ViewBindings.findChildViewById(view, id);
                                    if (valneRexHistoryButton != null) {
                                        id = R.id.valneRexMarketingButton;
                                        Button valneRexMarketingButton = ViewBindings.findChildViewById(view, id);
                                        if (valneRexMarketingButton != null) {
                                            id = R.id.valneRexMoveTransaction;
                                            Button valneRexMoveTransaction = ViewBindings.findChildViewById(view, id);
                                            if (valneRexMoveTransaction != null) {
                                                id = R.id.valneRexWithdrawButton;
                                                Button valneRexWithdrawButton = ViewBindings.findChildViewById(view, id);
                                                if (valneRexWithdrawButton != null) {
                                                    id = R.id.featureActionButton;
                                                    Button featureActionButton = ViewBindings.findChildViewById(view, id);
                                                    if (featureActionButton != null) {
                                                        id = R.id.featurePageButton;
                                                        Button featurePageButton = ViewBindings.findChildViewById(view, id);
                                                        if (featurePageButton != null) {
                                                            id = R.id.kycSoftFailScreenBtn;
                                                            Button kycSoftFailScreenBtn = ViewBindings.findChildViewById(view, id);
                                                            if (kycSoftFailScreenBtn != null) {
                                                                id = R.id.makePaymentButton;
                                                                Button makePaymentButton = ViewBindings.findChildViewById(view, id);
                                                                if (makePaymentButton != null) {
                                                                    id = R.id.manageCardLockedDialogBtn;
                                                                    Button manageCardLockedDialogBtn = ViewBindings.findChildViewById(view, id);
                                                                    if (manageCardLockedDialogBtn != null) {
                                                                        id = R.id.mockToggelDarkMode;
                                                                        Button mockToggelDarkMode = ViewBindings.findChildViewById(view, id);
                                                                        if (mockToggelDarkMode != null) {
                                                                            id = R.id.nearbyOffersBtn;
                                                                            Button nearbyOffersBtn = ViewBindings.findChildViewById(view, id);
                                                                            if (nearbyOffersBtn != null) {
                                                                                // The one lookup typed as Switch. A Button left
                                                                                // under this ID would fail the cast here even though
                                                                                // the ID exists.
                                                                                id = R.id.showToastSwitch;
                                                                                Switch showToastSwitch = ViewBindings.findChildViewById(view, id);
                                                                                if (showToastSwitch != null) {
                                                                                    id = R.id.slapiCallBtn;
                                                                                    Button slapiCallBtn = ViewBindings.findChildViewById(view, id);
                                                                                    if (slapiCallBtn != null) {
                                                                                        id = R.id.slapiResultTv;
                                                                                        TextView slapiResultTv = ViewBindings.findChildViewById(view, id);
                                                                                        if (slapiResultTv != null) {
                                                                                            // Last of the twenty-one checks. An instance is
                                                                                            // built only when this one also succeeds.
                                                                                            id = R.id.whereIsMYCardDialogBtn;
                                                                                            Button whereIsMYCardDialogBtn = ViewBindings.findChildViewById(view, id);
                                                                                            if (whereIsMYCardDialogBtn != null) {
                                                                                                // view itself is cast to ScrollView, so bind needs
                                                                                                // the layout's root view, not a parent that holds
                                                                                                // it.
                                                                                                return new CashDebugBinding((ScrollView) view, activateOfferBtn, addPayeeButton, balanceWidgetBtn, cbManualConfirmation, cbPaymentOption, cbUtilization, valneRexHistoryButton, valneRexMarketingButton, valneRexMoveTransaction, valneRexWithdrawButton, featureActionButton, featurePageButton, kycSoftFailScreenBtn, makePaymentButton, manageCardLockedDialogBtn, mockToggelDarkMode, nearbyOffersBtn, showToastSwitch, slapiCallBtn, slapiResultTv, whereIsMYCardDialogBtn);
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
            }
        }
        // Reached whenever any lookup returns null. For example, if only nearbyOffersBtn is
        // absent, the first sixteen checks pass, id is left at R.id.nearbyOffersBtn, and the
        // message becomes the fixed prefix followed by that ID's resource name.
        String missingId = view.getResources().getResourceName(id);
        // The views already found are discarded, and no partial binding is kept when this is
        // thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * directly.
     */
    @NonNull
    public static CashDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own ScrollView, which
        // bind casts. parent is still passed so its layout parameters apply to that root.
        View root = inflater.inflate(R.layout.fragment_cash_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a child is missing, the root is already attached to
        // parent when the exception leaves.
        return bind(root);
    }
}
