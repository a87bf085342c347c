/*
 * Wraps a card layout and its three required child views (an end image, a text and an icon) in
 * typed fields, with the card itself as the root. bind looks up each child by ID in a fixed order
 * and throws a NullPointerException naming the first ID that is missing. getRoot returns the card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class BannerCardBinding implements ViewBinding {
    public final ImageView bannerEndImage;
    public final TextView bannerText;
    private final MaterialCardView rootCard;
    /**
     * This field is filled from the child with ID glassIcon, not from an ID matching the field
     * name.
     */
    public final ImageView tryGlassIcon;

    private BannerCardBinding(MaterialCardView rootView, ImageView bannerEndImage, TextView bannerText, ImageView tryGlassIcon) {
        this.rootCard = rootView;
        this.bannerEndImage = bannerEndImage;
        this.bannerText = bannerText;
        this.tryGlassIcon = tryGlassIcon;
    }

    /**
     * Before each lookup, id is set to the ID being searched for, so on failure it still holds the
     * ID of the view that was not found, and the remaining lookups are skipped.
     */
    public static BannerCardBinding bind(View rootView) {
        int id = R.id.bannerEndImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.bannerText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.glassIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    // rootView must itself be a MaterialCardView, or this cast throws
                    // ClassCastException.
                    return new BannerCardBinding((MaterialCardView) rootView, imageView, textView, imageView2);
                }
            }
        }
        // For example, if bannerText is absent, id is R.id.bannerText and the message ends with
        // that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootCard;
    }
}
