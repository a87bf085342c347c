/*
 * Binds the fragment_id_protection_details layout. It has a ConstraintLayout root holding an app
 * bar and toolbar, text and image views for an alert, previous and next image buttons, CSAlert and
 * CSLoading views, header and footer blocks, and a LinearLayout container. inflate builds the tree
 * and passes the root to bind, which resolves every child by id in a fixed sequence. bind either
 * returns a binding holding all seventeen views or throws naming the first absent id; the private
 * constructor only copies its arguments into the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class IdProtectionDetailsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alertCategory;

    @NonNull
    public final TextView alertDescription;

    @NonNull
    public final ImageView alertImage;

    @NonNull
    public final TextView alertReportedDate;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView buttonNext;

    @NonNull
    public final ImageView buttonPrevious;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final ConstraintLayout footerAlertView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView idAlertFooterBody;

    @NonNull
    public final Button idAlertFooterButton;

    @NonNull
    public final TextView idAlertFooterTitle;

    @NonNull
    public final LinearLayout notificationDetailsContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button viewAllButton;

    /**
     * Arguments are positional and many share a type: five TextViews, three ImageViews, two
     * ConstraintLayouts and two Buttons. Swapping two of the same type still compiles but wires
     * the wrong view. The order here matches both the field order and the call in bind.
     */
    private IdProtectionDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alertCategory, @NonNull TextView alertDescription,
            @NonNull ImageView alertImage, @NonNull TextView alertReportedDate,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView buttonNext,
            @NonNull ImageView buttonPrevious, @NonNull CSAlert csAlert,
            @NonNull CSLoading csLoading, @NonNull ConstraintLayout footerAlertView,
            @NonNull ConstraintLayout headerLayout, @NonNull TextView idAlertFooterBody,
            @NonNull Button idAlertFooterButton, @NonNull TextView idAlertFooterTitle,
            @NonNull LinearLayout notificationDetailsContainer, @NonNull Toolbar toolbar,
            @NonNull Button viewAllButton) {
        this.rootView = rootView;
        this.alertCategory = alertCategory;
        this.alertDescription = alertDescription;
        this.alertImage = alertImage;
        this.alertReportedDate = alertReportedDate;
        this.appBarLayout = appBarLayout;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.footerAlertView = footerAlertView;
        this.headerLayout = headerLayout;
        this.idAlertFooterBody = idAlertFooterBody;
        this.idAlertFooterButton = idAlertFooterButton;
        this.idAlertFooterTitle = idAlertFooterTitle;
        this.notificationDetailsContainer = notificationDetailsContainer;
        this.toolbar = toolbar;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdProtectionDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookups run in the same order as the constructor parameters, and the first null breaks
        // out with id pointing at that view, so only one missing view is ever reported. For
        // example, if both csAlert and toolbar are absent, the exception names csAlert and the
        // toolbar check never runs.
        missingId: {
            id = R.id.alertCategory;
            TextView alertCategory = ViewBindings.findChildViewById(rootView, id);
            if (alertCategory == null) {
                break missingId;
            }

            id = R.id.alertDescription;
            TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
            if (alertDescription == null) {
                break missingId;
            }

            // The only lookup whose id differs from its field name: the field is alertImage but
            // the layout id is alertImageView, so search the layout for the id, not the field
            // name.
            id = R.id.alertImageView;
            ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
            if (alertImage == null) {
                break missingId;
            }

            id = R.id.alertReportedDate;
            TextView alertReportedDate = ViewBindings.findChildViewById(rootView, id);
            if (alertReportedDate == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.buttonPrevious;
            ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrevious == null) {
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

            id = R.id.footerAlertView;
            ConstraintLayout footerAlertView = ViewBindings.findChildViewById(rootView, id);
            if (footerAlertView == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.idAlertFooterBody;
            TextView idAlertFooterBody = ViewBindings.findChildViewById(rootView, id);
            if (idAlertFooterBody == null) {
                break missingId;
            }

            id = R.id.idAlertFooterButton;
            Button idAlertFooterButton = ViewBindings.findChildViewById(rootView, id);
            if (idAlertFooterButton == null) {
                break missingId;
            }

            id = R.id.idAlertFooterTitle;
            TextView idAlertFooterTitle = ViewBindings.findChildViewById(rootView, id);
            if (idAlertFooterTitle == null) {
                break missingId;
            }

            id = R.id.notificationDetailsContainer;
            LinearLayout notificationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewAllButton;
            Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds. The root cast comes last, so a root of the
            // wrong type surfaces as ClassCastException rather than as the missing-view message.
            return new IdProtectionDetailsBinding((ConstraintLayout) rootView, alertCategory,
                    alertDescription, alertImage, alertReportedDate, appBarLayout, buttonNext,
                    buttonPrevious, csAlert, csLoading, footerAlertView, headerLayout,
                    idAlertFooterBody, idAlertFooterButton, idAlertFooterTitle,
                    notificationDetailsContainer, toolbar, viewAllButton);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IdProtectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout parameters. When
        // attachToParent is true the root is added by hand before bind runs, so parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_id_protection_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
