/*
 * Builds a typed holder for the views of the view_whatschanged layout, whose root is a
 * LinearLayout. inflate turns the layout resource into a view tree and passes its root to bind,
 * which looks up 32 children by ID in alphabetical order and stops at the first one missing. The
 * last child, viewScoreChangeByMonthWheel, is not stored as a view: it is handed to
 * ApprovedPotentialScoreChangeBinding.bind, so a nested binding object sits among the plain view
 * fields. Only when every lookup succeeds does bind call the private constructor, which stores
 * each reference once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

/**
 * Final with a private constructor, so every instance comes from bind, directly or through
 * inflate, and is tied to the one tree it was bound to.
 */
public final class WhatsChangedBinding implements ViewBinding {

    /**
     * The tree's top view, exposed through getRoot. bind casts the root to LinearLayout only after
     * all the children were found, so the field is set only when that cast succeeds.
     */
    private final LinearLayout rootView;

    /**
     * Cast to AdvertiserDisclosureView in bind, so the view with this ID must be of that class or
     * a subclass. It is the first ID checked, since its name sorts first.
     */
    public final AdvertiserDisclosureView advertiserDisclosureView;

    /**
     * The available credit, credit age, inquiries, usage and negative marks groups each have a
     * LinearLayout container, an ImageView arrow and a TextView difference. bind finds each of
     * these views on its own by ID, and nothing in this class links the three, so a caller must
     * update each one separately.
     */
    public final ImageView availableCreditArrowImageView;

    public final TextView availableCreditDifferenceTextView;

    public final LinearLayout availableCreditLayout;

    /**
     * The only credit factor here with its own tooltip field; the other four groups have just the
     * arrow, difference and container.
     */
    public final ImageView availableCreditTooltip;

    public final LinearLayout basedOnLayout;

    public final TextView basedOnTextView;

    /**
     * Declared as RelativeLayout even though its name ends in LinearLayout. bind casts to
     * RelativeLayout, so the layout must match the declared type, not the name.
     */
    public final RelativeLayout changesOnYourDorbeRaLinearLayout;

    /**
     * The Dorbe Ra tooltip icon and the text view tooltipChangesOnYourDorbeRaTextView are found
     * independently; the binding keeps both but does not connect them.
     */
    public final ImageView changesOnYourDorbeRaTooltipImageView;

    public final ImageView creditAgeArrowImageView;

    public final TextView creditAgeDifferenceTextView;

    public final LinearLayout creditAgeLayout;

    public final ImageView creditInquiriesArrowImageView;

    public final TextView creditInquiriesDifferenceTextView;

    public final LinearLayout creditInquiriesLayout;

    public final ImageView creditUsageArrowImageView;

    public final TextView creditUsageDifferenceTextView;

    public final LinearLayout creditUsageLayout;

    /**
     * A LinearLayout found separately from advertiserDisclosureView; bind looks both up from root,
     * so neither has to sit inside the other for binding to succeed.
     */
    public final LinearLayout disclosureLayout;

    /**
     * lastScoreDorbeRa and lastUpdateScoreMeter are plain TextViews, found in that order because
     * of their alphabetical names.
     */
    public final TextView lastScoreDorbeRa;

    public final TextView lastUpdateScoreMeter;

    public final ImageView negativeMarksArrowImageView;

    public final TextView negativeMarksDifferenceTextView;

    public final LinearLayout negativeMarksLayout;

    /**
     * The refresh profile image, container and text are three independent lookups. Anything that
     * should react to a tap must be set on one of them by the caller.
     */
    public final ImageView refreshProfileImageView;
    public final LinearLayout refreshProfileLayout;

    public final TextView refreshProfileTextView;

    public final TextView scoreChangedTextView;

    public final LinearLayout scoreWheelLayout;

    public final TextView tooltipChangesOnYourDorbeRaTextView;

    public final TextView usernameTextView;

