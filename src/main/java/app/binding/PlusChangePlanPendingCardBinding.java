/*
 * Gives typed access to the four child views of one card-rooted layout, plus the card itself under
 * a second name. inflate creates the layout detached, attaches it on request, and passes it to
 * bind. bind casts the root and then looks up each child by id in a fixed order. It returns a
 * binding only when all are found, and otherwise throws a NullPointerException naming the first id
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class PlusChangePlanPendingCardBinding implements ViewBinding {
    /**
     * Returned by getRoot. It holds the same object as cardRoot, because bind passes one cast root
     * for both.
     */
    private final MaterialCardView rootView;

    /**
     * Not looked up by id. It is the root card itself, shared with rootView.
     */
    public final MaterialCardView cardRoot;

    public final ImageView logos;

    public final TextView pendingBody;

    public final TextView pendingTitle;

    public final ImageView transunionLogo;

    private PlusChangePlanPendingCardBinding(MaterialCardView rootView, MaterialCardView cardRoot,
            ImageView logos, TextView pendingBody, TextView pendingTitle,
            ImageView transunionLogo) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.logos = logos;
        this.pendingBody = pendingBody;
        this.pendingTitle = pendingTitle;
        this.transunionLogo = transunionLogo;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflation always passes false, and attaching happens through addView. A null parent is
     * acceptable only when attachToParent is false.
     */
    public static PlusChangePlanPendingCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_plus_change_plan_pending_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlusChangePlanPendingCardBinding bind(View rootView) {
        // A missing child breaks out with its id so the error below can name it.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a MaterialCardView throws a
            // ClassCastException before any child is checked.
            MaterialCardView cardRoot = (MaterialCardView) rootView;
            id = R.id.logosLayout;
            // The field is declared as an ImageView, so the view carrying this id must be an
            // ImageView or a subclass, whatever its id suggests.
            ImageView logos = ViewBindings.findChildViewById(rootView, id);
            if (logos == null) {
                break missingId;
            }

            id = R.id.pendingBody;
            TextView pendingBody = ViewBindings.findChildViewById(rootView, id);
            if (pendingBody == null) {
                break missingId;
            }

            id = R.id.pendingTitle;
            TextView pendingTitle = ViewBindings.findChildViewById(rootView, id);
            if (pendingTitle == null) {
                break missingId;
            }

            id = R.id.transunionLogo;
            ImageView transunionLogo = ViewBindings.findChildViewById(rootView, id);
            if (transunionLogo == null) {
                break missingId;
            }

            return new PlusChangePlanPendingCardBinding((MaterialCardView) rootView, cardRoot, logos,
                    pendingBody, pendingTitle, transunionLogo);
        }
        // Reached only through a break. id holds the value of the failed lookup, and later ids in
        // the order are left unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
