/*
 * Binds the credit booster highlight card, a FrameLayout holding a tracked action text, a
 * highlightable primary text and a plain secondary text. inflate builds the layout and delegates
 * to bind. bind resolves the three children by id in order and throws a NullPointerException
 * naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.views.HighlightableTextView;

public final class HighlightCardBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TrackTextView actionBtn;

    public final HighlightableTextView primaryTv;

    public final TextView secondaryTv;

    private HighlightCardBinding(@NonNull FrameLayout rootView, @NonNull TrackTextView actionBtn, @NonNull HighlightableTextView primaryTv, @NonNull TextView secondaryTv) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.primaryTv = primaryTv;
        this.secondaryTv = secondaryTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HighlightCardBinding bind(@NonNull View rootView) {
        // If primaryTv is missing, for example, id holds R.id.primaryTv at the throw and
        // secondaryTv is never searched.
        int id = R.id.actionBtn;
        TrackTextView actionBtn = (TrackTextView)ViewBindings.findChildViewById(rootView, id);
        if(actionBtn != null) {
            id = R.id.primaryTv;
            HighlightableTextView primaryTv = (HighlightableTextView)ViewBindings.findChildViewById(rootView, id);
            if(primaryTv != null) {
                id = R.id.secondaryTv;
                TextView secondaryTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(secondaryTv != null) {
                    return new HighlightCardBinding((FrameLayout)rootView, actionBtn, primaryTv, secondaryTv);
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }

    @NonNull
    public static HighlightCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent, but it returns the inflated view itself, which bind needs as its root. The view
        // is added to parent before bind runs, so a missing child throws after the card is already
        // attached.
        View view = inflater.inflate(R.layout.view_credit_booster_highlight_card, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return HighlightCardBinding.bind(view);
    }
}
