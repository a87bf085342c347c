/*
 * Wraps an inflated click-apply card layout so its child views can be reached as typed fields,
 * without repeated view lookups. Callers either call inflate, which inflates the layout and then
 * calls bind, or call bind directly on a view they already inflated. bind looks up eight
 * descendants by id in a fixed order and stops at the first one that is missing, throwing an
 * exception that names it. The root view is not looked up at all; it is cast and stored twice, as
 * the private root and as the public contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

public final class ClickApplyCardBinding implements ViewBinding {
    /**
     * Holds the same instance as contentLayout, because bind passes the root view in both
     * constructor slots, so getRoot and contentLayout always return one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdvertiserDisclosureView advertiserDisclosureView;

    /**
     * Found as a descendant of the root, so it is a different view from contentLayout, which is
     * the root itself.
     */
    @NonNull
    public final LinearLayout clickApplyCardLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView clickApplyRecyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView recommendationTitle;

    @NonNull
    public final TextView recommendationTextView;

    @NonNull
    public final TextView seeMoreTextView;

    @NonNull
    public final LinearLayout textsLayout;

    private ClickApplyCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull AdvertiserDisclosureView advertiserDisclosureView,
            @NonNull LinearLayout clickApplyCardLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView clickApplyRecyclerView,
            @NonNull View divider,
            @NonNull TextView recommendationTitle,
            @NonNull TextView recommendationTextView,
            @NonNull TextView seeMoreTextView,
            @NonNull LinearLayout textsLayout
    ) {
        this.rootView = rootView;
        this.advertiserDisclosureView = advertiserDisclosureView;
        this.clickApplyCardLayout = clickApplyCardLayout;
        this.contentLayout = contentLayout;
        this.clickApplyRecyclerView = clickApplyRecyclerView;
        this.divider = divider;
        this.recommendationTitle = recommendationTitle;
        this.recommendationTextView = recommendationTextView;
        this.seeMoreTextView = seeMoreTextView;
        this.textsLayout = textsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClickApplyCardBinding bind(@NonNull View view) {
        // viewId is set before each lookup so that, when a lookup returns null, the exception
        // below names the view being sought at that moment rather than an earlier one.
        int viewId = R.id.advertiserDisclosureView;
        AdvertiserDisclosureView advertiserDisclosureView = ViewBindings.findChildViewById(
                view,
                R.id.advertiserDisclosureView
        );
        if (advertiserDisclosureView != null) {
            viewId = R.id.clickApplyCardLayout;
            LinearLayout clickApplyCardLayout = ViewBindings.findChildViewById(view, R.id.clickApplyCardLayout);
            if (clickApplyCardLayout != null) {
                // The root itself becomes contentLayout; if the layout's root is not a
                // LinearLayout this cast throws ClassCastException rather than the missing-view
                // exception.
                LinearLayout contentLayout = (LinearLayout) view;
                viewId = R.id.clickApplyRecyclerView;
                RecyclerView clickApplyRecyclerView = ViewBindings.findChildViewById(view, R.id.clickApplyRecyclerView);
                if (clickApplyRecyclerView != null) {
                    viewId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, R.id.divider);
                    if (divider != null) {
                        viewId = R.id.reccomendationTitle;
                        TextView recommendationTitle = ViewBindings.findChildViewById(view, R.id.reccomendationTitle);
                        if (recommendationTitle != null) {
                            viewId = R.id.recommendationTextView;
                            TextView recommendationTextView = ViewBindings.findChildViewById(
                                    view,
                                    R.id.recommendationTextView
                            );
                            if (recommendationTextView != null) {
                                viewId = R.id.seeMoreTextView;
                                TextView seeMoreTextView = ViewBindings.findChildViewById(view, R.id.seeMoreTextView);
                                if (seeMoreTextView != null) {
                                    viewId = R.id.texstsLayout;
                                    LinearLayout textsLayout = ViewBindings.findChildViewById(view, R.id.texstsLayout);
                                    if (textsLayout != null) {
                                        // The root is passed twice on purpose, once as rootView
                                        // and once as contentLayout.
                                        return new ClickApplyCardBinding(
                                                contentLayout,
                                                advertiserDisclosureView,
                                                clickApplyCardLayout,
                                                contentLayout,
                                                clickApplyRecyclerView,
                                                divider,
                                                recommendationTitle,
                                                recommendationTextView,
                                                seeMoreTextView,
                                                textsLayout
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if every view before divider
        // is present but divider is absent, viewId still holds R.id.divider, so the message ends
        // with divider's full resource name and the views after it are never searched.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId))
        );
    }

    @NonNull
    public static ClickApplyCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToParent false lets the inflater take layout params from
        // parent without adding the view; the view is added below only when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.view_clickapply_mycreditdebt, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child throws only after the root is
        // already inside parent.
        return bind(root);
    }
}
