/*
 * Binds a LinearLayout holding a PhysicalCardView, a CardPinView, three TextWithHeaderView views
 * for number, CVV and expiry, and a section header text. inflate creates the layout and passes its
 * root to bind. bind checks the children in the order cardNumberView, cardPinView, cardView,
 * cvvView, expiryDateView, sectionHeaderTv and throws a NullPointerException naming the first
 * absent ID. The returned binding holds these references and nothing else.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CardPinView;
import com.calravex.ui.views.PhysicalCardView;
import com.calravex.ui.views.TextWithHeaderView;

public final class PhysicalCardDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextWithHeaderView cardNumberView;

    @NonNull
    public final CardPinView cardPinView;

    @NonNull
    public final PhysicalCardView cardView;

    /**
     * Three fields share the type TextWithHeaderView, so the ID alone tells them apart. A layout
     * that swapped these IDs would still bind without error.
     */
    @NonNull
    public final TextWithHeaderView cvvView;

    @NonNull
    public final TextWithHeaderView expiryDateView;

    /**
     * sectionHeaderText is found under the ID sectionHeaderTv.
     */
    @NonNull
    public final TextView sectionHeaderText;

    private PhysicalCardDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextWithHeaderView cardNumberView, @NonNull CardPinView cardPinView,
            @NonNull PhysicalCardView cardView, @NonNull TextWithHeaderView cvvView,
            @NonNull TextWithHeaderView expiryDateView, @NonNull TextView sectionHeaderText) {
        this.rootView = rootView;
        this.cardNumberView = cardNumberView;
        this.cardPinView = cardPinView;
        this.cardView = cardView;
        this.cvvView = cvvView;
        this.expiryDateView = expiryDateView;
        this.sectionHeaderText = sectionHeaderText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation never attaches. A non-null parent supplies layout params, and attachToParent true
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static PhysicalCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_cash_physical_card_with_details, parent, false);
        if (attachToParent) {
            // The view is added by hand so that bind receives the inflated root, not the parent
            // that an attaching inflate would return.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhysicalCardDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.cardNumberView;
            // The generic lookup is cast to TextWithHeaderView here, so a view of another type
            // with this ID throws ClassCastException.
            TextWithHeaderView cardNumberView = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberView == null) {
                break missingId;
            }

            id = R.id.cardPinView;
            CardPinView cardPinView = ViewBindings.findChildViewById(rootView, id);
            if (cardPinView == null) {
                break missingId;
            }

            id = R.id.cardView;
            PhysicalCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cvvView;
            TextWithHeaderView cvvView = ViewBindings.findChildViewById(rootView, id);
            if (cvvView == null) {
                break missingId;
            }

            id = R.id.expiryDateView;
            TextWithHeaderView expiryDateView = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateView == null) {
                break missingId;
            }

            id = R.id.sectionHeaderTv;
            TextView sectionHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeaderText == null) {
                break missingId;
            }

            // The LinearLayout cast is checked after all six children are found.
            return new PhysicalCardDetailsBinding((LinearLayout) rootView, cardNumberView,
                    cardPinView, cardView, cvvView, expiryDateView, sectionHeaderText);
        }
        // For example, if cvvView is absent, the first three lookups pass, id holds R.id.cvvView,
        // and that name is reported. expiryDateView and sectionHeaderTv are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
