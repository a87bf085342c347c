/*
 * View binding for the my-orders screen. inflate builds the fragment_my_orders tree unattached,
 * optionally adds it to parent, and hands the root to bind. bind resolves each required child by
 * id in a fixed order, then either builds the binding from all six views or throws naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding class for layout fragment_my_orders.xml
 */
public final class MyOrdersBinding implements ViewBinding {
    /**
     * bind casts rootView to ConstraintLayout, so binding a tree with another root type throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final NotificationView notificationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private MyOrdersBinding(@NonNull ConstraintLayout root,
            @NonNull AppBarLayout appBarLayout, @NonNull CSAlert csAlert,
            @NonNull CSLoading csLoading, @NonNull NotificationView notificationView,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.notificationView = notificationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root rather than parent.
        // Attaching is done by addView instead, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrdersBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, with csLoading and toolbar both absent, the block exits at csLoading and
        // the message names it, not toolbar.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches beneath rootView's children, so the root's own id is
            // never matched here.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.csAlert;
            CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
            if (csAlert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
            if (csLoading == null) {
                break missingId;
            }

            id = R.id.notificationView;
            NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new MyOrdersBinding((ConstraintLayout) rootView, appBarLayout, csAlert,
                    csLoading, notificationView, recyclerView, toolbar);
        }
        // getResourceName gives the full package:type/entry name of the id, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
