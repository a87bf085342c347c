/*
 * Gives typed access to an offer row rooted in a LinearLayout that holds a cash-back text, an icon
 * and a title. There is no inflate method here, so the caller must supply the root view. bind
 * checks each child by ID, throws with the name of the first missing ID, and otherwise keeps the
 * views for the life of the binding.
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

public final class CashOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cashBackTv;

    @NonNull
    public final ImageView offerIconIv;

    @NonNull
    public final TextView offerTitleTv;

    private CashOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView cashBackTv,
            @NonNull ImageView offerIconIv, @NonNull TextView offerTitleTv) {
        this.rootView = rootView;
        this.cashBackTv = cashBackTv;
        this.offerIconIv = offerIconIv;
        this.offerTitleTv = offerTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A missing child throws NullPointerException, checked in the order cashBackTv,
     * offerIconIv, offerTitleTv. A root that is not a LinearLayout fails only after all three are
     * found.
     */
    @NonNull
    public static CashOfferBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            // The field is named cashBackTv, but the view it holds is found under the ID
            // headerCashBackTv, so a search for the field name will not turn up this ID.
            id = R.id.headerCashBackTv;
            TextView cashBackTv = ViewBindings.findChildViewById(rootView, id);
            if (cashBackTv == null) {
                break missingId;
            }

            id = R.id.offerIconIv;
            ImageView offerIconIv = ViewBindings.findChildViewById(rootView, id);
            if (offerIconIv == null) {
                break missingId;
            }

            id = R.id.offerTitleTv;
            TextView offerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (offerTitleTv == null) {
                break missingId;
            }

            return new CashOfferBinding((LinearLayout) rootView, cashBackTv, offerIconIv,
                    offerTitleTv);
        }
        // Reached only through a break, with id still set to the lookup that returned null. For
        // example, if the icon is absent, id equals R.id.offerIconIv and that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
