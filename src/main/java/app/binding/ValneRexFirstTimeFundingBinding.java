/*
 * Collects the views of the fragment_credit_booster_first_time_funding layout behind one object.
 * inflate builds the tree, and bind checks thirteen required children in a fixed order and then
 * stores them in final fields, with a TrackLinearLayout as root. Most children are app views,
 * Material chips or framework views kept as found. The view at R.id.cvInsufficientFunds is instead
 * wrapped in a TransferMoneyCardBinding before it is stored. The first missing child aborts bind
 * with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.cash.valnerex.views.CBInfoCardView;
import com.calravex.ui.cash.valnerex.views.ValneRexAmountInputView;
import com.calravex.ui.cash.valnerex.views.ValneRexCashBalanceBarView;
import com.calravex.ui.views.BaseBannerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * ViewBinding for <code>fragment_credit_booster_first_time_funding.xml</code> layout.
 */
public final class ValneRexFirstTimeFundingBinding implements ViewBinding {
    /**
     * The layout root. bind casts the passed view itself to TrackLinearLayout, so this must be the
     * outermost element of the layout.
     */
    @NonNull
    private final TrackLinearLayout root;

    /**
     * Filled from R.id.LittleMoreInfoCardView, whose leading capital differs from the field name.
     * moneyUsedInfoCardView likewise comes from R.id.MoneyUsedInfoCardView.
     */
    @NonNull
    public final CBInfoCardView littleMoreInfoCardView;

    @NonNull
    public final CBInfoCardView moneyUsedInfoCardView;

    @NonNull
    public final ValneRexAmountInputView amountInputView;

    @NonNull
    public final BaseBannerView bannerView;

    /**
     * Each of the three Chip fields is looked up by its own ID and must exist, separately from the
     * required cgDepositSuggestions ChipGroup.
     */
    @NonNull
    public final Chip cMaxDepositSuggestion;

    @NonNull
    public final Chip cMidDepositSuggestion;

    @NonNull
    public final Chip cMinDepositSuggestion;

    @NonNull
    public final ValneRexCashBalanceBarView cashBalanceView;

    @NonNull
    public final ChipGroup cgDepositSuggestions;

    @NonNull
    public final ImageView closeButton;

    /**
     * The field name differs from the ID: bind fills this from R.id.cvInsufficientFunds.
     * Renaming that ID means changing bind, not this field.
     */
    @NonNull
    public final TransferMoneyCardBinding insufficientFundsView;

    /**
     * Typed as a plain View, so any view type under this ID passes the cast in bind; only its
     * presence is checked.
     */
    @NonNull
    public final View helperMaginView;

    @NonNull
    public final CashToolbar toolbar;

    /**
     * The argument list follows bind's lookup order. cMax, cMid and cMin share the Chip type and
     * the two info cards share CBInfoCardView, so swapped arguments would still compile.
     */
    private ValneRexFirstTimeFundingBinding(@NonNull TrackLinearLayout root,
            @NonNull CBInfoCardView littleMoreInfoCardView,
            @NonNull CBInfoCardView moneyUsedInfoCardView,
            @NonNull ValneRexAmountInputView amountInputView,
            @NonNull BaseBannerView bannerView, @NonNull Chip cMaxDepositSuggestion,
            @NonNull Chip cMidDepositSuggestion, @NonNull Chip cMinDepositSuggestion,
            @NonNull ValneRexCashBalanceBarView cashBalanceView,
            @NonNull ChipGroup cgDepositSuggestions, @NonNull ImageView closeButton,
            @NonNull TransferMoneyCardBinding insufficientFundsView, @NonNull View helperMaginView,
            @NonNull CashToolbar toolbar) {
        this.root = root;
        this.littleMoreInfoCardView = littleMoreInfoCardView;
        this.moneyUsedInfoCardView = moneyUsedInfoCardView;
        this.amountInputView = amountInputView;
        this.bannerView = bannerView;
        this.cMaxDepositSuggestion = cMaxDepositSuggestion;
        this.cMidDepositSuggestion = cMidDepositSuggestion;
        this.cMinDepositSuggestion = cMinDepositSuggestion;
        this.cashBalanceView = cashBalanceView;
        this.cgDepositSuggestions = cgDepositSuggestions;
        this.closeButton = closeButton;
        this.insufficientFundsView = insufficientFundsView;
        this.helperMaginView = helperMaginView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return root;
    }

