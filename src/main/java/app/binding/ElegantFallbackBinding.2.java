package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * View binding for the view_elegant_fallback layout.
 */
public final class ElegantFallbackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    private ElegantFallbackBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true. The root is added only after inflation,
     * so bind receives the inflated root rather than parent.
     */
    @NonNull
    public static ElegantFallbackBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_elegant_fallback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root with a descendant whose ID is elegantFallbackTitle. The root's own
     * ID is not searched.
     */
    @NonNull
    public static ElegantFallbackBinding bind(@NonNull View rootView) {
        int id;
        missingElements:
        {
            id = R.id.elegantFallbackTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingElements;
            }

            return new ElegantFallbackBinding((LinearLayout) rootView, titleText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
