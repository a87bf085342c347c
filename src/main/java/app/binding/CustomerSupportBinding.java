/*
 * Binds an already inflated customer support layout, a RelativeLayout holding a title, a
 * description, a call text and an image, to typed fields. Only bind creates instances. It looks up
 * the four children by their customerSupport IDs in a fixed order and throws on the first one it
 * cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class CustomerSupportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView callTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView titleTextView;

    private CustomerSupportBinding(@NonNull final RelativeLayout root, @NonNull final TextView callTextView,
                                   @NonNull final TextView descriptionTextView, @NonNull final ImageView img,
                                   @NonNull final TextView titleTextView) {
        this.root = root;
        this.callTextView = callTextView;
        this.descriptionTextView = descriptionTextView;
        this.img = img;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomerSupportBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookup order is call text, description, image, title. If several views are missing, only
        // the first in this order is named in the exception.
        missingId:
        {
            final TextView callTextView = ViewBindings.findChildViewById(rootView, R.id.customerSupportCallTextView);
            if (callTextView == null) {
                id = R.id.customerSupportCallTextView;
                break missingId;
            }
            final TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.customerSupportDescriptionTextView);
            if (descriptionTextView == null) {
                id = R.id.customerSupportDescriptionTextView;
                break missingId;
            }
            final ImageView img = ViewBindings.findChildViewById(rootView, R.id.customerSupportImg);
            if (img == null) {
                id = R.id.customerSupportImg;
                break missingId;
            }
            final TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.customerSupportTitleTextView);
            if (titleTextView == null) {
                id = R.id.customerSupportTitleTextView;
                break missingId;
            }

            // The root is cast to RelativeLayout without a check. A different root type fails with
            // ClassCastException rather than the missing view message.
            return new CustomerSupportBinding((RelativeLayout) rootView, callTextView, descriptionTextView, img, titleTextView);
        }
        // getResourceName turns the numeric ID into its full resource name. For example, a missing
        // image is reported under a name ending in id/customerSupportImg rather than as a bare
        // integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
