/*
 * Binds an already-inflated account row, whose root must be a LinearLayout, to typed references
 * for its four TextViews and one ImageView. The static bind method looks up each child by resource
 * id in a fixed order. It builds the instance through the private constructor only after every
 * lookup succeeds, so a returned binding holds no null view. getRoot returns the same root view
 * that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class AccountItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: the view passed to bind, cast to LinearLayout, and the value
     * getRoot returns.
     */
    private final LinearLayout rootView;

    public final TextView accountNameTextView;

    public final TextView accountPastDueAmountTextView;

    public final TextView accountStatusTextView;

    public final TextView accountTypeTextView;

    public final ImageView arrowImageView;

    private AccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNameTextView, @NonNull TextView accountPastDueAmountTextView, @NonNull TextView accountStatusTextView, @NonNull TextView accountTypeTextView, @NonNull ImageView arrowImageView) {
        this.rootView = rootView;
        this.accountNameTextView = accountNameTextView;
        this.accountPastDueAmountTextView = accountPastDueAmountTextView;
        this.accountStatusTextView = accountStatusTextView;
        this.accountTypeTextView = accountTypeTextView;
        this.arrowImageView = arrowImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccountItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // was not found. For example, if only the status text view is missing, the exception names
        // R.id.accountStatusTextView, and the type and arrow views are never searched.
        int id = R.id.accountNameTextView;
        TextView accountNameTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
        if(accountNameTextView != null) {
            id = R.id.accountPastDueAmountTextView;
            TextView accountPastDueAmountTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if(accountPastDueAmountTextView != null) {
                id = R.id.accountStatusTextView;
                TextView accountStatusTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(accountStatusTextView != null) {
                    id = R.id.accountTypeTextView;
                    TextView accountTypeTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if(accountTypeTextView != null) {
                        id = R.id.arrowImageView;
                        ImageView arrowImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if(arrowImageView != null) {
                            // The cast runs only after all five children are found, so a root of
                            // another type fails here with ClassCastException rather than with the
                            // missing-view error.
                            return new AccountItemBinding((LinearLayout)rootView, accountNameTextView, accountPastDueAmountTextView, accountStatusTextView, accountTypeTextView, arrowImageView);
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
