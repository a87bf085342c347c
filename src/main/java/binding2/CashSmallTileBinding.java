/*
 * Collects the card, its content container, a guideline, an icon and a title of a small tile
 * layout into typed fields. inflate attaches the layout to a non-null parent and hands that parent
 * to bind. bind searches it by ID in a fixed order, from cardView through titleTextView, and
 * returns an instance only when all five views exist. A missing view ends binding with a
 * NullPointerException that names the first absent resource. getRoot then returns the searched
 * parent.
 */
package binding2;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;


public final class CashSmallTileBinding implements ViewBinding {
    public final CardView cardView;
    public final ConstraintLayout cardViewContent;
    public final Guideline centerTopGuideLine;
    public final ImageView iconImageView;
    public final TextView titleTextView;

    private CashSmallTileBinding(
            View rootView,
            CardView cardView,
            ConstraintLayout cardViewContent,
            Guideline centerTopGuideLine,
            ImageView iconImageView,
            TextView titleTextView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardViewContent = cardViewContent;
        this.centerTopGuideLine = centerTopGuideLine;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    /**
     * id is reassigned before every lookup, so when a check fails, id still holds that view's ID
     * for the message. If cardViewContent is missing, for instance, id equals R.id.cardViewContent
     * and iconImageView and titleTextView are never looked up. findViewById searches the whole
     * subtree, so the content views can be nested inside the card.
     */
    public static CashSmallTileBinding bind(View rootView) {
        int id = R.id.cardView;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            id = R.id.cardViewContent;
            ConstraintLayout cardViewContent = rootView.findViewById(id);
            if (cardViewContent != null) {
                id = R.id.centerTopGuideLine;
                Guideline centerTopGuideLine = rootView.findViewById(id);
                if (centerTopGuideLine != null) {
                    id = R.id.iconImageView;
                    ImageView iconImageView = rootView.findViewById(id);
                    if (iconImageView != null) {
                        id = R.id.titleTextView;
                        TextView titleTextView = rootView.findViewById(id);
                        if (titleTextView != null) {
                            return new CashSmallTileBinding(
                                    rootView,
                                    cardView,
                                    cardViewContent,
                                    centerTopGuideLine,
                                    iconImageView,
                                    titleTextView
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * The layout is added straight into parent, so the binding has no separate root view. Passing
     * parent to bind makes it the root, and a null parent is refused before inflating.
     */
    public static CashSmallTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_cash_small_tile, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    private final View rootView;
}
