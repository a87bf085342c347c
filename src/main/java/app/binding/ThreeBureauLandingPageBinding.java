/*
 * Binds the three-bureau landing page constraint layout to its text views, header image, footer
 * card and call-to-action button. inflate creates the layout and passes it to bind. bind looks up
 * ten children by id in alphabetical order of id, stops at the first absent one and throws with
 * its resource name. Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the view <code>@layout/view_three_bureau_pelriro_landing_page</code>.
 */
public final class ThreeBureauLandingPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView bottomDisclaimer;

    @NonNull
    public final TextView footer;

    /**
     * footerCardView is found by its own id; the footer text views are separate fields looked up
     * independently, not reached through the card.
     */
    @NonNull
    public final MaterialCardView footerCardView;

    @NonNull
    public final TextView footerOrderConsentDisclaimer;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView image;

    /**
     * Typed as the framework Button, so any Button subclass placed in the layout under this id
     * still satisfies the assignment.
     */
    @NonNull
    public final Button landingPageCta;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ThreeBureauLandingPageBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView body,
            @NonNull TextView bottomDisclaimer,
            @NonNull TextView footer,
            @NonNull MaterialCardView footerCardView,
            @NonNull TextView footerOrderConsentDisclaimer,
            @NonNull TextView header,
            @NonNull ImageView image,
            @NonNull Button landingPageCta,
            @NonNull TextView subtitle,
            @NonNull TextView title
    ) {
        this.root = root;
        this.body = body;
        this.bottomDisclaimer = bottomDisclaimer;
        this.footer = footer;
        this.footerCardView = footerCardView;
        this.footerOrderConsentDisclaimer = footerOrderConsentDisclaimer;
        this.header = header;
        this.image = image;
        this.landingPageCta = landingPageCta;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, the root is added to parent by addView after inflation, so parent
     * must then be non-null. With false, parent only supplies layout params.
     */
    @NonNull
    public static ThreeBureauLandingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_three_bureau_pelriro_landing_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the current lookup. If body through image are found but landingPageCta is not, the
     * break leaves id at landingPageCta, the message names it, and subtitle and title are never
     * searched.
     */
    @NonNull
    public static ThreeBureauLandingPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView body;
            id = R.id.body;
            body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            TextView bottomDisclaimer;
            id = R.id.bottomDisclaimer;
            bottomDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (bottomDisclaimer == null) {
                break missingId;
            }

            TextView footer;
            id = R.id.footer;
            footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            MaterialCardView footerCardView;
            id = R.id.footerCardView;
            footerCardView = ViewBindings.findChildViewById(rootView, id);
            if (footerCardView == null) {
                break missingId;
            }

            TextView footerOrderConsentDisclaimer;
            id = R.id.footerOrderConsentDisclaimer;
            footerOrderConsentDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (footerOrderConsentDisclaimer == null) {
                break missingId;
            }

            TextView header;
            id = R.id.header;
            header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            ImageView image;
            id = R.id.image;
            image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            Button landingPageCta;
            id = R.id.landingPageCta;
            landingPageCta = ViewBindings.findChildViewById(rootView, id);
            if (landingPageCta == null) {
                break missingId;
            }

            TextView subtitle;
            id = R.id.subtitle;
            subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            TextView title;
            id = R.id.title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Every child is non-null at this point, so the @NonNull fields hold; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ThreeBureauLandingPageBinding((ConstraintLayout) rootView, body,
                    bottomDisclaimer, footer, footerCardView, footerOrderConsentDisclaimer, header,
                    image, landingPageCta, subtitle, title);
        }
        // Reached only via a break; getResourceName expands the int id to package:type/name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
