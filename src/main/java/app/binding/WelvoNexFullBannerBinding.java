/*
 * Gives typed access to the fragment_welvonex_fullbanner layout. inflate builds the tree, and bind
 * stores its RelativeLayout root together with two TextViews, a LinearLayout and a RecyclerView in
 * final fields. bind refuses with a NullPointerException if any of them is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * ViewBinding for <code>fragment_welvonex_fullbanner.xml</code> layout.
 */
public final class WelvoNexFullBannerBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same object bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final LinearLayout checksContainerLayout;

    /**
     * Filled from R.id.checksRecycleView. Renaming that ID means changing the lookup in bind as
     * well.
     */
    @NonNull
    public final RecyclerView checksRecycleView;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * Parameter order mirrors bind's lookups. The two TextView parameters could be swapped without
     * a compile error, which would store each text view under the other's name.
     */
    private WelvoNexFullBannerBinding(@NonNull RelativeLayout root,
            @NonNull TextView bodyTextView, @NonNull LinearLayout checksContainerLayout,
            @NonNull RecyclerView checksRecycleView, @NonNull TextView descriptionTextView) {
        this.root = root;
        this.bodyTextView = bodyTextView;
        this.checksContainerLayout = checksContainerLayout;
        this.checksRecycleView = checksRecycleView;
        this.descriptionTextView = descriptionTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Binds fragment_welvonex_fullbanner. Four children are required, checked in field order.
     * The exception names the first missing one.
     */
    @NonNull
    public static WelvoNexFullBannerBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(view, id);
            if (bodyTextView != null) {
                id = R.id.checksContainerLayout;
                LinearLayout checksContainerLayout = ViewBindings.findChildViewById(view, id);
                if (checksContainerLayout != null) {
                    id = R.id.checksRecycleView;
                    RecyclerView checksRecycleView = ViewBindings.findChildViewById(view, id);
                    if (checksRecycleView != null) {
                        id = R.id.descriptionTextView;
                        TextView descriptionTextView = ViewBindings.findChildViewById(view, id);
                        if (descriptionTextView != null) {
                            // Casts view itself, so bind must receive the RelativeLayout root, not
                            // a container around it.
                            return new WelvoNexFullBannerBinding((RelativeLayout) view, bodyTextView, checksContainerLayout, checksRecycleView, descriptionTextView);
                        }
                    }
                }
            }
        }
        // Example: if checksRecycleView is absent, the first two checks pass, id stays at
        // R.id.checksRecycleView, and that ID's resource name appears in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WelvoNexFullBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind's cast. The root is
        // added to parent by hand only when attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_welvonex_fullbanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
