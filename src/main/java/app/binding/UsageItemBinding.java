/*
 * Gives typed access to the four children of a usage row with a LinearLayout root: an amount, an
 * icon, a usage label and a title. bind, the only way to build one, searches the inflated view for
 * each child by ID. It throws a NullPointerException with the resource name of the first ID it
 * cannot find.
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

/**
 * Binding class that provides a direct reference to views in the layout.
 */
public final class UsageItemBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * Filled from the view with ID amountTv; the other fields map to iconIv, newUsageTv and
     * titleTv in that order.
     */
    public final TextView amountTextView;

    public final ImageView iconImage;

    public final TextView usageTextView;

    public final TextView titleTextView;

    private UsageItemBinding(LinearLayout root, TextView amountTextView, ImageView iconImage,
            TextView usageTextView, TextView titleTextView) {
        this.root = root;
        this.amountTextView = amountTextView;
        this.iconImage = iconImage;
        this.usageTextView = usageTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UsageItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.amountTv;
            TextView amountTextView = ViewBindings.findChildViewById(view, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.iconIv;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.newUsageTv;
            TextView usageTextView = ViewBindings.findChildViewById(view, id);
            if (usageTextView == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new UsageItemBinding((LinearLayout) view, amountTextView, iconImage,
                    usageTextView, titleTextView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
