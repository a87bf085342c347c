/*
 * Wraps the fragment_alvenex view tree. inflate builds the tree from R.layout.fragment_alvenex and
 * hands its root to bind, which looks up five required children and turns the three included
 * sub-layouts into their own bindings. bind then stores everything in final fields. getRoot
 * returns the NestedScrollView root, and the children are reached through the public fields. A
 * missing child stops bind with a NullPointerException, so a half-filled instance is never
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * ViewBinding for <code>fragment_alvenex.xml</code> layout.
 */
public final class AlveNexBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final LoanNameBinding loanSelector;

    @NonNull
    public final RecyclerView alvenexRecyclerView;

    @NonNull
    public final NoLoanFoundBinding noLoanLayout;

    @NonNull
    public final FrameLayout tip;

    @NonNull
    public final TipCardBinding tipCard;

    private AlveNexBinding(@NonNull NestedScrollView root,
            @NonNull LoanNameBinding loanSelector,
            @NonNull RecyclerView alvenexRecyclerView,
            @NonNull NoLoanFoundBinding noLoanLayout,
            @NonNull FrameLayout tip,
            @NonNull TipCardBinding tipCard) {
        this.root = root;
        this.loanSelector = loanSelector;
        this.alvenexRecyclerView = alvenexRecyclerView;
        this.noLoanLayout = noLoanLayout;
        this.tip = tip;
        this.tipCard = tipCard;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Binds an already inflated fragment_alvenex hierarchy. Required IDs are looked up in a
     * fixed order. The first null result leaves the block with id still holding that ID, so the
     * exception names the first missing view only.
     */
    @NonNull
    public static AlveNexBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.autoLoanRefinanceLoanSelector;
            View loanSelector = ViewBindings.findChildViewById(view, id);
            if (loanSelector != null) {
                // The found view is passed to LoanNameBinding.bind right away, so the stored value
                // is the nested binding. noLoanLayout and tipCard below are handled the same way.
                LoanNameBinding binding_loanSelector = LoanNameBinding.bind(loanSelector);
                id = R.id.alvenexRecyclerView;
                RecyclerView alvenexRecyclerView = ViewBindings.findChildViewById(view, id);
                if (alvenexRecyclerView != null) {
                    id = R.id.noLoanLayout;
                    View noLoanLayout = ViewBindings.findChildViewById(view, id);
                    if (noLoanLayout != null) {
                        NoLoanFoundBinding binding_noLoanLayout = NoLoanFoundBinding.bind(noLoanLayout);
                        id = R.id.tip;
                        FrameLayout tip = ViewBindings.findChildViewById(view, id);
                        if (tip != null) {
                            id = R.id.tipCard;
                            View tipCard = ViewBindings.findChildViewById(view, id);
                            if (tipCard != null) {
                                TipCardBinding binding_tipCard = TipCardBinding.bind(tipCard);
                                // This cast needs the passed view to be a NestedScrollView. Any
                                // other root type throws ClassCastException here, after all five
                                // lookups have succeeded.
                                return new AlveNexBinding((NestedScrollView) view, binding_loanSelector, alvenexRecyclerView, binding_noLoanLayout, tip, binding_tipCard);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tip is found but tipCard is missing, id is left at R.id.tipCard and the
        // message ends with that ID's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AlveNexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind casts;
        // with true it would return parent instead. parent is still passed so it can supply layout
        // parameters, and it must be non-null when attachToParent is true because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_alvenex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
