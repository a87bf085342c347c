/*
 * Binds a transactions card whose MaterialCardView root holds ten required children. These are a
 * barrier, empty, error and no-transactions layouts, a progress bar, a reload text view, a top
 * row, the transactions RecyclerView, and the view-all row with its text. bind looks them up by id
 * in a fixed order, leaves a labeled block at the first one not found and throws with that id's
 * resource name. Only after all ten are found is the root cast and the binding built, and getRoot
 * returns the card itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class TransactionsCardBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView so that getRoot gives callers the card type without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final LinearLayout noTransactionsLayout;

    @NonNull
    public final TextView reloadButton;

    /**
     * Typed only as View, so a view of any class under the topRow id satisfies bind. Each other
     * lookup here casts to a specific class.
     */
    @NonNull
    public final View topRow;

    @NonNull
    public final RecyclerView transactionsRecyclerView;

    @NonNull
    public final RelativeLayout viewAllTransactionsRow;

    @NonNull
    public final TextView viewAllTransactionsTextView;

    private TransactionsCardBinding(@NonNull MaterialCardView rootView,
            @NonNull Barrier bottomBarrier, @NonNull RelativeLayout emptyLayout,
            @NonNull LinearLayout errorLayout, @NonNull ProgressBar loadingView,
            @NonNull LinearLayout noTransactionsLayout, @NonNull TextView reloadButton,
            @NonNull View topRow, @NonNull RecyclerView transactionsRecyclerView,
            @NonNull RelativeLayout viewAllTransactionsRow,
            @NonNull TextView viewAllTransactionsTextView) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.loadingView = loadingView;
        this.noTransactionsLayout = noTransactionsLayout;
        this.reloadButton = reloadButton;
        this.topRow = topRow;
        this.transactionsRecyclerView = transactionsRecyclerView;
        this.viewAllTransactionsRow = viewAllTransactionsRow;
        this.viewAllTransactionsTextView = viewAllTransactionsTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionsCardBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up id, so each break leaves it pointing at the missing child.
        int id;
        missingId: {
            id = R.id.bottomBarrier;
            // The generic lookup casts at this assignment, so a bottomBarrier id on a view that is
            // not a Barrier throws ClassCastException here instead of reaching the missing-view
            // message.
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.noTransactionsLayout;
            LinearLayout noTransactionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noTransactionsLayout == null) {
                break missingId;
            }

            id = R.id.reloadButton;
            TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }

            id = R.id.topRow;
            View topRow = ViewBindings.findChildViewById(rootView, id);
            if (topRow == null) {
                break missingId;
            }

            id = R.id.transactionsRecyclerView;
            RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (transactionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.viewAllTransactionsRow;
            RelativeLayout viewAllTransactionsRow = ViewBindings.findChildViewById(rootView, id);
            if (viewAllTransactionsRow == null) {
                break missingId;
            }

            id = R.id.viewAllTransactionsTextView;
            TextView viewAllTransactionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewAllTransactionsTextView == null) {
                break missingId;
            }

            // The cast to MaterialCardView runs last, so a wrong root type shows up as
            // ClassCastException only once every child exists.
            return new TransactionsCardBinding((MaterialCardView) rootView, bottomBarrier, emptyLayout,
                    errorLayout, loadingView, noTransactionsLayout, reloadButton, topRow,
                    transactionsRecyclerView, viewAllTransactionsRow, viewAllTransactionsTextView);
        }
        // Example: if emptyLayout is missing after bottomBarrier was found, id holds
        // R.id.emptyLayout and the break jumps here. The message then reads "Missing required view
        // with ID: " followed by that entry's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
