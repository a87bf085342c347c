/*
 * Binds a section layout containing a title image and text, a subtitle, an action title, a
 * RecyclerView of cards, two Guidelines and a ShadowWithChevronView. inflate adds the
 * layout_credit_preapproved_aoop views into the supplied parent and binds that parent. The
 * binding's root is therefore the caller's ViewGroup rather than a view created here. bind looks
 * up all eight children by id before constructing anything.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ShadowWithChevronView;

public final class PreapprovedAoopBinding implements ViewBinding {
    /**
     * Typed View because it holds whatever view bind receives, including the parent passed to
     * inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final RecyclerView cardsRecycler;

    /**
     * Guidelines are invisible anchors in ConstraintLayout; holding them lets callers shift the
     * edges they define, for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final AppCompatImageView titleImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShadowWithChevronView chevronView;

    private PreapprovedAoopBinding(@NonNull View rootView, @NonNull TextView actionTitle,
            @NonNull RecyclerView cardsRecycler, @NonNull Guideline endGuideline,
            @NonNull Guideline startGuideline, @NonNull TextView subTitle,
            @NonNull AppCompatImageView titleImage, @NonNull TextView titleText,
            @NonNull ShadowWithChevronView chevronView) {
        this.rootView = rootView;
        this.actionTitle = actionTitle;
        this.cardsRecycler = cardsRecycler;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.subTitle = subTitle;
        this.titleImage = titleImage;
        this.titleText = titleText;
        this.chevronView = chevronView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PreapprovedAoopBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent", because both inflating into
        // the parent and binding it need a real view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this overload attaches the inflated views and returns parent, so
        // the return value is dropped and parent is bound instead.
        inflater.inflate(R.layout.layout_credit_preapproved_aoop, parent);
        return bind(parent);
    }

    @NonNull
    public static PreapprovedAoopBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Field names differ from the ids. actionTitle comes from aoopActionTitleTextView,
        // cardsRecycler from creditCardsRecyclerView and chevronView from viewWithChevron, while
        // the other text and image fields drop the TextView or ImageView suffix. Renaming an id
        // means changing its lookup here.
        missingId:
        {
            id = R.id.aoopActionTitleTextView;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.creditCardsRecyclerView;
            RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cardsRecycler == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.subTitleTextView;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.titleImageView;
            AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewWithChevron;
            ShadowWithChevronView chevronView = ViewBindings.findChildViewById(rootView, id);
            if (chevronView == null) {
                break missingId;
            }

            // rootView is passed without a cast, so no particular root type is required.
            return new PreapprovedAoopBinding(rootView, actionTitle, cardsRecycler, endGuideline,
                    startGuideline, subTitle, titleImage, titleText, chevronView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
