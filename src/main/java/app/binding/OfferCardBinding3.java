/*
 * Binds an offer card rooted at a LinearLayout to eight child views: an activation badge, a
 * distance row with its icon and text, an offer-end label, an icon, a cash-back label and a
 * merchant name. bind looks up each one by id in a fixed nested order and builds the instance only
 * when all eight are present. Several field names differ from the resource ids they come from,
 * which matters when reading the exception message.
 */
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

public final class OfferCardBinding3 implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.activeView; the missing-view message reports that id name, not the field
     * name.
     */
    public final RelativeLayout activatedBadge;

    /**
     * Comes from R.id.offerDistanceContainer; distanceTv likewise comes from R.id.offerDistanceTv.
     */
    public final LinearLayout distanceContainer;

    public final ImageView offerDistanceIv;

    public final TextView distanceTv;

    /**
     * Comes from R.id.offerDurationTv, although its type is IconLabelHorizontalView rather than
     * TextView.
     */
    public final IconLabelHorizontalView offerEndsView;

    public final ImageView offerIconIv;

    /**
     * Comes from R.id.offerShortDescriptionTv.
     */
    public final IconLabelHorizontalView cashBackView;

    /**
     * Comes from R.id.offerTitleTv.
     */
    public final TextView merchantNameTv;

    private OfferCardBinding3(@NonNull LinearLayout rootView, @NonNull RelativeLayout activatedBadge, @NonNull LinearLayout distanceContainer, @NonNull ImageView offerDistanceIv, @NonNull TextView distanceTv, @NonNull IconLabelHorizontalView offerEndsView, @NonNull ImageView offerIconIv, @NonNull IconLabelHorizontalView cashBackView, @NonNull TextView merchantNameTv) {
        this.rootView = rootView;
        this.activatedBadge = activatedBadge;
        this.distanceContainer = distanceContainer;
        this.offerDistanceIv = offerDistanceIv;
        this.distanceTv = distanceTv;
        this.offerEndsView = offerEndsView;
        this.offerIconIv = offerIconIv;
        this.cashBackView = cashBackView;
        this.merchantNameTv = merchantNameTv;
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
        // id is reassigned before each lookup, so the throw names the first missing child. For
        // example, a card lacking R.id.offerShortDescriptionTv reports that name after finding the
        // first six children, and R.id.offerTitleTv is never searched.
        int id = R.id.activeView;
        RelativeLayout activatedBadge = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
        if(activatedBadge != null) {
            id = R.id.offerDistanceContainer;
            LinearLayout distanceContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if(distanceContainer != null) {
                id = R.id.offerDistanceIv;
                ImageView offerDistanceIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if(offerDistanceIv != null) {
                    id = R.id.offerDistanceTv;
                    TextView distanceTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if(distanceTv != null) {
                        id = R.id.offerDurationTv;
                        IconLabelHorizontalView offerEndsView = (IconLabelHorizontalView)ViewBindings.findChildViewById(rootView, id);
                        if(offerEndsView != null) {
                            id = R.id.offerIconIv;
                            ImageView offerIconIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
                            if(offerIconIv != null) {
                                id = R.id.offerShortDescriptionTv;
                                IconLabelHorizontalView cashBackView = (IconLabelHorizontalView)ViewBindings.findChildViewById(rootView, id);
                                if(cashBackView != null) {
                                    id = R.id.offerTitleTv;
                                    TextView merchantNameTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if(merchantNameTv != null) {
                                        // The root is cast only after all eight lookups succeed,
                                        // so a root of another type throws ClassCastException here
                                        // rather than the missing-view error.
                                        return new OfferCardBinding3((LinearLayout)rootView, activatedBadge, distanceContainer, offerDistanceIv, distanceTv, offerEndsView, offerIconIv, cashBackView, merchantNameTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
