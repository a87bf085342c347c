/*
 * Holds typed references to the views of the fragment_delete_account layout, so callers reach them
 * as fields instead of repeating lookups. inflate builds the view tree, adds it to a parent if
 * asked, and passes its root to bind. bind finds fourteen required children by ID in a fixed
 * order. It throws a NullPointerException naming the first ID it cannot find; otherwise it hands
 * the root and all children to the private constructor. The holder never changes after that: every
 * field is final and set once, and getRoot returns the same ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private, so instances exist only through bind, either directly or through
 * inflate. That means every field is non-null once an instance exists.
 */
public final class DeleteAccountBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. getRoot's covariant return type lets callers
     * use the root as a ConstraintLayout without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final TextView landingPageBody;

    @NonNull
    public final Button landingPageCta;

    /**
     * landingPageLayout and successPageLayout are both required. bind fails unless the layout
     * contains both containers at the same time, whatever visibility either one has, because
     * lookup by ID ignores visibility.
     */
    @NonNull
    public final ConstraintLayout landingPageLayout;

    @NonNull
    public final TextView landingPageTitle;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView successBody;

    @NonNull
    public final Button successCta;

    @NonNull
    public final ImageView successImage;

    @NonNull
    public final ConstraintLayout successPageLayout;

    @NonNull
    public final TextView successTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the references without checking them. The non-null guarantee comes from bind, which
     * is the only caller.
     */
    private DeleteAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CSAlert csAlert,
            @NonNull CSLoading csLoading,
            @NonNull TextView landingPageBody,
            @NonNull Button landingPageCta,
            @NonNull ConstraintLayout landingPageLayout,
            @NonNull TextView landingPageTitle,
            @NonNull ConstraintLayout mainLayout,
            @NonNull TextView successBody,
            @NonNull Button successCta,
            @NonNull ImageView successImage,
            @NonNull ConstraintLayout successPageLayout,
            @NonNull TextView successTitle,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.landingPageBody = landingPageBody;
        this.landingPageCta = landingPageCta;
        this.landingPageLayout = landingPageLayout;
        this.landingPageTitle = landingPageTitle;
        this.mainLayout = mainLayout;
        this.successBody = successBody;
        this.successCta = successCta;
        this.successImage = successImage;
        this.successPageLayout = successPageLayout;
        this.successTitle = successTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DeleteAccountBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a null result is reported under that view's
        // ID. For example, if appBarLayout is found but csAlert is not, id holds R.id.csAlert when
        // the exception is built, and getResourceName gives a package:type/entry name ending in
        // id/csAlert.
        int id = R.id.appBarLayout;
        // findChildViewById is generic, so this assignment casts its result. A view of another
        // class under this ID throws ClassCastException here, not the NullPointerException below.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.csAlert;
        CSAlert csAlert = ViewBindings.findChildViewById(rootView, R.id.csAlert);
        if (csAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.csLoading;
        CSLoading csLoading = ViewBindings.findChildViewById(rootView, R.id.csLoading);
        if (csLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.landingPageBody;
        TextView landingPageBody = ViewBindings.findChildViewById(rootView, R.id.landingPageBody);
        if (landingPageBody == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.landingPageCta;
        Button landingPageCta = ViewBindings.findChildViewById(rootView, R.id.landingPageCta);
        if (landingPageCta == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.landingPageLayout;
        ConstraintLayout landingPageLayout = ViewBindings.findChildViewById(rootView, R.id.landingPageLayout);
        if (landingPageLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.landingPageTitle;
        TextView landingPageTitle = ViewBindings.findChildViewById(rootView, R.id.landingPageTitle);
        if (landingPageTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mainLayout;
        ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
        if (mainLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.successBody;
        TextView successBody = ViewBindings.findChildViewById(rootView, R.id.successBody);
        if (successBody == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.successCta;
        Button successCta = ViewBindings.findChildViewById(rootView, R.id.successCta);
        if (successCta == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.successImage;
        ImageView successImage = ViewBindings.findChildViewById(rootView, R.id.successImage);
        if (successImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.successPageLayout;
        ConstraintLayout successPageLayout = ViewBindings.findChildViewById(rootView, R.id.successPageLayout);
        if (successPageLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.successTitle;
        TextView successTitle = ViewBindings.findChildViewById(rootView, R.id.successTitle);
        if (successTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        // This last check is inverted: if the toolbar is found, the method returns at once. A null
        // result falls through to the shared throw at the end, where id still holds R.id.toolbar.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            // The cast requires the root passed to bind to be a ConstraintLayout. Any other root
            // class throws ClassCastException, even after all fourteen children were found.
            return new DeleteAccountBinding(
                    (ConstraintLayout) rootView,
                    appBarLayout,
                    csAlert,
                    csLoading,
                    landingPageBody,
                    landingPageCta,
                    landingPageLayout,
                    landingPageTitle,
                    mainLayout,
                    successBody,
                    successCta,
                    successImage,
                    successPageLayout,
                    successTitle,
                    toolbar
            );
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static DeleteAccountBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is the view bind needs. Passing viewGroup still lets LayoutParams for
        // the new root be built from the parent.
        View view = layoutInflater.inflate(R.layout.fragment_delete_account, viewGroup, false);
        // attachToRoot true needs a non-null viewGroup, because addView is called on it directly.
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
