/*
 * Shows one credit card's overview as a single-row list with bullet points, pros and cons lists,
 * an approval-score section and a disclaimer. onCreateViewHolder inflates the overview layout into
 * a ViewHolder whose fields are filled by the binding class, and onBindViewHolder then fills that
 * holder from the CreditCard, hiding each section whose data is absent. The title and message
 * passed to the constructor are kept only for the alert shown when the score tooltip is tapped.
 * The disclaimer listener is handed to the disclaimer view on every bind.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.DialogUtils;
import com.calravex.util.UtilsKt;

public class CCDetailOverviewAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The constructor overwrites this default with its argument, which must be non-null because
     * onBindViewHolder calls its getters without a null check.
     */
    CreditCard creditCard = new CreditCard();
    TransunionDisclaimerView.DisclaimerClickListener disclaimerCallback;
    String title;
    String message;

    public CCDetailOverviewAdapter(Context context,
                                   CreditCard creditCard, String message, String title, TransunionDisclaimerView.DisclaimerClickListener disclaimerCallback) {
        this.context = context;
        this.creditCard = creditCard;
        this.message = message;
        this.title = title;
        this.disclaimerCallback = disclaimerCallback;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, which is why onBindViewHolder ignores position and
        // onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // A null bullet list hides the whole block; an empty list leaves it visible with no rows.
        if(creditCard.getBullets() == null){
            holder.bulletsLayout.setVisibility(View.GONE);
        }else{
            holder.bulletsLayout.setVisibility(View.VISIBLE);
            // Clearing first matters because a holder can be bound again; without it the same
            // bullet rows would be appended a second time.
            holder.bulletsLayout.removeAllViews();
            for (int i = 0; i < creditCard.getBullets().size(); i++) {
                // Each bullet becomes one TextView built by the shared helper with fixed size,
                // colour and font arguments, added in list order.
                TextView bulletTextView = com.calravex.util.UtilsKt.getBulletTextViewSmallSuperscript(this.context,creditCard.getBullets().get(i),14,R.color.default_black_text,0,R.font.lato_regular,8,8f);
                holder.bulletsLayout.addView(bulletTextView);
            }
        }

        // Cons are hidden when the text is null or empty; otherwise each element of the array the
        // helper returns from the text becomes one row in bulletsConsLayout, after the old rows
        // are removed.
        if(creditCard.getCategoryCons()==null|| creditCard.getCategoryCons().equals("")) {
            holder.consLayout.setVisibility(View.GONE);
        } else {
            holder.consLayout.setVisibility(View.VISIBLE);
            holder.bulletsConsLayout.removeAllViews();
            String[] catCons = com.calravex.util.UtilsKt.fromHtmlListToStringArray(creditCard.getCategoryCons());
            for (int i = 0; i < catCons.length; i++) {
                TextView bulletsConsTextView = com.calravex.util.UtilsKt.getBulletTextViewSmallSuperscript(this.context,catCons[i],14,R.color.default_black_text,0,R.font.lato_medium,8,8f);
                holder.bulletsConsLayout.addView(bulletsConsTextView);
            }
        }

        // This check runs after the cons check and also sets consLayout's visibility in both
        // branches, so the cons section's final visibility follows the pros text rather than the
        // cons text.
        if(creditCard.getCategoryPros()==null|| creditCard.getCategoryPros().equals("")) {
            holder.prosLayout.setVisibility(View.GONE);
            holder.consLayout.setVisibility(View.GONE);

        } else {
            holder.prosLayout.setVisibility(View.VISIBLE);
            holder.consLayout.setVisibility(View.VISIBLE);
            holder.consLayout.setVisibility(View.VISIBLE);
            holder.bulletsProsLayout.removeAllViews();
            String[] catPros = com.calravex.util.UtilsKt.fromHtmlListToStringArray(creditCard.getCategoryPros());
            for (int i = 0; i < catPros.length; i++) {
                TextView bulletsProsTextView = com.calravex.util.UtilsKt.getBulletTextViewSmallSuperscript(this.context,catPros[i],14,R.color.default_black_text,0,R.font.lato_medium,8,8f);
                holder.bulletsProsLayout.addView(bulletsProsTextView);
            }
        }

        // A flag of 0 hides the whole approval-score section; any other value shows it, and each
        // score inside is then shown only when it is not null.
        if(creditCard.getAvgScoreFlag()==0){
            holder.cardApprovalScoreLayout.setVisibility(View.GONE);
        }else {
            holder.cardApprovalScoreLayout.setVisibility(View.VISIBLE);
            // The listener is set again on each bind and reads the title and message fields when
            // tapped, so the alert shows the texts given to the constructor.
            holder.creditScoreApprovalTooltip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showAlert(context, title, message, true);
                }
            });
            if (creditCard.getAverageApprovedScore() == null) {
                holder.averageScoreTextView.setVisibility(View.GONE);
            } else {
                holder.averageScoreTextView.setVisibility(View.VISIBLE);
                // The score is shown in its String.valueOf form with no extra formatting.
                holder.averageScoreTextView.setText(String.valueOf(creditCard.getAverageApprovedScore()));
            }
            if (creditCard.getLowestApprovedScore() == null) {
                holder.lowestScoreTextView.setVisibility(View.GONE);
            } else {
                holder.lowestScoreTextView.setVisibility(View.VISIBLE);
                holder.lowestScoreTextView.setText(String.valueOf(creditCard.getLowestApprovedScore()));
            }
        }
        // Runs on every bind, whichever sections are hidden, so the disclaimer view always
        // receives the callback supplied at construction.
        holder.transunionDisclaimerView.setClickCallback(disclaimerCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false so the parent supplies layout params while RecyclerView attaches
        // the returned view itself.
        View view = layoutInflater.inflate(R.layout.cc_detail_overview, parent, false);
        RecyclerView.ViewHolder viewHolder = new CCDetailOverviewAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Fields are package-private and annotated with their ids so the binding class in this package
     * can assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bulletsLayout)
        LinearLayout bulletsLayout;
        @BindView(R.id.bulletsProsLayout)
        LinearLayout bulletsProsLayout;
        @BindView(R.id.bulletsConsLayout)
        LinearLayout bulletsConsLayout;
        @BindView(R.id.creditScoreApprovalTooltip)
        ImageView creditScoreApprovalTooltip;
        @BindView(R.id.averageScoreTextView)
        TextView averageScoreTextView;
        @BindView(R.id.lowestScoreTextView)
        TextView lowestScoreTextView;
        @BindView(R.id.cardApprovalScoreLayout)
        LinearLayout cardApprovalScoreLayout;
        @BindView(R.id.prosLayout)
        LinearLayout prosLayout;
        @BindView(R.id.consLayout)
        LinearLayout consLayout;
        @BindView(R.id.transunionDisclaimerView)
        TransunionDisclaimerView transunionDisclaimerView;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through the binding class; all ten ids must
            // exist in cc_detail_overview or this throws.
            ButterKnife.bind(this, view);
        }
    }
}
