/*
 * Binds an account row whose root must be a TrackLinearLayout, finding two required TextViews
 * under it and exposing them, with the root, through final fields.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class AccountRowBinding implements ViewBinding {

    private final TrackLinearLayout rootLayout;

    public final TextView accountText;

    public final TrackLinearLayout contentLayout;

    public final TextView nameText;

    private AccountRowBinding(final TrackLinearLayout root, final TextView accountText, final TrackLinearLayout contentLayout, final TextView nameText) {
        this.rootLayout = root;
        this.accountText = accountText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AccountRowBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so after a failed lookup it still names the
        // absent view and the exception below can report it.
        int id;
        missingId:
        {
            id = R.id.accountTv;
            TextView accountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountTv != null) {
                // contentLayout is the root view cast again, so contentLayout and getRoot() are
                // the same object; a root of any other type fails here with ClassCastException.
                TrackLinearLayout contentLayout = (TrackLinearLayout) rootView;

                id = R.id.nameTv;
                TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (nameTv != null) {
                    return new AccountRowBinding((TrackLinearLayout) rootView, accountTv, contentLayout, nameTv);
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
