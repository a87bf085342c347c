/*
 * Binds the fragment_direct_deposit layout, whose ConstraintLayout root holds a TabLayout, a
 * toolbar and a ViewPager2. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id and either returns a binding holding all three or throws on the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.google.android.material.tabs.TabLayout;

public final class DirectDepositBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CashToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private DirectDepositBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull CashToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DirectDepositBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw with id still set to the failed lookup. For example, if tabLayout
        // is found but toolbar is not, the message names the toolbar id.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            return new DirectDepositBinding((ConstraintLayout) rootView, tabLayout, toolbar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DirectDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use it for the root's layout
        // parameters without adding the root. When attachToParent is true the root is added by
        // hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_direct_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
