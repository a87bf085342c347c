package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.IconLabelHorizontalView;

/**
 * Binding for an offer card whose root is a LinearLayout. All eight children are required,
 * including the two IconLabelHorizontalView rows.
 */
public final class OfferCardBinding3 implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout activeView;

    public final LinearLayout offerDistanceContainer;

    public final ImageView offerDistanceIv;

    public final TextView offerDistanceTv;

    public final IconLabelHorizontalView offerDurationTv;

    public final ImageView offerIconIv;

    public final IconLabelHorizontalView offerShortDescriptionTv;

    public final TextView offerTitleTv;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private OfferCardBinding3(@NonNull LinearLayout rootView, @NonNull RelativeLayout activeView, @NonNull LinearLayout offerDistanceContainer, @NonNull ImageView offerDistanceIv, @NonNull TextView offerDistanceTv, @NonNull IconLabelHorizontalView offerDurationTv, @NonNull ImageView offerIconIv, @NonNull IconLabelHorizontalView offerShortDescriptionTv, @NonNull TextView offerTitleTv) {
        this.rootView = rootView;
        this.activeView = activeView;
        this.offerDistanceContainer = offerDistanceContainer;
        this.offerDistanceIv = offerDistanceIv;
        this.offerDistanceTv = offerDistanceTv;
        this.offerDurationTv = offerDurationTv;
        this.offerIconIv = offerIconIv;
        this.offerShortDescriptionTv = offerShortDescriptionTv;
        this.offerTitleTv = offerTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates an instance of this ViewBinding for an already-inflated view.
     *
     * <p>This method throws a NullPointerException if the provided view is missing any required view.
     *
     * @param rootView The already-inflated view hierarchy.
     * @return A successfully-bound instance of this ViewBinding.
     */
    @NonNull
    public static OfferCardBinding3 bind(@NonNull View rootView) {
        // id is reassigned before each lookup. On a null result it still names the missing view
        // for the exception. The order is fixed, so an earlier missing view hides any later ones.
        int id = R.id.activeView;
        RelativeLayout activeView = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
        if(activeView != null) {
            id = R.id.offerDistanceContainer;
            LinearLayout offerDistanceContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if(offerDistanceContainer != null) {
                id = R.id.offerDistanceIv;
                ImageView offerDistanceIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if(offerDistanceIv != null) {
                    id = R.id.offerDistanceTv;
                    TextView offerDistanceTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if(offerDistanceTv != null) {
                        id = R.id.offerDurationTv;
                        // Found by id, then cast. A view with this id but another class throws
                        // ClassCastException, not the missing-view exception.
                        IconLabelHorizontalView offerDurationTv = (IconLabelHorizontalView)ViewBindings.findChildViewById(rootView, id);
                        if(offerDurationTv != null) {
                            id = R.id.offerIconIv;
                            ImageView offerIconIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
                            if(offerIconIv != null) {
                                id = R.id.offerShortDescriptionTv;
                                IconLabelHorizontalView offerShortDescriptionTv = (IconLabelHorizontalView)ViewBindings.findChildViewById(rootView, id);
                                if(offerShortDescriptionTv != null) {
                                    id = R.id.offerTitleTv;
                                    TextView offerTitleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if(offerTitleTv != null) {
                                        // The root must be a LinearLayout. The cast runs only
                                        // after every child lookup succeeded.
                                        return new OfferCardBinding3((LinearLayout)rootView, activeView, offerDistanceContainer, offerDistanceIv, offerDistanceTv, offerDurationTv, offerIconIv, offerShortDescriptionTv, offerTitleTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException if id has no name, and that replaces
        // this exception.
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
