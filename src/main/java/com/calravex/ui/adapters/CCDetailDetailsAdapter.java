/*
 * Shows the detail rows of one credit card as the single item of a RecyclerView.
 * onCreateViewHolder inflates the cc_detail_details layout and the ViewHolder binds its fields to
 * the views in it. onBindViewHolder then fills the rows from the card given to the constructor,
 * hiding each row whose source text is null or empty. It also hides the APR and fees sections when
 * none of their rows are shown. The disclosure and disclaimer blocks are laid out by a shared
 * helper, and the disclaimer view receives the click listener that the constructor stores.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.OfferUtilsKt;

public class CCDetailDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Used both for inflating the item layout and for formatting the card-name header strings. It
     * is shared by every bind.
     */
    Context context;
    /**
     * The default instance is replaced in the constructor, so the bound data is always the card
     * that was passed in.
     */
    CreditCard card = new CreditCard();
    /**
     * Passed to the disclaimer view on every bind, so a rebind reattaches the same listener.
     */
    TransunionDisclaimerView.DisclaimerClickListener clickCallback;

    public CCDetailDetailsAdapter(Context context, CreditCard card, TransunionDisclaimerView.DisclaimerClickListener clickCallback){
        this.context = context;
        this.card = card;
        this.clickCallback  = clickCallback;
    }

    /**
     * Always reports one item, so position is never used in binding and the whole card lives in a
     * single row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Recomputes the visibility of every optional row on each call, so a reused holder never keeps
     * rows from an earlier state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder
        // type.
        ViewHolder vh = (ViewHolder) holder;

        // Both flags start true and are flipped to false by any non-empty row in their section.
        // For example, if only aprDetails has text, noApr becomes false and aprLayout shows with
        // just the regular APR row, while both intro rows and their dividers are hidden.
        Boolean noApr = true;
        Boolean noFees = true;

        // Null and the empty string both count as absent, but text made only of spaces counts as
        // present and is shown.
        if(card.getCreditRating() != null && !card.getCreditRating().equals("")){
            vh.creditNeededLayout.setVisibility(View.VISIBLE);
            vh.creditNeededTextView.setText(card.getCreditRating());
        } else {
            vh.creditNeededLayout.setVisibility(View.GONE);
        }


        // The intro balance transfer divider follows its row's visibility, so a hidden row leaves
        // no stray separator.
        if(card.getIntroBtOverrideText() != null && !card.getIntroBtOverrideText().equals("")){
            noApr = false;
            vh.dividerIntroBTAPR.setVisibility(View.VISIBLE);
            vh.introBalTransferLayout.setVisibility(View.VISIBLE);
            vh.introBTAPRTextView.setText(card.getIntroBtOverrideText());
        } else {
            vh.introBalTransferLayout.setVisibility(View.GONE);
            vh.dividerIntroBTAPR.setVisibility(View.GONE);
        }

        if(card.getIntroPurchaseOverrideText() != null && !card.getIntroPurchaseOverrideText().equals("")){
            noApr = false;
            vh.introPurchaseLayout.setVisibility(View.VISIBLE);
            vh.dividerIntroPurchaseAPR.setVisibility(View.VISIBLE);
            vh.introPurchaseAPRTextView.setText(card.getIntroPurchaseOverrideText());
        } else {
            vh.introPurchaseLayout.setVisibility(View.GONE);
            vh.dividerIntroPurchaseAPR.setVisibility(View.GONE);
        }

        // The regular APR row has no divider of its own, unlike the two intro rows.
        if(card.getAprDetails() != null && !card.getAprDetails().equals("")){
            noApr = false;
            vh.regularAPRLayout.setVisibility(View.VISIBLE);
            vh.regularAPRTextView.setText(card.getAprDetails());
        } else {
            vh.regularAPRLayout.setVisibility(View.GONE);
        }

        // Runs only after all three APR checks, since any one of them can flip noApr.
        if(noApr){
            vh.aprLayout.setVisibility(View.GONE);
        } else {
            vh.aprLayout.setVisibility(View.VISIBLE);
        }


        // The fees divider is tied to the balance transfer row, not to the annual fee row.
        if(card.getBtText() != null && !card.getBtText().equals("")) {
            noFees = false;
            vh.dividerFeesCharges.setVisibility(View.VISIBLE);
            vh.balanceTransferLayout.setVisibility(View.VISIBLE);
            vh.btFreeTextView.setText(card.getBtText());
        } else {
            vh.balanceTransferLayout.setVisibility(View.GONE);
            vh.dividerFeesCharges.setVisibility(View.GONE);
        }

        if(card.getAnnualFeeDetails() != null && !card.getAnnualFeeDetails().equals("")) {
            noFees = false;
            vh.annualFeeLayout.setVisibility(View.VISIBLE);
            vh.annualFeeTextView.setText(card.getAnnualFeeDetails());
        } else {
            vh.annualFeeLayout.setVisibility(View.GONE);
        }


        // If both btText and annualFeeDetails are null or empty, noFees stays true and the whole
        // fees section is hidden.
        if(noFees){
            vh.feesChargesLayout.setVisibility(View.GONE);
        } else {
            vh.feesChargesLayout.setVisibility(View.VISIBLE);
        }


        // Unlike the other rows, this test checks only for null, so an empty reward type still
        // shows the rewards row.
        vh.rewardsBonusLayout.setVisibility(card.getCardRewardType() != null ? View.VISIBLE: View.GONE);
        // Sets the formatted reward text whether or not the row is visible. The formatted text is
        // passed through ExtensionsKt.toHtml with null as its second argument before display.
        vh.rewardTypeTextView.setText(ExtensionsKt.toHtml(ExtensionsKt.getFormattedRewardType(card),null));

        // cardDisclosuresLayout
        OfferUtilsKt.setCCDisclosureDisclaimerLayout(context, vh.cardDisclosureLayout,
                vh.cardDisclosureHeaderLayout, vh.cardNameDisclosureTextView,
                vh.cardDisclosureChevronImageView, vh.cardDisclosureFullTextView,
                context.getString(R.string.cardname_disclosures,card.getName()), card.getDisclosures());

        // cardDisclaimerLayout
        OfferUtilsKt.setCCDisclosureDisclaimerLayout(context, vh.cardDisclaimerLayout,
                vh.cardDisclaimerHeaderLayout, vh.cardNameDisclaimerTextView,
                vh.cardDisclaimerChevronImageView, vh.cardDisclaimerFullTextView,
                context.getString(R.string.cardname_disclaimers,card.getName()), card.getDisclaimers());

        // TransUnion Disclaimer
        vh.transunionDisclaimerView.setClickCallback(clickCallback);
    }

    /**
     * Ignores viewType because there is only one kind of item. The inflated view is not attached
     * to parent, so RecyclerView can attach it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cc_detail_details, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the views for one bound card. Each field is filled through its BindView id when the
     * holder is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        //CREDIT YOU'LL NEED
        @BindView(R.id.creditNeededLayout)
        LinearLayout creditNeededLayout;
        @BindView(R.id.creditNeededTextView)
        TextView creditNeededTextView;

        //APR
        @BindView(R.id.aprLayout)
        LinearLayout aprLayout;
        /**
         * Divider fields are typed as plain View because the bind code only toggles their
         * visibility.
         */
        @BindView(R.id.dividerIntroBTAPR)
        View dividerIntroBTAPR;
        @BindView(R.id.dividerIntroPurchaseAPR)
        View dividerIntroPurchaseAPR;
        //INTRO BALANCE TRANSFER APR
        @BindView(R.id.introBalTransferLayout)
        LinearLayout introBalTransferLayout;
        @BindView(R.id.introBTAPRTextView)
        TextView introBTAPRTextView;
        //INTRO PURCHASE APR
        @BindView(R.id.introPurchaseLayout)
        LinearLayout introPurchaseLayout;
        @BindView(R.id.introPurchaseAPRTextView)
        TextView introPurchaseAPRTextView;
        //REGULAR APR
        @BindView(R.id.regularAPRLayout)
        LinearLayout regularAPRLayout;
        @BindView(R.id.regularAPRTextView)
        TextView regularAPRTextView;

        //FEES & CHARGES
        @BindView(R.id.feesChargesLayout)
        LinearLayout feesChargesLayout;
        @BindView(R.id.dividerFeesCharges)
        View dividerFeesCharges;
        //BALANCE TRANSFER
        @BindView(R.id.balanceTransferLayout)
        LinearLayout balanceTransferLayout;
        @BindView(R.id.btFreeTextView)
        TextView btFreeTextView;
        //ANNUAL FEE
        @BindView(R.id.annualFeeLayout)
        LinearLayout annualFeeLayout;
        @BindView(R.id.annualFeeTextView)
        TextView annualFeeTextView;

        //REWARDS
        @BindView(R.id.rewardsBonusLayout)
        LinearLayout rewardsBonusLayout;
        @BindView(R.id.rewardTypeTextView)
        TextView rewardTypeTextView;

        //TRANSUNION DISCLAIMER
        @BindView(R.id.transunionDisclaimerView)
        TransunionDisclaimerView transunionDisclaimerView;

        //Disclosure/disclaimer
        @BindView(R.id.cardDisclosureLayout)
        LinearLayout cardDisclosureLayout;
        @BindView(R.id.cardDisclosureHeaderLayout)
        RelativeLayout cardDisclosureHeaderLayout;
        @BindView(R.id.cardNameDisclosureTextView)
        TextView cardNameDisclosureTextView;
        @BindView(R.id.cardDisclosureChevronImageView)
        ImageView cardDisclosureChevronImageView;
        @BindView(R.id.cardDisclosureFullTextView)
        TextView cardDisclosureFullTextView;
        @BindView(R.id.cardDisclaimerLayout)
        LinearLayout cardDisclaimerLayout;
        @BindView(R.id.cardDisclaimerHeaderLayout)
        RelativeLayout cardDisclaimerHeaderLayout;
        @BindView(R.id.cardNameDisclaimerTextView)
        TextView cardNameDisclaimerTextView;
        @BindView(R.id.cardDisclaimerChevronImageView)
        ImageView cardDisclaimerChevronImageView;
        @BindView(R.id.cardDisclaimerFullTextView)
        TextView cardDisclaimerFullTextView;

        /**
         * ButterKnife.bind fills every annotated field from itemView right away. If an id is
         * missing from cc_detail_details, it fails here when the holder is created, not later
         * during binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
