/*
 * Builds a typed holder for the views of the activity_premium_get_help layout, so callers reach
 * each view through a final field instead of looking it up by ID. inflate and inflateAttached turn
 * the layout resource into a view tree and pass its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks up 32 child views by resource ID one after
 * another and stops at the first one it cannot find. Only when every lookup succeeds does it call
 * the private constructor, which stores the root and each child once; the object holds no other
 * state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * the two inflate methods. Each instance refers to the one view tree it was bound to, and binding
 * a second inflation of the same layout gives a separate, unrelated instance.
 */
public final class PremiumGetHelpBinding implements ViewBinding {

    /**
     * The top view of the bound tree, kept private and handed out through getRoot. bind casts the
     * tree root to RelativeLayout before calling the constructor, so a root of any other class
     * never gets this far.
     */
    private final RelativeLayout rootView;

    /**
     * Every public view field is final and assigned exactly once in the constructor, so a caller
     * may keep a reference to it for as long as the tree lives. The field names are the same as
     * the resource IDs bind searched for, and bind checks them in alphabetical order of those
     * names.
     */
    public final AppBarLayout appBarLayout;

    /**
     * Checked by bind only for being present under root; none of the other views is looked up
     * through this scroll container.
     */
    public final NestedScrollView contentLayout;

    /**
     * Found anywhere beneath root by its own ID, so nothing in this class ties the creditDispute
     * text views to creditDisputeLayout, even though the names share a prefix.
     */
    public final TextView creditDisputeContactInfoBody;

    public final TextView creditDisputeContactInfoTitle;

    public final TextView creditDisputeDocumentsBody;

    public final TextView creditDisputeDocumentsBodySubTitle;

    /**
     * Letter1 and Letter2 are two separate TextView fields; in the constructor they arrive as
     * textView5 and textView6, so their position in the argument list is what keeps them apart.
     */
    public final TextView creditDisputeDocumentsLetter1;

    public final TextView creditDisputeDocumentsLetter2;

    public final TextView creditDisputeDocumentsTitle;

    public final TextView creditDisputeExpectBody;

    public final TextView creditDisputeExpectTitle;

    public final LinearLayout creditDisputeLayout;

    /**
     * Typed as the CSAlert view class, and bind casts the found view to that type. A view with
     * this ID but a different class would therefore end bind with a ClassCastException rather than
     * the missing-view exception.
     */
    public final CSAlert csAlert;

    /**
     * Cast to CSLoading in bind in the same way as csAlert, so the view with this ID must be of
     * that class or a subclass.
     */
    public final CSLoading csLoading;

    /**
     * The three section containers identityRestorationLayout, identityTheftLayout and
     * stolenWalletLayout are stored as LinearLayout, so the layout must declare LinearLayout or a
     * subclass for each of them for bind's casts to succeed.
     */
    public final LinearLayout identityRestorationLayout;

    public final LinearLayout identityTheftLayout;

    public final TextView insuranceCoverageBody;

    public final TextView insuranceCoverageTitle;

    /**
     * Stored as a plain TextView. Nothing in this class sets a click listener, movement method or
     * link handling on it, so any such behaviour must come from the code that uses the binding.
     */
    public final TextView pdfLink;

    /**
     * Bound without an adapter or layout manager; code using this binding must attach those before
     * the list can lay out or show any items.
     */
    public final RecyclerView recyclerView;

    public final TextView restorationContactInfoBody;

    public final TextView restorationContactInfoTitle;

    public final TextView restorationServiceInfoBody;

    public final TextView restorationServiceInfoTitle;

    public final LinearLayout stolenWalletLayout;
    /**
     * The terms and conditions title and body are two independent fields, found by separate
     * lookups, and are set apart only by their IDs.
     */
    public final TextView termsAndConditionsBody;

    public final TextView termsAndConditionsTitle;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use
     * the appcompat class or a subclass for the cast in bind to succeed.
     */
    public final Toolbar toolbar;
    /**
     * The four wallet text views come last in bind's alphabetical order. A layout missing one of
     * them therefore passes all 28 earlier lookups before failing.
     */
    public final TextView walletContactInfoBody;

    public final TextView walletContactInfoTitle;

    public final TextView walletServiceInfoBody;

    public final TextView walletServiceInfoTitle;

