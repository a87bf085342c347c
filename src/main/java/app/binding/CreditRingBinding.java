/*
 * Binds a ring layout rooted in a RelativeLayout: arrow, tooltip, logo and lock images, texts for
 * difference, rank, updates, ring minimum and maximum and score, their container layouts, and a
 * SesamePotentialRingView. inflate creates the layout and passes its root to bind. bind looks up
 * sixteen children by ID and returns a binding whose fields are fixed once built. The root is cast
 * partway through the lookups and stored twice, in the private rootView and in the public root
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

public final class CreditRingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Several fields differ from their IDs: arrowImage comes from creditArrowImageView,
     * tooltipImage from creditPotentialTooltip and unionLogoIv from creditUnionLogoImageView.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout differenceLayout;

    @NonNull
    public final TextView differenceText;

    @NonNull
    public final ImageView tooltipImage;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView nextUpdateText;

    @NonNull
    public final TextView updateText;

    @NonNull
    public final LinearLayout updatesParentLayout;

    @NonNull
    public final TextView ringMaxText;

    @NonNull
    public final TextView ringMinText;

    @NonNull
    public final RelativeLayout ringParentLayout;

    @NonNull
    public final SesamePotentialRingView ringView;

    /**
     * root holds the same object that getRoot() returns, because bind passes one cast value for
     * both.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ImageView unionLogoIv;

    @NonNull
    public final ImageView lockImage;

    private CreditRingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
            @NonNull LinearLayout differenceLayout, @NonNull TextView differenceText,
            @NonNull ImageView tooltipImage, @NonNull LinearLayout rankLayout,
            @NonNull TextView rankText, @NonNull TextView nextUpdateText,
            @NonNull TextView updateText, @NonNull LinearLayout updatesParentLayout,
            @NonNull TextView ringMaxText, @NonNull TextView ringMinText,
            @NonNull RelativeLayout ringParentLayout, @NonNull SesamePotentialRingView ringView,
            @NonNull RelativeLayout root, @NonNull TextView scoreText,
            @NonNull ImageView unionLogoIv, @NonNull ImageView lockImage) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.differenceLayout = differenceLayout;
        this.differenceText = differenceText;
        this.tooltipImage = tooltipImage;
        this.rankLayout = rankLayout;
        this.rankText = rankText;
        this.nextUpdateText = nextUpdateText;
        this.updateText = updateText;
        this.updatesParentLayout = updatesParentLayout;
        this.ringMaxText = ringMaxText;
        this.ringMinText = ringMinText;
        this.ringParentLayout = ringParentLayout;
        this.ringView = ringView;
        this.root = root;
        this.scoreText = scoreText;
        this.unionLogoIv = unionLogoIv;
        this.lockImage = lockImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with attachToRoot false, so a non-null parent only supplies layout
     * params. Attaching with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static CreditRingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_credit_ring, parent, false);
        if (attachToParent) {
            // The view is added by hand so that bind gets the inflated root rather than the
            // parent, which the inflater returns when it attaches.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditRingBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            // Lookups run in the written order. The first null ends the block, and later IDs are
            // never checked.
            id = R.id.creditArrowImageView;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.creditDifferenceLayout;
            LinearLayout differenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (differenceLayout == null) {
                break missingId;
            }

            id = R.id.creditDifferenceTextView;
            TextView differenceText = ViewBindings.findChildViewById(rootView, id);
            if (differenceText == null) {
                break missingId;
            }

            id = R.id.creditPotentialTooltip;
            ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
            if (tooltipImage == null) {
                break missingId;
            }

            id = R.id.creditRankLayout;
            LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            id = R.id.creditRankTextView;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.creditReportNextUpdateTextView;
            TextView nextUpdateText = ViewBindings.findChildViewById(rootView, id);
            if (nextUpdateText == null) {
                break missingId;
            }

            id = R.id.creditReportUpdateTextView;
            TextView updateText = ViewBindings.findChildViewById(rootView, id);
            if (updateText == null) {
                break missingId;
            }

            id = R.id.creditReportUpdatesParentLayout;
            LinearLayout updatesParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (updatesParentLayout == null) {
                break missingId;
            }

            id = R.id.creditRingMaxTextView;
            TextView ringMaxText = ViewBindings.findChildViewById(rootView, id);
            if (ringMaxText == null) {
                break missingId;
            }

            id = R.id.creditRingMinTextView;
            TextView ringMinText = ViewBindings.findChildViewById(rootView, id);
            if (ringMinText == null) {
                break missingId;
            }

            id = R.id.creditRingParentLayout;
            RelativeLayout ringParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (ringParentLayout == null) {
                break missingId;
            }

            id = R.id.creditRingView;
            // The generic return is cast to SesamePotentialRingView here, so a view with this ID
            // of another type throws ClassCastException.
            SesamePotentialRingView ringView = ViewBindings.findChildViewById(rootView, id);
            if (ringView == null) {
                break missingId;
            }

            // The cast happens before scoreText, unionLogoIv and lockImage are looked up. A root
            // that is not a RelativeLayout therefore throws ClassCastException even when one of
            // those three is also absent, and their missing-view error is never reached.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.creditScoreTextView;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.creditUnionLogoImageView;
            ImageView unionLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (unionLogoIv == null) {
                break missingId;
            }

            id = R.id.lockImage;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // rootView_ is passed twice, filling both the private rootView and the public root
            // field with one object.
            return new CreditRingBinding(rootView_, arrowImage, differenceLayout,
                    differenceText, tooltipImage, rankLayout, rankText, nextUpdateText,
                    updateText, updatesParentLayout, ringMaxText, ringMinText,
                    ringParentLayout, ringView, rootView_, scoreText, unionLogoIv, lockImage);
        }
        // For example, if lockImage alone is absent, all fifteen earlier lookups and the cast
        // succeed, id holds R.id.lockImage, and its name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
