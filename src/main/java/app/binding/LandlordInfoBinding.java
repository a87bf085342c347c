/*
 * Binds the views of the landlord-information layout. inflate inflates the layout unattached, adds
 * it to the parent on request and calls bind. bind looks up nine required children in a fixed
 * order and either throws for the first missing one or builds the instance through the private
 * constructor, which stores each view in a final public field. The yes and no views come in
 * matching pairs: an option card, a layout and an image for each.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * The View binding class for a fragment
 * <p>
 * Used for content of {@code fragment_landlord_info}
 */
public final class LandlordInfoBinding implements ViewBinding {
    /**
     * Assigned from the view given to bind rather than found by id, and read only through getRoot.
     */
    private final RelativeLayout root;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final LinearLayout indicatorLine;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final ImageView noImg;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final RelativeLayout noLayout;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final CardView noOption;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final TextView quesTwoTxt;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final TextView titleLandlordInfo;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final ImageView yesImg;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final RelativeLayout yesLayout;


    /**
     * View from {@code app/src/main/res/layout/fragment_landlord_info.xml}
     */
    public final CardView yesOption;


    /**
     * The yes and no arguments pair up by type: both images are ImageView, both options CardView,
     * both layouts RelativeLayout. So swapping a yes argument with its no twin compiles and
     * silently exchanges the two choices.
     */
    private LandlordInfoBinding(
            RelativeLayout root,
            LinearLayout indicatorLine,
            ImageView noImg,
            RelativeLayout noLayout,
            CardView noOption,
            TextView quesTwoTxt,
            TextView titleLandlordInfo,
            ImageView yesImg,
            RelativeLayout yesLayout,
            CardView yesOption
    ) {
        this.root = root;
        this.indicatorLine = indicatorLine;
        this.noImg = noImg;
        this.noLayout = noLayout;
        this.noOption = noOption;
        this.quesTwoTxt = quesTwoTxt;
        this.titleLandlordInfo = titleLandlordInfo;
        this.yesImg = yesImg;
        this.yesLayout = yesLayout;
        this.yesOption = yesOption;
    }

    /**
     * Returns the root view of this ViewBinding object.
     *
     * @return The root view.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LandlordInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // indicator_line and title_landlord_info are snake_case ids mapped to camelCase
            // fields. The missing-view message therefore shows the snake_case id, not the field
            // name.
            id = R.id.indicator_line;
            LinearLayout indicatorLine = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLine == null) {
                break missingId;
            }

            id = R.id.noImg;
            ImageView noImg = ViewBindings.findChildViewById(rootView, id);
            if (noImg == null) {
                break missingId;
            }

            id = R.id.noLayout;
            RelativeLayout noLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLayout == null) {
                break missingId;
            }

            id = R.id.noOption;
            CardView noOption = ViewBindings.findChildViewById(rootView, id);
            if (noOption == null) {
                break missingId;
            }

            id = R.id.quesTwoTxt;
            TextView quesTwoTxt = ViewBindings.findChildViewById(rootView, id);
            if (quesTwoTxt == null) {
                break missingId;
            }

            id = R.id.title_landlord_info;
            TextView titleLandlordInfo = ViewBindings.findChildViewById(rootView, id);
            if (titleLandlordInfo == null) {
                break missingId;
            }

            id = R.id.yesImg;
            ImageView yesImg = ViewBindings.findChildViewById(rootView, id);
            if (yesImg == null) {
                break missingId;
            }

            id = R.id.yesLayout;
            RelativeLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
            if (yesLayout == null) {
                break missingId;
            }

            id = R.id.yesOption;
            CardView yesOption = ViewBindings.findChildViewById(rootView, id);
            if (yesOption == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new LandlordInfoBinding((RelativeLayout) rootView, indicatorLine, noImg, noLayout,
                    noOption, quesTwoTxt, titleLandlordInfo, yesImg, yesLayout, yesOption);
        }
        // If indicatorLine and noImg are found but noLayout is absent, id still holds
        // R.id.noLayout at the break, so that name is the one resolved and reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LandlordInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout params here; attaching happens below through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_landlord_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