    /**
     * Takes the root followed by the 32 children, in exactly the order bind found them. Many
     * parameters share the type TextView, so swapping two arguments still compiles but points a
     * field at the wrong view; this list and the call in bind must change together. For example,
     * the fifth TextView argument, textView5, becomes creditDisputeDocumentsLetter1, and the
     * twelfth, textView12, becomes pdfLink.
     */
    private PremiumGetHelpBinding(
            RelativeLayout relativeLayout,
            AppBarLayout appBarLayout,
            NestedScrollView nestedScrollView,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            LinearLayout linearLayout,
            CSAlert csAlert,
            CSLoading csLoading,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            RecyclerView recyclerView,
            TextView textView13,
            TextView textView14,
            TextView textView15,
            TextView textView16,
            LinearLayout linearLayout4,
            TextView textView17,
            TextView textView18,
            Toolbar toolbar,
            TextView textView19,
            TextView textView20,
            TextView textView21,
            TextView textView22
    ) {
        // These are plain reference copies: nothing is inflated, measured or changed here, and no
        // argument is checked for null, because bind has already rejected every null before
        // calling.
        this.rootView = relativeLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = nestedScrollView;
        this.creditDisputeContactInfoBody = textView;
        this.creditDisputeContactInfoTitle = textView2;
        this.creditDisputeDocumentsBody = textView3;
        this.creditDisputeDocumentsBodySubTitle = textView4;
        this.creditDisputeDocumentsLetter1 = textView5;
        this.creditDisputeDocumentsLetter2 = textView6;
        this.creditDisputeDocumentsTitle = textView7;
        this.creditDisputeExpectBody = textView8;
        this.creditDisputeExpectTitle = textView9;
        this.creditDisputeLayout = linearLayout;
        // The parameter has the same name as the field, so the this qualifier is what makes the
        // assignment reach the field rather than the parameter itself.
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.identityRestorationLayout = linearLayout2;
        this.identityTheftLayout = linearLayout3;
        this.insuranceCoverageBody = textView10;
        this.insuranceCoverageTitle = textView11;
        this.pdfLink = textView12;
        this.recyclerView = recyclerView;
        this.restorationContactInfoBody = textView13;
        this.restorationContactInfoTitle = textView14;
        this.restorationServiceInfoBody = textView15;
        this.restorationServiceInfoTitle = textView16;
        this.stolenWalletLayout = linearLayout4;
        this.termsAndConditionsBody = textView17;
        this.termsAndConditionsTitle = textView18;
        this.toolbar = toolbar;
        this.walletContactInfoBody = textView19;
        this.walletContactInfoTitle = textView20;
        this.walletServiceInfoBody = textView21;
        // After this last assignment every field is non-null, since bind passes only views it has
        // already checked.
        this.walletServiceInfoTitle = textView22;
    }

