/*
 * Binds the custom deposit screen, whose root is a TrackLinearLayout. Its fields cover an amount
 * input, a banner, two suggestion chips, a chip group, a cash balance bar, a balance text, an
 * included insufficient-funds card, a helper view and a toolbar. inflate builds the tree from
 * fragment_credit_booster_custom_deposit and calls bind, which resolves each child in a fixed
 * order and throws NullPointerException naming the first id it cannot find. The included card is
 * not kept as a plain view: bind wraps it in a TransferMoneyCardBinding, so its inner views are
 * reached through insufficientFunds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.cash.valnerex.views.ValneRexAmountInputView;
import com.calravex.ui.cash.valnerex.views.ValneRexCashBalanceBarView;
import com.calravex.ui.views.BaseBannerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding for the {@code fragment_credit_booster_custom_deposit} layout.
 */
public final class ValneRexCustomDepositBinding implements ViewBinding {
    /**
     * bind casts rootView to TrackLinearLayout, so the layout's root must be that type or binding
     * fails with ClassCastException.
     */
    @NonNull
    private final TrackLinearLayout root;

    @NonNull
    public final ValneRexAmountInputView amountInputView;

    @NonNull
    public final BaseBannerView bannerView;

    @NonNull
    public final Chip cMaxDepositSuggestion;

    @NonNull
    public final Chip cMinDepositSuggestion;

    @NonNull
    public final ValneRexCashBalanceBarView cashBalanceView;

    @NonNull
    public final ChipGroup cgDepositSuggestions;

    @NonNull
    public final TextView currentBalanceText;

    /**
     * A nested binding built from the view found under cvInsufficientFunds, rather than a
     * reference to that view itself.
     */
    @NonNull
    public final TransferMoneyCardBinding insufficientFunds;

    /**
     * Typed only as View, so bind accepts any view that carries its id.
     */
    @NonNull
    public final View helperMarginView;

    @NonNull
    public final CashToolbar toolbar;

    private ValneRexCustomDepositBinding(@NonNull TrackLinearLayout root,
            @NonNull ValneRexAmountInputView amountInputView,
            @NonNull BaseBannerView bannerView, @NonNull Chip cMaxDepositSuggestion,
            @NonNull Chip cMinDepositSuggestion,
            @NonNull ValneRexCashBalanceBarView cashBalanceView,
            @NonNull ChipGroup cgDepositSuggestions, @NonNull TextView currentBalanceText,
            @NonNull TransferMoneyCardBinding insufficientFunds, @NonNull View helperMarginView,
            @NonNull CashToolbar toolbar) {
        this.root = root;
        this.amountInputView = amountInputView;
        this.bannerView = bannerView;
        this.cMaxDepositSuggestion = cMaxDepositSuggestion;
        this.cMinDepositSuggestion = cMinDepositSuggestion;
        this.cashBalanceView = cashBalanceView;
        this.cgDepositSuggestions = cgDepositSuggestions;
        this.currentBalanceText = currentBalanceText;
        this.insufficientFunds = insufficientFunds;
        this.helperMarginView = helperMarginView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return root;
    }

    /**
     * bind receives the layout's own root because inflation does not attach; when attachToParent
     * is true, parent is dereferenced and must be non-null.
     */
    @NonNull
    public static ValneRexCustomDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_credit_booster_custom_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten ids are checked in a fixed order, and the first absent one ends the search, so later
     * views are not looked up once one is missing.
     */
    @NonNull
    public static ValneRexCustomDepositBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.amountInputView;
            ValneRexAmountInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
            if (amountInputView == null) {
                break missingId;
            }

            id = R.id.bannerView;
            BaseBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cMaxDepositSuggestion;
            Chip cMaxDepositSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (cMaxDepositSuggestion == null) {
                break missingId;
            }

            id = R.id.cMinDepositSuggestion;
            Chip cMinDepositSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (cMinDepositSuggestion == null) {
                break missingId;
            }

            id = R.id.cashBalanceView;
            ValneRexCashBalanceBarView cashBalanceView = ViewBindings.findChildViewById(rootView, id);
            if (cashBalanceView == null) {
                break missingId;
            }

            id = R.id.cgDepositSuggestions;
            ChipGroup cgDepositSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (cgDepositSuggestions == null) {
                break missingId;
            }

            // The field is currentBalanceText but the id is currentBalanceTextView; renaming
            // either side needs the other kept in step.
            id = R.id.currentBalanceTextView;
            TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (currentBalanceText == null) {
                break missingId;
            }

            // The include is first found as a plain View so that its absence is reported through
            // this method's id, like any other view.
            id = R.id.cvInsufficientFunds;
            View cvInsufficientFunds = ViewBindings.findChildViewById(rootView, id);
            if (cvInsufficientFunds == null) {
                break missingId;
            }
            // id is not updated for the include's inner views; they are resolved inside
            // TransferMoneyCardBinding.bind, so a failure there leaves this method without going
            // through the missingId branch below.
            TransferMoneyCardBinding insufficientFunds = TransferMoneyCardBinding.bind(cvInsufficientFunds);

            // The id as written differs from the field name helperMarginView, so this lookup must
            // keep using the id's own spelling.
            id = R.id.helperMaginView;
            View helperMarginView = ViewBindings.findChildViewById(rootView, id);
            if (helperMarginView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed.
            return new ValneRexCustomDepositBinding((TrackLinearLayout) rootView, amountInputView,
                    bannerView, cMaxDepositSuggestion, cMinDepositSuggestion, cashBalanceView,
                    cgDepositSuggestions, currentBalanceText, insufficientFunds, helperMarginView,
                    toolbar);
        }
        // Example: if amountInputView, bannerView and cMaxDepositSuggestion are found but
        // cMinDepositSuggestion is not, id holds R.id.cMinDepositSuggestion and the message ends
        // with its full name in package:id/cMinDepositSuggestion form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
