/*
 * Gives typed access to the views of the fragment_atomic_direct_deposit_tab layout, whose root
 * must be a FrameLayout. inflate builds the view tree from that layout, adds it to a parent if
 * asked, and passes the root to bind. bind looks up seventeen child views by id in a fixed order
 * and stops at the first one it cannot find. Only bind calls the private constructor, so every
 * instance holds the root plus all seventeen views, and these final references never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NotificationView;

/**
 * Either entry point ends in the same checks: inflate for a new tree, or bind for a tree that is
 * already inflated, such as a fragment's existing view.
 */
public final class AtomicDirectDepositTabBinding implements ViewBinding {
    /**
     * The tree's top view, kept private and exposed through getRoot; bind casts it to FrameLayout,
     * so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CSButton btnSetupDirectDeposit;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final ConstraintLayout defaultLayout;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final NotificationView notificationView;

    @NonNull
    public final TextView tvDdLegalOne;

    @NonNull
    public final TextView tvDdLegalThree;

    @NonNull
    public final TextView tvDdLegalTwo;

    @NonNull
    public final TextView tvDdPartner;

    @NonNull
    public final TextView tvPointOne;

    @NonNull
    public final TextView tvPointOneEmoji;

    @NonNull
    public final TextView tvPointThree;

    @NonNull
    public final TextView tvPointThreeEmoji;

    @NonNull
    public final TextView tvPointTwo;

    @NonNull
    public final TextView tvPointTwoEmoji;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after every argument has been checked for
     * null.
     */
    private AtomicDirectDepositTabBinding(@NonNull FrameLayout rootView,
            @NonNull CSButton btnSetupDirectDeposit, @NonNull CSAlert csAlert,
            @NonNull CSLoading csLoading, @NonNull ConstraintLayout defaultLayout,
            @NonNull ImageView ivImage, @NonNull NotificationView notificationView,
            @NonNull TextView tvDdLegalOne, @NonNull TextView tvDdLegalThree,
            @NonNull TextView tvDdLegalTwo, @NonNull TextView tvDdPartner,
            @NonNull TextView tvPointOne, @NonNull TextView tvPointOneEmoji,
            @NonNull TextView tvPointThree, @NonNull TextView tvPointThreeEmoji,
            @NonNull TextView tvPointTwo, @NonNull TextView tvPointTwoEmoji,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSetupDirectDeposit = btnSetupDirectDeposit;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.defaultLayout = defaultLayout;
        this.ivImage = ivImage;
        this.notificationView = notificationView;
        this.tvDdLegalOne = tvDdLegalOne;
        this.tvDdLegalThree = tvDdLegalThree;
        this.tvDdLegalTwo = tvDdLegalTwo;
        this.tvDdPartner = tvDdPartner;
        this.tvPointOne = tvPointOne;
        this.tvPointOneEmoji = tvPointOneEmoji;
        this.tvPointThree = tvPointThree;
        this.tvPointThreeEmoji = tvPointThreeEmoji;
        this.tvPointTwo = tvPointTwo;
        this.tvPointTwoEmoji = tvPointTwoEmoji;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtomicDirectDepositTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params for that parent,
        // while false keeps the view detached until bind's checks have run.
        View root = inflater.inflate(R.layout.fragment_atomic_direct_deposit_tab, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than
     * matching rootView itself, and returns null for a missing id.
     */
    @NonNull
    public static AtomicDirectDepositTabBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the throw with id still set to the view that was missing.
        missingId: {
            // Lookups follow the field order, so when several views are absent the error names the
            // first one in this sequence.
            id = R.id.btn_setup_direct_deposit;
            CSButton btnSetupDirectDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnSetupDirectDeposit == null) {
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

            id = R.id.defaultLayout;
            ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.notificationView;
            NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }

            id = R.id.tv_dd_legal_one;
            TextView tvDdLegalOne = ViewBindings.findChildViewById(rootView, id);
            if (tvDdLegalOne == null) {
                break missingId;
            }

            id = R.id.tv_dd_legal_three;
            TextView tvDdLegalThree = ViewBindings.findChildViewById(rootView, id);
            if (tvDdLegalThree == null) {
                break missingId;
            }

            id = R.id.tv_dd_legal_two;
            TextView tvDdLegalTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvDdLegalTwo == null) {
                break missingId;
            }

            id = R.id.tv_dd_partner;
            TextView tvDdPartner = ViewBindings.findChildViewById(rootView, id);
            if (tvDdPartner == null) {
                break missingId;
            }

            id = R.id.tv_point_one;
            TextView tvPointOne = ViewBindings.findChildViewById(rootView, id);
            if (tvPointOne == null) {
                break missingId;
            }

            id = R.id.tv_point_one_emoji;
            TextView tvPointOneEmoji = ViewBindings.findChildViewById(rootView, id);
            if (tvPointOneEmoji == null) {
                break missingId;
            }

            id = R.id.tv_point_three;
            TextView tvPointThree = ViewBindings.findChildViewById(rootView, id);
            if (tvPointThree == null) {
                break missingId;
            }

            id = R.id.tv_point_three_emoji;
            TextView tvPointThreeEmoji = ViewBindings.findChildViewById(rootView, id);
            if (tvPointThreeEmoji == null) {
                break missingId;
            }

            id = R.id.tv_point_two;
            TextView tvPointTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTwo == null) {
                break missingId;
            }

            id = R.id.tv_point_two_emoji;
            TextView tvPointTwoEmoji = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTwoEmoji == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded, so every constructor argument is
            // non-null.
            return new AtomicDirectDepositTabBinding((FrameLayout) rootView, btnSetupDirectDeposit,
                    csAlert, csLoading, defaultLayout, ivImage, notificationView, tvDdLegalOne,
                    tvDdLegalThree, tvDdLegalTwo, tvDdPartner, tvPointOne, tvPointOneEmoji,
                    tvPointThree, tvPointThreeEmoji, tvPointTwo, tvPointTwoEmoji, tvTitle);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_dd_partner produces
        // "Missing required view with ID: <package>:id/tv_dd_partner".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown rather than returning a partial binding, since every
        // field is declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
