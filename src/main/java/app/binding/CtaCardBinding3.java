/*
 * Binds a call-to-action card rooted at a CardView, resolving nine children into public final
 * fields: texts, a button, a logo, a tooltip icon, and the guideline and barrier helpers. bind
 * checks each child by id in one fixed nested sequence and reaches the private constructor only
 * when all nine are found. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the CardView stored in the field named bind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CtaCardBinding3 implements ViewBinding {
    /**
     * Holds the root CardView that getRoot returns. The field and the static bind method share a
     * name but are separate members.
     */
    private final CardView bind;

    public final TextView bulletsText;

    public final Button ctaButton;

    public final TextView disclaimerText;

    /**
     * Guideline and Barrier are ConstraintLayout helper views, yet bind treats them as required
     * children just like the visible views.
     */
    public final Guideline guideline50;

    public final ImageView logoImage;

    public final TextView onWebsite;

    public final TextView titleText;

    public final AppCompatImageView tooltipIconAppCompatImageView;

    public final Barrier topRowBarrier;

    private CtaCardBinding3(@NonNull CardView bind, @NonNull TextView bulletsText, @NonNull Button ctaButton, @NonNull TextView disclaimerText, @NonNull Guideline guideline50, @NonNull ImageView logoImage, @NonNull TextView onWebsite, @NonNull TextView titleText, @NonNull AppCompatImageView tooltipIconAppCompatImageView, @NonNull Barrier topRowBarrier) {
        this.bind = bind;
        this.bulletsText = bulletsText;
        this.ctaButton = ctaButton;
        this.disclaimerText = disclaimerText;
        this.guideline50 = guideline50;
        this.logoImage = logoImage;
        this.onWebsite = onWebsite;
        this.titleText = titleText;
        this.tooltipIconAppCompatImageView = tooltipIconAppCompatImageView;
        this.topRowBarrier = topRowBarrier;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.bind;
    }

    @NonNull
    public static CtaCardBinding3 bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first failure. For example, if logoImage is
        // missing, id holds R.id.logoImage when the throw runs, and onWebsite, titleText, the
        // tooltip icon and the barrier are never searched.
        int id = R.id.bulletsText;
        TextView bulletsText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if(bulletsText != null) {
            id = R.id.ctaButton;
            Button ctaButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if(ctaButton != null) {
                id = R.id.disclaimerText;
                TextView disclaimerText = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(disclaimerText != null) {
                    id = R.id.guideline50;
                    Guideline guideline50 = (Guideline)ViewBindings.findChildViewById(rootView, id);
                    if(guideline50 != null) {
                        id = R.id.logoImage;
                        ImageView logoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if(logoImage != null) {
                            id = R.id.onWebsite;
                            TextView onWebsite = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if(onWebsite != null) {
                                id = R.id.titleText;
                                TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if(titleText != null) {
                                    id = R.id.tooltipIconAppCompatImageView;
                                    // The local name is shorter than the field's, but this is the
                                    // view stored in tooltipIconAppCompatImageView.
                                    AppCompatImageView tooltipIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                    if(tooltipIcon != null) {
                                        id = R.id.topRowBarrier;
                                        Barrier topRowBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                                        if(topRowBarrier != null) {
                                            // The root is cast to CardView only here, after all
                                            // nine children are found, so a root of another type
                                            // surfaces as ClassCastException rather than as the
                                            // missing-view error.
                                            return new CtaCardBinding3((CardView)rootView, bulletsText, ctaButton, disclaimerText, guideline50, logoImage, onWebsite, titleText, tooltipIcon, topRowBarrier);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