    /**
     * A nested binding rather than a View: ApprovedPotentialScoreChangeBinding.bind builds it from
     * the view found under this ID, so callers reach that part of the tree through this object and
     * not through a View reference.
     */
    public final ApprovedPotentialScoreChangeBinding viewScoreChangeByMonthWheel;

    /**
     * The first LinearLayout parameter is the root, so every other linearLayoutN parameter is
     * numbered one higher than the matching local in bind. For example, bind's linearLayout, which
     * is availableCreditLayout, arrives here as linearLayout2, and bind's linearLayout9, which is
     * scoreWheelLayout, arrives as linearLayout10. Many parameters share a type, so reordering
     * them still compiles but assigns views to the wrong fields.
     */
    private WhatsChangedBinding(
            LinearLayout linearLayout,
            AdvertiserDisclosureView advertiserDisclosureView,
            ImageView imageView,
            TextView textView,
            LinearLayout linearLayout2,
            ImageView imageView2,
            LinearLayout linearLayout3,
            TextView textView2,
            RelativeLayout relativeLayout,
            ImageView imageView3,
            ImageView imageView4,
            TextView textView3,
            LinearLayout linearLayout4,
            ImageView imageView5,
            TextView textView4,
            LinearLayout linearLayout5,
            ImageView imageView6,
            TextView textView5,
            LinearLayout linearLayout6,
            LinearLayout linearLayout7,
            TextView textView6,
            TextView textView7,
            ImageView imageView7,
            TextView textView8,
            LinearLayout linearLayout8,
            ImageView imageView8,
            LinearLayout linearLayout9,
            TextView textView9,
            TextView textView10,
            LinearLayout linearLayout10,
            TextView textView11,
            TextView textView12,
            ApprovedPotentialScoreChangeBinding approvedPotentialScoreChangeBinding
    ) {
        // Plain reference copies with no null checks, because bind passes only views it has
        // already checked and a nested binding it has just built.
        this.rootView = linearLayout;
        this.advertiserDisclosureView = advertiserDisclosureView;
        this.availableCreditArrowImageView = imageView;
        this.availableCreditDifferenceTextView = textView;
        this.availableCreditLayout = linearLayout2;
        this.availableCreditTooltip = imageView2;
        this.basedOnLayout = linearLayout3;
        this.basedOnTextView = textView2;
        this.changesOnYourDorbeRaLinearLayout = relativeLayout;
        this.changesOnYourDorbeRaTooltipImageView = imageView3;
        this.creditAgeArrowImageView = imageView4;
        this.creditAgeDifferenceTextView = textView3;
        this.creditAgeLayout = linearLayout4;
        this.creditInquiriesArrowImageView = imageView5;
        this.creditInquiriesDifferenceTextView = textView4;
        this.creditInquiriesLayout = linearLayout5;
        this.creditUsageArrowImageView = imageView6;
        this.creditUsageDifferenceTextView = textView5;
        this.creditUsageLayout = linearLayout6;
        // disclosureLayout comes from parameter linearLayout7, which is bind's local
        // linearLayout6, showing the off-by-one naming between the two methods.
        this.disclosureLayout = linearLayout7;
        this.lastScoreDorbeRa = textView6;
        this.lastUpdateScoreMeter = textView7;
        this.negativeMarksArrowImageView = imageView7;
        this.negativeMarksDifferenceTextView = textView8;
        this.negativeMarksLayout = linearLayout8;
        this.refreshProfileImageView = imageView8;
        this.refreshProfileLayout = linearLayout9;
        this.refreshProfileTextView = textView9;
        this.scoreChangedTextView = textView10;
        // scoreWheelLayout gets parameter linearLayout10, the last LinearLayout argument, which is
        // bind's local linearLayout9.
        this.scoreWheelLayout = linearLayout10;
        this.tooltipChangesOnYourDorbeRaTextView = textView11;
        this.usernameTextView = textView12;
        // The nested binding is stored as built and is never rebuilt, so it refers to the same
        // subtree for the life of this object.
        this.viewScoreChangeByMonthWheel = approvedPotentialScoreChangeBinding;
    }

