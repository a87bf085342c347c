/*
 * Binds the fragment_mortgage_about layout, a ConstraintLayout root holding a FooterView and a
 * RecyclerView, to typed fields. inflate builds the tree and passes the root to bind. bind looks
 * up both children by ID and throws a NullPointerException naming the first one that is missing.
 * Otherwise it returns a holder that never changes, and getRoot gives back the root it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public final class MortgageAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.footerViewLayout, an ID that does not match the field name.
     */
    @NonNull
    public final FooterView footerView;

    /**
     * Bound from R.id.mortgageAboutRecyclerView, so searching the layout for the field name will
     * not find it.
     */
    @NonNull
    public final RecyclerView aboutRecyclerView;

    private MortgageAboutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FooterView footerView,
            @NonNull RecyclerView aboutRecyclerView
    ) {
        this.rootView = rootView;
        this.footerView = footerView;
        this.aboutRecyclerView = aboutRecyclerView;
    }

    @NonNull
    public static MortgageAboutBinding bind(@NonNull View rootView) {
        int id = R.id.footerViewLayout;
        FooterView footerView = ViewBindings.findChildViewById(rootView, R.id.footerViewLayout);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mortgageAboutRecyclerView;
        RecyclerView aboutRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mortgageAboutRecyclerView);
        // A null result skips the return and reaches the throw below, with id still set to
        // R.id.mortgageAboutRecyclerView.
        if (aboutRecyclerView != null) {
            return new MortgageAboutBinding((ConstraintLayout) rootView, footerView, aboutRecyclerView);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static MortgageAboutBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        View view = layoutInflater.inflate(R.layout.fragment_mortgage_about, viewGroup, false);
        // A true attachToRoot needs a non-null viewGroup, because addView is called on it.
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
