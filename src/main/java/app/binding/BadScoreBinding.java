/*
 * Inflates the bad-score layout straight into a given parent and binds six required children: a
 * button with icon, a footer, a logo image and three text views. inflate adds the layout's views
 * to the parent and then passes the parent itself to bind, so the binding's root is that parent
 * rather than a newly created view. bind checks each id in a fixed order and throws on the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.FooterView;

public final class BadScoreBinding implements ViewBinding {

    /**
     * Holds whatever view bind received; after inflate this is the caller's parent ViewGroup, not
     * a view created by this class.
     */
    private final View rootView;

    public final ButtonWithIconView applyButton;

    public final TextView descriptionText;

    public final FooterView footerDisclaimer;

    public final ImageView logoImage;

    public final TextView subtitleText;

    public final TextView titleText;

    private BadScoreBinding(final View root, final ButtonWithIconView applyButton, final TextView descriptionText, final FooterView footerDisclaimer, final ImageView logoImage, final TextView subtitleText, final TextView titleText) {
        this.rootView = root;
        this.applyButton = applyButton;
        this.descriptionText = descriptionText;
        this.footerDisclaimer = footerDisclaimer;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The layout is merged straight into the parent, which then serves as the root.
    @NonNull
    public static BadScoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent becomes a NullPointerException naming "parent" before any inflation
        // happens, since the inflated views need a parent to go into.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent and returns parent, so its result
        // is not needed and parent is bound directly.
        inflater.inflate(R.layout.view_bad_score, parent);
        return bind(parent);
    }

    @NonNull
    public static BadScoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run applyButton, descriptionTextView, footerDisclaimerView, logoUrlImageView,
        // subtitleTextView, titleTextView. Each failure breaks out with id still set to the view
        // just searched. If the logo is missing, the message names logoUrlImageView, even though
        // the subtitle and title were never checked.
        missingId:
        {
            id = R.id.applyButton;
            ButtonWithIconView applyButton = (ButtonWithIconView) ViewBindings.findChildViewById(rootView, id);
            if (applyButton != null) {
                id = R.id.descriptionTextView;
                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (descriptionTextView != null) {
                    id = R.id.footerDisclaimerView;
                    FooterView footerDisclaimerView = (FooterView) ViewBindings.findChildViewById(rootView, id);
                    if (footerDisclaimerView != null) {
                        id = R.id.logoUrlImageView;
                        ImageView logoUrlImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (logoUrlImageView != null) {
                            id = R.id.subtitleTextView;
                            TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleTextView != null) {
                                id = R.id.titleTextView;
                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleTextView != null) {
                                    return new BadScoreBinding(rootView, applyButton, descriptionTextView, footerDisclaimerView, logoUrlImageView, subtitleTextView, titleTextView);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Only a break from the labelled block reaches here; the resource name makes the error
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
