/*
 * Binds a CardView whose single required child is a body TextView, and throws a
 * NullPointerException naming that ID if the child is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CardBodyTextBinding implements ViewBinding {
    public final TextView bodyText;
    private final CardView rootCard;

    private CardBodyTextBinding(CardView rootView, TextView bodyText) {
        this.rootCard = rootView;
        this.bodyText = bodyText;
    }

    /**
     * rootView must be a CardView that contains a child with ID bodyText, or bind throws.
     */
    public static CardBodyTextBinding bind(View rootView) {
        TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bodyText);
        if (bodyText == null) {
            // getResourceName turns the numeric ID into its full resource name, so the message
            // says which view is missing.
            String missingId = rootView.getResources().getResourceName(R.id.bodyText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CardBodyTextBinding((CardView) rootView, bodyText);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootCard;
    }
}
