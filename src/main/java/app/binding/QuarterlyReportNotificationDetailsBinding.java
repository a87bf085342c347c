/*
 * View binding for the quarterly report notification details screen, rooted in a ScrollView.
 * inflate creates the fragment_quarterly_report_notification_details tree without attaching it and
 * adds it to parent on request. bind then looks up five required children by id in a fixed order
 * and returns the binding or throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.TitleSubtitleModule;

/**
 * Binding class for layout fragment_quarterly_report_notification_details.xml
 */
public final class QuarterlyReportNotificationDetailsBinding implements ViewBinding {
    /**
     * bind casts rootView to ScrollView, so the layout's root must be a ScrollView or binding
     * throws ClassCastException.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ImageView artImage;

    @NonNull
    public final TextView brandLogoReportedOn;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final TitleSubtitleModule mainTitle;

    @NonNull
    public final Toolbar toolbar;

    private QuarterlyReportNotificationDetailsBinding(@NonNull ScrollView root,
            @NonNull ImageView artImage, @NonNull TextView brandLogoReportedOn,
            @NonNull TextView ctaText, @NonNull TitleSubtitleModule mainTitle,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.artImage = artImage;
        this.brandLogoReportedOn = brandLogoReportedOn;
        this.ctaText = ctaText;
        this.mainTitle = mainTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static QuarterlyReportNotificationDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout's own root for bind. parent still supplies
        // the root's layout params, and it must be non-null when attachToParent is true because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_quarterly_report_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuarterlyReportNotificationDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, with artImage present but ctaText and toolbar absent, the block exits at
        // ctaText and only that id is reported.
        missingId: {
            id = R.id.artImage;
            // The typed local gets its class by generic inference, so a view of a different class
            // under artImage's id throws ClassCastException here rather than returning null.
            ImageView artImage = ViewBindings.findChildViewById(rootView, id);
            if (artImage == null) {
                break missingId;
            }

            id = R.id.brandLogoReportedOn;
            TextView brandLogoReportedOn = ViewBindings.findChildViewById(rootView, id);
            if (brandLogoReportedOn == null) {
                break missingId;
            }

            id = R.id.ctaText;
            TextView ctaText = ViewBindings.findChildViewById(rootView, id);
            if (ctaText == null) {
                break missingId;
            }

            id = R.id.mainTitle;
            TitleSubtitleModule mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new QuarterlyReportNotificationDetailsBinding((ScrollView) rootView, artImage,
                    brandLogoReportedOn, ctaText, mainTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
