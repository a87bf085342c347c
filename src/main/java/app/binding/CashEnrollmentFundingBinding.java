/*
 * Wraps the funding-choice layout, a ConstraintLayout root holding two CardView options plus
 * chevron images, icons and texts, in one object whose final fields point straight at each child
 * view. Callers either call inflate, which builds the layout from its resource and then hands it
 * to bind, or call bind on a view they inflated themselves. bind looks up all twelve required
 * children beneath the root and throws NullPointerException naming the first one it cannot find,
 * so any binding it returns has every field non-null. The private constructor sets the fields once
 * and nothing reassigns them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashEnrollmentFundingBinding implements ViewBinding {

    /**
     * Root of the layout, kept private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cashEnrollmentDirectDeposit;

    @NonNull
    public final CardView cashEnrollmentTransferFromOtherBank;

    @NonNull
    public final ImageView chevronRightImage;

    @NonNull
    public final ImageView chevronRightOtherImage;

    @NonNull
    public final ImageView directDepositImage;

    @NonNull
    public final TextView directDepositTV;

    /**
     * Bound from R.id.image rather than from an id that matches this field's name, so search the
     * layout for that id when changing this view.
     */
    @NonNull
    public final ImageView appsFlyerImage;

    /**
     * Declared as a TextView, so the layout's view with this id must be a TextView or a subclass
     * of it, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView notNowButton;

    @NonNull
    public final TextView titleDescTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView transferFromOtherBankImage;

    @NonNull
    public final TextView transferFromOtherBanksTV;

    private CashEnrollmentFundingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cashEnrollmentDirectDeposit,
            @NonNull CardView cashEnrollmentTransferFromOtherBank,
            @NonNull ImageView chevronRightImage, @NonNull ImageView chevronRightOtherImage,
            @NonNull ImageView directDepositImage, @NonNull TextView directDepositTV,
            @NonNull ImageView appsFlyerImage, @NonNull TextView notNowButton,
            @NonNull TextView titleDescTv, @NonNull TextView titleTv,
            @NonNull ImageView transferFromOtherBankImage, @NonNull TextView transferFromOtherBanksTV) {
        this.rootView = rootView;
        this.cashEnrollmentDirectDeposit = cashEnrollmentDirectDeposit;
        this.cashEnrollmentTransferFromOtherBank = cashEnrollmentTransferFromOtherBank;
        this.chevronRightImage = chevronRightImage;
        this.chevronRightOtherImage = chevronRightOtherImage;
        this.directDepositImage = directDepositImage;
        this.directDepositTV = directDepositTV;
        this.appsFlyerImage = appsFlyerImage;
        this.notNowButton = notNowButton;
        this.titleDescTv = titleDescTv;
        this.titleTv = titleTv;
        this.transferFromOtherBankImage = transferFromOtherBankImage;
        this.transferFromOtherBanksTV = transferFromOtherBanksTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, which for inflate is the freshly inflated
        // layout.
        return rootView;
    }

    @NonNull
    public static CashEnrollmentFundingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater give the root layout params from
        // parent without adding it; adding happens below only when asked. With a null parent the
        // root gets no parent layout params.
        View root = inflater.inflate(R.layout.fragment_cashenrollment_funding, parent, false);
        if (attachToParent) {
            // This branch uses parent, so a caller passing true must also pass a non-null parent.
            parent.addView(root);
        }
        // inflate fails in the same way bind does when a child is missing, since bind performs
        // every lookup.
        return bind(root);
    }

    @NonNull
    public static CashEnrollmentFundingBinding bind(@NonNull View rootView) {
        // Holds the last id looked up; after a break it is the id of the view that was not found,
        // which the code after the block turns into the error message.
        int id;
        // Each null check breaks out of this labeled block and skips the constructor call; the
        // checks run in the order written, so when several views are missing only the first in
        // this order is reported.
        missingId: {
            id = R.id.cash_enrollment_direct_deposit;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when no view there has the id.
            CardView cashEnrollmentDirectDeposit = ViewBindings.findChildViewById(rootView, id);
            if (cashEnrollmentDirectDeposit == null) {
                break missingId;
            }

            id = R.id.cash_enrollment_transfer_from_other_bank;
            CardView cashEnrollmentTransferFromOtherBank = ViewBindings.findChildViewById(rootView, id);
            if (cashEnrollmentTransferFromOtherBank == null) {
                break missingId;
            }

            id = R.id.chevronRightImage;
            ImageView chevronRightImage = ViewBindings.findChildViewById(rootView, id);
            if (chevronRightImage == null) {
                break missingId;
            }

            id = R.id.chevronRightOtherImage;
            ImageView chevronRightOtherImage = ViewBindings.findChildViewById(rootView, id);
            if (chevronRightOtherImage == null) {
                break missingId;
            }

            id = R.id.directDepositImage;
            ImageView directDepositImage = ViewBindings.findChildViewById(rootView, id);
            if (directDepositImage == null) {
                break missingId;
            }

            id = R.id.directDepositTV;
            TextView directDepositTV = ViewBindings.findChildViewById(rootView, id);
            if (directDepositTV == null) {
                break missingId;
            }

            // The id here is R.id.image, unlike its neighbours whose ids match their field names,
            // so a missing-view error for this field names the image id.
            id = R.id.image;
            ImageView appsFlyerImage = ViewBindings.findChildViewById(rootView, id);
            if (appsFlyerImage == null) {
                break missingId;
            }

            id = R.id.notNowButton;
            TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }

            id = R.id.titleDescTv;
            TextView titleDescTv = ViewBindings.findChildViewById(rootView, id);
            if (titleDescTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.transferFromOtherBankImage;
            ImageView transferFromOtherBankImage = ViewBindings.findChildViewById(rootView, id);
            if (transferFromOtherBankImage == null) {
                break missingId;
            }

            id = R.id.transferFromOtherBanksTV;
            TextView transferFromOtherBanksTV = ViewBindings.findChildViewById(rootView, id);
            if (transferFromOtherBanksTV == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; another root type
            // throws ClassCastException here even after every child was found.
            return new CashEnrollmentFundingBinding((ConstraintLayout) rootView,
                    cashEnrollmentDirectDeposit, cashEnrollmentTransferFromOtherBank,
                    chevronRightImage, chevronRightOtherImage, directDepositImage, directDepositTV,
                    appsFlyerImage, notNowButton, titleDescTv, titleTv, transferFromOtherBankImage,
                    transferFromOtherBanksTV);
        }
        // getResourceName gives the full package:type/entry form, such as pkg:id/titleTv, so the
        // message points at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a lookup returned null; NullPointerException is unchecked, so callers
        // of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
