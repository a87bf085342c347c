/*
 * Gives typed access to the fragment_cash_unfunded_credit_builder layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up five child
 * views by id in a fixed order. It then either builds the holder through the private constructor
 * or throws for the first view it cannot find, so an instance always holds all five views and the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;

public final class CashUnfundedGarvoRoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CSButton addMoneyButton;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final ImageView centerIv;

    @NonNull
    public final TextView disclaimersButton;

    @NonNull
    public final TextView titleTv;

    /**
     * Reachable only from bind, after each of the five lookups has returned a non-null view.
     */
    private CashUnfundedGarvoRoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CSButton addMoneyButton, @NonNull TextView bodyTv,
            @NonNull ImageView centerIv, @NonNull TextView disclaimersButton,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.addMoneyButton = addMoneyButton;
        this.bodyTv = bodyTv;
        this.centerIv = centerIv;
        this.disclaimersButton = disclaimersButton;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashUnfundedGarvoRoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root receive layout params
        // suited to that parent before bind validates it.
        View root = inflater.inflate(R.layout.fragment_cash_unfunded_credit_builder, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree of this layout; ViewBindings.findChildViewById searches
     * below rootView and returns null for an id it does not find.
     */
    @NonNull
    public static CashUnfundedGarvoRoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return so control falls
        // through to the throw while id still names the missing view.
        missingId: {
            // Lookups run in field order, so when several views are absent the first in this list
            // is the one reported.
            id = R.id.addMoneyButton;
            CSButton addMoneyButton = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyButton == null) {
                break missingId;
            }

            id = R.id.bodyTv;
            TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }

            id = R.id.centerIv;
            ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
            if (centerIv == null) {
                break missingId;
            }

            id = R.id.disclaimersButton;
            TextView disclaimersButton = ViewBindings.findChildViewById(rootView, id);
            if (disclaimersButton == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given tree is not a
            // ConstraintLayout.
            return new CashUnfundedGarvoRoBinding((ConstraintLayout) rootView,
                    addMoneyButton, bodyTv, centerIv, disclaimersButton, titleTv);
        }
        // Produces a name such as "<package>:id/bodyTv" for the message, which reads better than
        // the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
