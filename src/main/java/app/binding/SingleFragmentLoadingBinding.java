/*
 * Gives typed access to the activity_single_fragment_loading layout, whose root must be a
 * RelativeLayout. inflate builds the tree, either detached or attached to a parent, and passes the
 * root to bind. bind looks up sixteen views by id below the root in a fixed order. For the
 * layout_drawer_menu view it builds a nested DrawerMenuBinding instead of storing the raw view.
 * The private constructor runs only after every lookup has succeeded, so an instance always
 * carries all sixteen references and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NoItemLimitBottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class SingleFragmentLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView bottomFabAnimation;

    @NonNull
    public final LinearLayout bottomNavigationLayout;

    @NonNull
    public final NoItemLimitBottomNavigationView bottomNavigationView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout fullScreenLayout;

    @NonNull
    public final TextView goalsBadge;

    /**
     * Holds the binding for the included drawer menu rather than the view itself, so its child
     * views are reached through this nested object.
     */
    @NonNull
    public final DrawerMenuBinding layoutDrawerMenu;

    @NonNull
    public final LinearLayout logoutLayout;

    @NonNull
    public final TextView logoutTextView;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final TextView offersBadge;

    @NonNull
    public final LinearLayout versionLayout;

    @NonNull
    public final TextView versionText;

    /**
     * Called only from bind, with every argument already checked, including the nested
     * DrawerMenuBinding.
     */
    private SingleFragmentLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView bottomFabAnimation,
            @NonNull LinearLayout bottomNavigationLayout,
            @NonNull NoItemLimitBottomNavigationView bottomNavigationView,
            @NonNull FrameLayout content, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
            @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout fullScreenLayout,
            @NonNull TextView goalsBadge, @NonNull DrawerMenuBinding layoutDrawerMenu,
            @NonNull LinearLayout logoutLayout, @NonNull TextView logoutTextView,
            @NonNull NavigationView navigationView, @NonNull TextView offersBadge,
            @NonNull LinearLayout versionLayout, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.bottomFabAnimation = bottomFabAnimation;
        this.bottomNavigationLayout = bottomNavigationLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.content = content;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.drawerLayout = drawerLayout;
        this.fullScreenLayout = fullScreenLayout;
        this.goalsBadge = goalsBadge;
        this.layoutDrawerMenu = layoutDrawerMenu;
        this.logoutLayout = logoutLayout;
        this.logoutTextView = logoutTextView;
        this.navigationView = navigationView;
        this.offersBadge = offersBadge;
        this.versionLayout = versionLayout;
        this.versionText = versionText;
    }

    /**
     * Returns the RelativeLayout root that an activity would pass to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, the form used when there is no container,
     * as with an activity's content view.
     */
    @NonNull
    public static SingleFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; passing false defers attaching until
        // bind has checked the tree.
        View root = inflater.inflate(R.layout.activity_single_fragment_loading, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup returns null for an id not found below rootView, and the first null ends the
     * search.
     */
    @NonNull
    public static SingleFragmentLoadingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Breaking out of this labeled block skips the constructor and jumps to the throw, with id
        // still holding the view that failed.
        missingId: {
            // The order here decides which id is reported when more than one view is absent.
            id = R.id.bottom_fab_animation;
            LottieAnimationView bottomFabAnimation = ViewBindings.findChildViewById(rootView, id);
            if (bottomFabAnimation == null) {
                break missingId;
            }

            id = R.id.bottomNavigationLayout;
            LinearLayout bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationLayout == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            NoItemLimitBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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

            // drawerLayout is a descendant of the RelativeLayout root, not the root itself, so it
            // is found by id like the other views.
            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.fullScreenLayout;
            RelativeLayout fullScreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenLayout == null) {
                break missingId;
            }

            id = R.id.goalsBadge;
            TextView goalsBadge = ViewBindings.findChildViewById(rootView, id);
            if (goalsBadge == null) {
                break missingId;
            }

            id = R.id.layout_drawer_menu;
            // Looked up as a plain View because it is the root of an included layout, which is
            // then handed to that layout's own binding.
            View layoutDrawerMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrawerMenu == null) {
                break missingId;
            }
            // The nested bind does its own lookups inside the included view; id is not reassigned
            // here, so any failure it reports comes from DrawerMenuBinding rather than from this
            // method's message.
            DrawerMenuBinding binding_layoutDrawerMenu = DrawerMenuBinding.bind(layoutDrawerMenu);

            id = R.id.logoutLayout;
            LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.logoutTextView;
            TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
            if (logoutTextView == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.offersBadge;
            TextView offersBadge = ViewBindings.findChildViewById(rootView, id);
            if (offersBadge == null) {
                break missingId;
            }

            id = R.id.versionLayout;
            LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
            if (versionLayout == null) {
                break missingId;
            }

            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here, after all the lookups have passed.
            return new SingleFragmentLoadingBinding((RelativeLayout) rootView, bottomFabAnimation,
                    bottomNavigationLayout, bottomNavigationView, content, csAlert, csLoading,
                    drawerLayout, fullScreenLayout, goalsBadge, binding_layoutDrawerMenu,
                    logoutLayout, logoutTextView, navigationView, offersBadge, versionLayout,
                    versionText);
        }
        // getResourceName returns the package:type/entry form, so a missing versionText reads
        // "Missing required view with ID: <package>:id/versionText".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rules out a half-built binding, since every field is declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