    /**
     * Meets the ViewBinding contract with a covariant RelativeLayout return, so callers can use
     * RelativeLayout methods without a cast. It returns the same instance on every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form without a parent: passing null means no parent supplies layout params to the root, and
     * passing false keeps inflateAttached from calling addView on the null group.
     */
    public static PremiumGetHelpBinding inflate(LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because the method calls addView on
     * it; with false, viewGroup may be null.
     */
    public static PremiumGetHelpBinding inflateAttached(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent
    ) {
        // Inflates with attachToRoot always false, even when attaching is requested. A non-null
        // viewGroup only supplies layout params for the root, and the call returns the layout's
        // own root rather than the parent, which is the view bind needs. Attaching is then done by
        // hand on the next lines.
        View root = layoutInflater.inflate(R.layout.activity_premium_get_help, viewGroup, false);
        if (attachToParent) {
            // addView appends the root as the group's last child. This happens before bind runs,
            // so if bind then throws, the inflated view stays attached to the group.
            viewGroup.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached; attaching does not change
        // which children it can find beneath that root.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a RelativeLayout and has the 32 IDs beneath it,
     * including a tree inflated elsewhere. Each lookup sits inside the previous lookup's null
     * check, so the first missing ID ends the search and the IDs after it are never looked up.
     */
    public static PremiumGetHelpBinding bind(View root) {
        // id always holds the ID currently being searched for. It is reassigned before each
        // lookup, so when a lookup returns null, the exception at the end names exactly that ID.
        int id = R.id.appBarLayout;
        // findChildViewById returns null when no view beneath root has the ID, and that null leads
        // straight to the exception at the end. Casting a null result is harmless in Java, so only
        // a found view of the wrong class can make this cast throw.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBarLayout != null) {
            // IDs are checked in alphabetical order of their names, not in layout order. If
            // contentLayout and toolbar were both missing, only contentLayout would be reported,
            // because the search stops there.
            id = R.id.contentLayout;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
            if (nestedScrollView != null) {
                id = R.id.creditDisputeContactInfoBody;
                // Local names follow type and position rather than role: textView here is
                // creditDisputeContactInfoBody, textView2 its title, and so on up to textView22,
                // which becomes walletServiceInfoTitle.
                TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                if (textView != null) {
                    id = R.id.creditDisputeContactInfoTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
                    if (textView2 != null) {
                        id = R.id.creditDisputeDocumentsBody;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
                        if (textView3 != null) {
                            id = R.id.creditDisputeDocumentsBodySubTitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
                            if (textView4 != null) {
                                id = R.id.creditDisputeDocumentsLetter1;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
                                if (textView5 != null) {
                                    id = R.id.creditDisputeDocumentsLetter2;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (textView6 != null) {
                                        id = R.id.creditDisputeDocumentsTitle;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (textView7 != null) {
                                            id = R.id.creditDisputeExpectBody;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (textView8 != null) {
                                                id = R.id.creditDisputeExpectTitle;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (textView9 != null) {
                                                    id = R.id.creditDisputeLayout;
                                                    // Looked up from root like every other view, not
                                                    // from inside a parent section, so where the
                                                    // container sits in the tree does not change the
                                                    // order of the checks.
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                    if (linearLayout != null) {
                                                        id = R.id.csAlert;
                                                        // The cast to CSAlert follows the null check's
                                                        // lookup directly, so a view of another class with
                                                        // this ID throws here instead of falling through to
                                                        // the missing-view exception.
                                                        CSAlert csAlert = (CSAlert) ViewBindings.findChildViewById(root, id);
                                                        if (csAlert != null) {
                                                            id = R.id.csLoading;
                                                            CSLoading csLoading = (CSLoading) ViewBindings.findChildViewById(root, id);
                                                            if (csLoading != null) {
                                                                id = R.id.identityRestorationLayout;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                if (linearLayout2 != null) {
                                                                    id = R.id.identityTheftLayout;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (linearLayout3 != null) {
                                                                        id = R.id.insuranceCoverageBody;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (textView10 != null) {
                                                                            id = R.id.insuranceCoverageTitle;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (textView11 != null) {
                                                                                id = R.id.pdfLink;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (textView12 != null) {
                                                                                    id = R.id.recyclerView;
                                                                                    // Only presence and class are checked here; the
                                                                                    // RecyclerView is handed over without any setup.
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                    if (recyclerView != null) {
                                                                                        id = R.id.restorationContactInfoBody;
                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (textView13 != null) {
                                                                                            id = R.id.restorationContactInfoTitle;
                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (textView14 != null) {
                                                                                                id = R.id.restorationServiceInfoBody;
                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (textView15 != null) {
                                                                                                    id = R.id.restorationServiceInfoTitle;
                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (textView16 != null) {
                                                                                                        id = R.id.stolenWalletLayout;
                                                                                                        // The last of the four LinearLayout lookups; it
                                                                                                        // becomes linearLayout4 in the constructor and so
                                                                                                        // the stolenWalletLayout field.
                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                        if (linearLayout4 != null) {
                                                                                                            id = R.id.termsAndConditionsBody;
                                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (textView17 != null) {
                                                                                                                id = R.id.termsAndConditionsTitle;
                                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (textView18 != null) {
                                                                                                                    id = R.id.toolbar;
                                                                                                                    // The cast targets the appcompat Toolbar imported
                                                                                                                    // above, so a platform toolbar with this ID would
                                                                                                                    // fail here with a ClassCastException.
                                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (toolbar != null) {
                                                                                                                        id = R.id.walletContactInfoBody;
                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (textView19 != null) {
                                                                                                                            id = R.id.walletContactInfoTitle;
                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (textView20 != null) {
                                                                                                                                id = R.id.walletServiceInfoBody;
                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (textView21 != null) {
                                                                                                                                    id = R.id.walletServiceInfoTitle;
                                                                                                                                    // The last of the 32 checks; getting past its null
                                                                                                                                    // check means every lookup returned a view, and the
                                                                                                                                    // constructor call below always runs.
                                                                                                                                    TextView textView22 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (textView22 != null) {
                                                                                                                                        // root is cast to RelativeLayout only here, after
                                                                                                                                        // all the children were found. A root of another
                                                                                                                                        // class therefore passes every lookup and then fails
                                                                                                                                        // with a ClassCastException instead of the exception
                                                                                                                                        // below. The arguments are listed in the
                                                                                                                                        // constructor's parameter order.
                                                                                                                                        return new PremiumGetHelpBinding(
                                                                                                                                                (RelativeLayout)
                                                                                                                                                        root,
                                                                                                                                                appBarLayout,
                                                                                                                                                nestedScrollView,
                                                                                                                                                textView,
                                                                                                                                                textView2,
                                                                                                                                                textView3,
                                                                                                                                                textView4,
                                                                                                                                                textView5,
                                                                                                                                                textView6,
                                                                                                                                                textView7,
                                                                                                                                                textView8,
                                                                                                                                                textView9,
                                                                                                                                                linearLayout,
                                                                                                                                                csAlert,
                                                                                                                                                csLoading,
                                                                                                                                                linearLayout2,
                                                                                                                                                linearLayout3,
                                                                                                                                                textView10,
                                                                                                                                                textView11,
                                                                                                                                                textView12,
                                                                                                                                                recyclerView,
                                                                                                                                                textView13,
                                                                                                                                                textView14,
                                                                                                                                                textView15,
                                                                                                                                                textView16,
                                                                                                                                                linearLayout4,
                                                                                                                                                textView17,
                                                                                                                                                textView18,
                                                                                                                                                toolbar,
                                                                                                                                                textView19,
                                                                                                                                                textView20,
                                                                                                                                                textView21,
                                                                                                                                                textView22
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
        // Reached only when a lookup returned null. id then holds that lookup's ID, and
        // getResourceName turns it into its full resource name. For example, if
        // creditDisputeExpectTitle were absent while every ID before it in alphabetical order was
        // present, the message would end with that entry under the id type. Only this first
        // missing ID is reported, even if later ones are missing too.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
        );
    }
}