    /**
     * Thirteen nested null checks run in field order. Each check sets id before searching, so a
     * failure leaves the missing view's ID for the message after the block.
     */
    @NonNull
    public static ValneRexFirstTimeFundingBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The lookup uses the capitalised ID. Renaming that ID in the layout without updating
            // this line makes bind report the view as missing.
            id = R.id.LittleMoreInfoCardView;
            CBInfoCardView littleMoreInfoCardView = ViewBindings.findChildViewById(view, id);
            if (littleMoreInfoCardView != null) {
                id = R.id.MoneyUsedInfoCardView;
                CBInfoCardView moneyUsedInfoCardView = ViewBindings.findChildViewById(view, id);
                if (moneyUsedInfoCardView != null) {
                    id = R.id.amountInputView;
                    // Custom view types are checked by the assignment cast. A view of another
                    // class under this ID throws ClassCastException instead of reaching the null
                    // check.
                    ValneRexAmountInputView amountInputView = ViewBindings.findChildViewById(view, id);
                    if (amountInputView != null) {
                        id = R.id.bannerView;
                        BaseBannerView bannerView = ViewBindings.findChildViewById(view, id);
                        if (bannerView != null) {
                            id = R.id.cMaxDepositSuggestion;
                            Chip cMaxDepositSuggestion = ViewBindings.findChildViewById(view, id);
                            if (cMaxDepositSuggestion != null) {
                                id = R.id.cMidDepositSuggestion;
                                Chip cMidDepositSuggestion = ViewBindings.findChildViewById(view, id);
                                if (cMidDepositSuggestion != null) {
                                    id = R.id.cMinDepositSuggestion;
                                    Chip cMinDepositSuggestion = ViewBindings.findChildViewById(view, id);
                                    if (cMinDepositSuggestion != null) {
                                        id = R.id.cashBalanceView;
                                        ValneRexCashBalanceBarView cashBalanceView = ViewBindings.findChildViewById(view, id);
                                        if (cashBalanceView != null) {
                                            id = R.id.cgDepositSuggestions;
                                            ChipGroup cgDepositSuggestions = ViewBindings.findChildViewById(view, id);
                                            if (cgDepositSuggestions != null) {
                                                id = R.id.closeButton;
                                                ImageView closeButton = ViewBindings.findChildViewById(view, id);
                                                if (closeButton != null) {
                                                    // The found view is wrapped immediately, before
                                                    // helperMaginView and toolbar are checked.
                                                    id = R.id.cvInsufficientFunds;
                                                    View cvInsufficientFunds = ViewBindings.findChildViewById(view, id);
                                                    if (cvInsufficientFunds != null) {
                                                        TransferMoneyCardBinding binding_cvInsufficientFunds = TransferMoneyCardBinding.bind(cvInsufficientFunds);
                                                        id = R.id.helperMaginView;
                                                        View helperMaginView = ViewBindings.findChildViewById(view, id);
                                                        if (helperMaginView != null) {
                                                            id = R.id.toolbar;
                                                            CashToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                            if (toolbar != null) {
                                                                // In the insufficientFundsView position the
                                                                // constructor receives the nested binding, not the
                                                                // raw cvInsufficientFunds view.
                                                                return new ValneRexFirstTimeFundingBinding((TrackLinearLayout) view, littleMoreInfoCardView, moneyUsedInfoCardView, amountInputView, bannerView, cMaxDepositSuggestion, cMidDepositSuggestion, cMinDepositSuggestion, cashBalanceView, cgDepositSuggestions, closeButton, binding_cvInsufficientFunds, helperMaginView, toolbar);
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
        // Example: with every view present except toolbar, twelve checks pass, id still holds
        // R.id.toolbar, and that ID's resource name ends the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ValneRexFirstTimeFundingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the TrackLinearLayout root that
        // bind casts, while parent can still supply its layout parameters. Adding the root to
        // parent happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_credit_booster_first_time_funding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a child is missing, the root stays attached to parent when
        // the exception leaves.
        return bind(root);
    }
}
