/*
 * Binds the views of the offer review-filter layout: an app bar with a toolbar and two filter
 * groups, each with a text label. inflate inflates the layout unattached, optionally adds it to
 * the parent, then calls bind. bind finds six required children by id in a fixed order and throws
 * a NullPointerException naming the first missing one; otherwise the private constructor stores
 * each view in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FilterItemGroup;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The View binding class for a fragment
 * <p>
 * Used for content of {@code Offer Details Review Filter}
 */
public final class OfferFilterBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind rather than looked up, and exposed only through getRoot.
     */
    private final RelativeLayout root;


    /**
     * View from {@code app/src/main/res/layout/fragment_offerdetails_reviewfilters.xml}
     */
    public final AppBarLayout appBarLayout;



    /**
     * View from {@code app/src/main/res/layout/fragment_offerdetails_reviewfilters.xml}
     */
    public final FilterItemGroup ratingFilterGroup;



    /**
     * View from {@code app/src/main/res/layout/fragment_offerdetails_reviewfilters.xml}
     */
    public final TextView ratingTextView;



    /**
     * View from {@code app/src/main/res/layout/fragment_offerdetails_reviewfilters.xml}
     */
    public final FilterItemGroup sortByFilterGroup;



    /**
     * View from {@code app/src/main/res/layout/fragment_offerdetails_reviewfilters.xml}
     */
    public final TextView sortByTextView;



    /**
     * View from {@code app/src/main/res/layout/fragment_offerdetails_reviewfilters.xml}
     */
    public final Toolbar toolbar;

    /**
     * The rating and sort-by pairs have identical types: two FilterItemGroup and two TextView.
     * Passing them in the wrong order compiles and makes each field refer to the other filter's
     * view.
     */
    private OfferFilterBinding(
            RelativeLayout root,
            AppBarLayout appBarLayout,
            FilterItemGroup ratingFilterGroup,
            TextView ratingTextView,
            FilterItemGroup sortByFilterGroup,
            TextView sortByTextView,
            Toolbar toolbar
    ) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.ratingFilterGroup = ratingFilterGroup;
        this.ratingTextView = ratingTextView;
        this.sortByFilterGroup = sortByFilterGroup;
        this.sortByTextView = sortByTextView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root view of this binding object.
     *
     * @return the root view
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OfferFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the absent view,
        // skipping the constructor. For example, a missing sortByTextView stops the code before
        // the toolbar is ever searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ratingFilterGroup;
            FilterItemGroup ratingFilterGroup = ViewBindings.findChildViewById(rootView, id);
            if (ratingFilterGroup == null) {
                break missingId;
            }

            id = R.id.ratingTextView;
            TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
            if (ratingTextView == null) {
                break missingId;
            }

            id = R.id.sortByFilterGroup;
            FilterItemGroup sortByFilterGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortByFilterGroup == null) {
                break missingId;
            }

            id = R.id.sortByTextView;
            TextView sortByTextView = ViewBindings.findChildViewById(rootView, id);
            if (sortByTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here.
            return new OfferFilterBinding((RelativeLayout) rootView, appBarLayout, ratingFilterGroup,
                    ratingTextView, sortByFilterGroup, sortByTextView, toolbar);
        }
        // The integer id becomes its full resource name, so the exception message names the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OfferFilterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the inflater only borrows parent for layout params; attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.fragment_offerdetails_reviewfilters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
