/*
 * Gives typed access to the single banner TextView inside the FrameLayout root of
 * view_alert_notification_banner. inflate builds the layout unattached, adds it to the parent on
 * request and binds it. bind alone can be used on a root inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * The type Banner text binding.
 */
public final class BannerTextBinding implements ViewBinding {
    /**
     * The Banner text.
     */
    @NonNull
    public final TextView bannerText;

    private final FrameLayout rootFrame;

    private BannerTextBinding(@NonNull FrameLayout rootFrame,
                              @NonNull TextView bannerText) {
        this.rootFrame = rootFrame;
        this.bannerText = bannerText;
    }

    @NonNull
    public static BannerTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only required child. If it is absent, the break skips construction and
            // the exception reports this id's resource name.
            id = R.id.bannerText;
            TextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a FrameLayout.
            return new BannerTextBinding((FrameLayout) rootView, bannerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BannerTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only to build layout params; attachment happens below, so bind gets the
        // banner root and not the parent.
        View root = inflater.inflate(R.layout.view_alert_notification_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
