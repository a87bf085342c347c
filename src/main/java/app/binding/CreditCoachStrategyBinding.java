/*
 * Gives typed access to the views of one card-rooted layout. It exposes eleven child views found
 * by id, plus the card root under a second name. inflate creates the layout detached, attaches it
 * to parent on request, and then calls bind. bind casts the root first and then looks up each
 * child in a fixed order. It returns a fully populated binding, or it throws a
 * NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SeeMoreTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class CreditCoachStrategyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root for this field and for cardRoot, so the
     * two fields are one object.
     */
    private final MaterialCardView rootView;

    /**
     * Not looked up by id. This field is the root card itself, so changes made through it show up
     * on getRoot().
     */
    public final MaterialCardView cardRoot;

    public final Button completedText;

    public final RelativeLayout ctaLayout;

    public final TextView headerText;

    public final SwitchMaterial inPlanSwitch;

    public final Button markCompleteButton;

    public final LinearLayout optionsLayout;

    public final SeeMoreTextView strategyDescription;

    public final TextView strategyTitle;

    public final ImageView thumbsDown;

    public final ImageView thumbsUp;

    public final ConstraintLayout usefulLayout;

    /**
     * Only bind calls this constructor, after every lookup has returned a view. The argument order
     * must match the order of bind's locals, because several parameters share a type.
     */
    private CreditCoachStrategyBinding(MaterialCardView rootView, MaterialCardView cardRoot,
            Button completedText, RelativeLayout ctaLayout, TextView headerText,
            SwitchMaterial inPlanSwitch, Button markCompleteButton, LinearLayout optionsLayout,
            SeeMoreTextView strategyDescription, TextView strategyTitle, ImageView thumbsDown,
            ImageView thumbsUp, ConstraintLayout usefulLayout) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.completedText = completedText;
        this.ctaLayout = ctaLayout;
        this.headerText = headerText;
        this.inPlanSwitch = inPlanSwitch;
        this.markCompleteButton = markCompleteButton;
        this.optionsLayout = optionsLayout;
        this.strategyDescription = strategyDescription;
        this.strategyTitle = strategyTitle;
        this.thumbsDown = thumbsDown;
        this.thumbsUp = thumbsUp;
        this.usefulLayout = usefulLayout;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflation always passes false, so the root only takes layout params from parent. It is
     * attached through addView only when attachToParent is true, and in that case a null parent
     * makes addView throw.
     */
    public static CreditCoachStrategyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_creditcoach_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast on the first line of the block runs before any lookup. A root that is not a
     * MaterialCardView therefore fails at once with a ClassCastException.
     */
    public static CreditCoachStrategyBinding bind(View rootView) {
        // A missing child breaks out with its id so the error below can name it.
        int id;
        missingId: {
            MaterialCardView cardRoot = (MaterialCardView) rootView;
            // The completed view is declared as a Button even though its id and name suggest text.
            // The layout must define this id as a Button or one of its subclasses.
            id = R.id.completedTextView;
            Button completedText = ViewBindings.findChildViewById(rootView, id);
            if (completedText == null) {
                break missingId;
            }

            id = R.id.ctaLayout;
            RelativeLayout ctaLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctaLayout == null) {
                break missingId;
            }

            id = R.id.header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.inPlanSwitch;
            SwitchMaterial inPlanSwitch = ViewBindings.findChildViewById(rootView, id);
            if (inPlanSwitch == null) {
                break missingId;
            }

            id = R.id.markCompleteButton;
            Button markCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (markCompleteButton == null) {
                break missingId;
            }

            id = R.id.optionsLayout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.strategyDescription;
            SeeMoreTextView strategyDescription = ViewBindings.findChildViewById(rootView, id);
            if (strategyDescription == null) {
                break missingId;
            }

            id = R.id.strategyTitle;
            TextView strategyTitle = ViewBindings.findChildViewById(rootView, id);
            if (strategyTitle == null) {
                break missingId;
            }

            id = R.id.thumbsDown;
            ImageView thumbsDown = ViewBindings.findChildViewById(rootView, id);
            if (thumbsDown == null) {
                break missingId;
            }

            id = R.id.thumbsUp;
            ImageView thumbsUp = ViewBindings.findChildViewById(rootView, id);
            if (thumbsUp == null) {
                break missingId;
            }

            id = R.id.usefulLayout;
            ConstraintLayout usefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (usefulLayout == null) {
                break missingId;
            }

            return new CreditCoachStrategyBinding((MaterialCardView) rootView, cardRoot,
                    completedText, ctaLayout, headerText, inPlanSwitch, markCompleteButton,
                    optionsLayout, strategyDescription, strategyTitle, thumbsDown, thumbsUp,
                    usefulLayout);
        }
        // Runs only after a break, while id still holds the value of the lookup that failed. Views
        // after that one in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example com.calravex:id/header when
        // the header view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
