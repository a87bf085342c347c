/*
 * Binds a ConstraintLayout-rooted bottom drawer layout to a nested BottomDrawerBinding and a
 * nested TileGridBinding, built from its child views, plus a plain cash drawer view. bind first
 * finds and binds the drawer child, then casts the root, then finds the cash drawer and tile grid.
 * It constructs the instance only when all of them are present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BottomDrawerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomDrawerBinding bottomDrawerView;
    
    /**
     * Same object as the root: bind passes the cast root for both constructor arguments.
     */
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View cashDrawer;
    @NonNull
    public final TileGridBinding tileGrid;

    private BottomDrawerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BottomDrawerBinding bottomDrawerView, @NonNull ConstraintLayout constraintLayout, @NonNull View cashDrawer, @NonNull TileGridBinding tileGrid) {
        this.rootView = rootView;
        this.cashDrawer = cashDrawer;
        this.tileGrid = tileGrid;
        this.bottomDrawerView = bottomDrawerView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomDrawerLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.bottom_drawer_view;
        View bottomDrawerView = ViewBindings.findChildViewById(rootView, id);
        if(bottomDrawerView != null) {
            BottomDrawerBinding bottomDrawerBinding = BottomDrawerBinding.bind(bottomDrawerView);
            ConstraintLayout layout = (ConstraintLayout)rootView;
            id = R.id.cashDrawer;
            View cashDrawer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tileGrid;
            View tileGrid = ViewBindings.findChildViewById(rootView, id);
            // Both remaining lookups run before either is checked, so id already holds
            // R.id.tileGrid here. The conditional reports R.id.cashDrawer when that view is absent
            // and R.id.tileGrid otherwise.
            if (cashDrawer == null || tileGrid == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cashDrawer == null ? R.id.cashDrawer : id)));
            }
            return new BottomDrawerLayoutBinding(layout, bottomDrawerBinding, layout, cashDrawer, TileGridBinding.bind(tileGrid));
        }

        // Reached only when the drawer child is missing, while id still holds
        // R.id.bottom_drawer_view.
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