    /**
     * Meets the ViewBinding contract with a covariant LinearLayout return and returns the same
     * instance on every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The only inflate form here, with no overload that takes just the inflater. When
     * attachToParent is true, viewGroup must be non-null, because addView is called on it; with
     * false, it may be null.
     */
    public static WhatsChangedBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // attachToRoot is always false. A non-null viewGroup only supplies layout params, and the
        // call returns the layout's own root, which is the view bind expects; attaching is done by
        // hand below.
        View root = layoutInflater.inflate(R.layout.view_whatschanged, viewGroup, false);
        if (attachToParent) {
            // addView runs before bind, so if bind then throws, the inflated root stays attached
            // to the group with no binding created for it.
            viewGroup.addView(root);
        }
        // bind gets the same root whether or not it was attached; attaching does not change which
        // views are found beneath it.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout and has the 32 IDs beneath it. Each lookup is
     * nested inside the previous lookup's null check, so the first missing ID ends the search, and
     * id is left holding that ID for the exception at the end.
     */
    public static WhatsChangedBinding bind(View root) {
        // id is reassigned before every lookup so that it always names the view being searched for
        // at that moment.
        int id = R.id.advertiserDisclosureView;
        // findChildViewById returns null for an absent ID, which leads to the exception at the
        // end. A found view of the wrong class instead makes this cast throw a ClassCastException.
        AdvertiserDisclosureView advertiserDisclosureView = (AdvertiserDisclosureView) ViewBindings.findChildViewById(root, id);
        if (advertiserDisclosureView != null) {
            id = R.id.availableCreditArrowImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.availableCreditDifferenceTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                if (textView != null) {
                    id = R.id.availableCreditLayout;
                    // Local linearLayout here is availableCreditLayout. In the constructor call it
                    // takes the second LinearLayout slot, linearLayout2, because the root fills
                    // the first.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (linearLayout != null) {
                        id = R.id.availableCreditTooltip;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (imageView2 != null) {
                            id = R.id.basedOnLayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (linearLayout2 != null) {
                                id = R.id.basedOnTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
                                if (textView2 != null) {
                                    id = R.id.changesOnYourDorbeRaLinearLayout;
                                    // The cast is to RelativeLayout, matching the field's declared
                                    // type; a LinearLayout with this ID would throw here despite
                                    // the field's name.
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                    if (relativeLayout != null) {
                                        id = R.id.changesOnYourDorbeRaTooltipImageView;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, id);
                                        if (imageView3 != null) {
                                            id = R.id.creditAgeArrowImageView;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, id);
                                            if (imageView4 != null) {
                                                id = R.id.creditAgeDifferenceTextView;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (textView3 != null) {
                                                    id = R.id.creditAgeLayout;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                    if (linearLayout3 != null) {
                                                        id = R.id.creditInquiriesArrowImageView;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                        if (imageView5 != null) {
                                                            id = R.id.creditInquiriesDifferenceTextView;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (textView4 != null) {
                                                                id = R.id.creditInquiriesLayout;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                if (linearLayout4 != null) {
                                                                    id = R.id.creditUsageArrowImageView;
                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (imageView6 != null) {
                                                                        id = R.id.creditUsageDifferenceTextView;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.creditUsageLayout;
                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (linearLayout5 != null) {
                                                                                id = R.id.disclosureLayout;
                                                                                // disclosureLayout, held as local linearLayout6; it
                                                                                // lands in constructor parameter linearLayout7.
                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                if (linearLayout6 != null) {
                                                                                    id = R.id.lastScoreDorbeRa;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (textView6 != null) {
                                                                                        id = R.id.lastUpdateScoreMeter;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (textView7 != null) {
                                                                                            id = R.id.negativeMarksArrowImageView;
                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                            if (imageView7 != null) {
                                                                                                id = R.id.negativeMarksDifferenceTextView;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (textView8 != null) {
                                                                                                    id = R.id.negativeMarksLayout;
                                                                                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                    if (linearLayout7 != null) {
                                                                                                        id = R.id.refreshProfileImageView;
                                                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (imageView8 != null) {
                                                                                                            id = R.id.refreshProfileLayout;
                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                            if (linearLayout8 != null) {
                                                                                                                id = R.id.refreshProfileTextView;
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (textView9 != null) {
                                                                                                                    id = R.id.scoreChangedTextView;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (textView10 != null) {
                                                                                                                        id = R.id.scoreWheelLayout;
                                                                                                                        // scoreWheelLayout, local linearLayout9, the last
                                                                                                                        // LinearLayout lookup before the nested view.
                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (linearLayout9 != null) {
                                                                                                                            id = R.id.tooltipChangesOnYourDorbeRaTextView;
                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (textView11 != null) {
                                                                                                                                id = R.id.usernameTextView;
                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    // The only lookup not cast to a specific class. The
                                                                                                                                    // found view is kept as a plain View and passed
                                                                                                                                    // whole to the nested binding, so this check passes
                                                                                                                                    // as long as some view beneath root has the ID,
                                                                                                                                    // whatever its type.
                                                                                                                                    id = R.id.viewScoreChangeByMonthWheel;
                                                                                                                                    View scoreChangeByMonthWheel = ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (scoreChangeByMonthWheel != null) {
                                                                                                                                        // Arguments are evaluated left to right, so the root
                                                                                                                                        // is cast to LinearLayout before
                                                                                                                                        // ApprovedPotentialScoreChangeBinding.bind runs. A
                                                                                                                                        // root of another class therefore throws before the
                                                                                                                                        // nested binding is attempted. Any exception from
                                                                                                                                        // the nested bind leaves this method without
                                                                                                                                        // creating a WhatsChangedBinding.
                                                                                                                                        return new WhatsChangedBinding(
                                                                                                                                                (LinearLayout)
                                                                                                                                                        root,
                                                                                                                                                advertiserDisclosureView,
                                                                                                                                                imageView,
                                                                                                                                                textView,
                                                                                                                                                linearLayout,
                                                                                                                                                imageView2,
                                                                                                                                                linearLayout2,
                                                                                                                                                textView2,
                                                                                                                                                relativeLayout,
                                                                                                                                                imageView3,
                                                                                                                                                imageView4,
                                                                                                                                                textView3,
                                                                                                                                                linearLayout3,
                                                                                                                                                imageView5,
                                                                                                                                                textView4,
                                                                                                                                                linearLayout4,
                                                                                                                                                imageView6,
                                                                                                                                                textView5,
                                                                                                                                                linearLayout5,
                                                                                                                                                linearLayout6,
                                                                                                                                                textView6,
                                                                                                                                                textView7,
                                                                                                                                                imageView7,
                                                                                                                                                textView8,
                                                                                                                                                linearLayout7,
                                                                                                                                                imageView8,
                                                                                                                                                linearLayout8,
                                                                                                                                                textView9,
                                                                                                                                                textView10,
                                                                                                                                                linearLayout9,
                                                                                                                                                textView11,
                                                                                                                                                textView12,
                                                                                                                                                ApprovedPotentialScoreChangeBinding.bind(
                                                                                                                                                        scoreChangeByMonthWheel
                                                                                                                                                )
                                                                                                                                        );
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the 32 lookups returned null; failures inside the nested bind
        // call never get here, because that call sits past every null check. For example, if only
        // usernameTextView were missing, all 30 lookups before it would succeed, id would hold its
        // ID, and getResourceName would put that entry's full name in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
        );
    }
}
