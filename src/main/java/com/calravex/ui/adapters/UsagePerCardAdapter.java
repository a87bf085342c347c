/*
 * Lists a user's credit card accounts with their balance, limit and usage percentage, each in a
 * row that can expand to show details. bindCard fills a recycled ViewHolder and resets its
 * expanded state. It then attaches a header click listener that builds a UsagePerCardDetailLayout
 * on first expand and reuses it afterwards. Tooltip taps go to UsagePerCardListener, and expand
 * and collapse taps are sent to AnalyticsManager under screenName. The detailsTracked flag is
 * shared by all rows, so the module-view event is sent once per adapter.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.DebtAnalysisAccount;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.views.UsagePerCardDetailLayout;
import com.calravex.util.UtilsKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * Besides acting as the adapter, this class is the SuggestedTooltipListener passed to each detail
 * layout it creates.
 */
public class UsagePerCardAdapter extends RecyclerView.Adapter implements UsagePerCardDetailLayout.SuggestedTooltipListener {

    /**
     * Elements are cast to DebtAnalysisAccount in bindCard. A null list shows no rows.
     */
    private List cards;
    private Context context;
    private UsagePerCardListener listener;
    private String screenName;

    /**
     * Uses grouping by three digits and at most two decimals. For example, 1234.5 becomes
     * "1,234.5" and 1234567.891 becomes "1,234,567.89", using the default locale's symbols.
     */
    private NumberFormat amountFormat = new DecimalFormat("###,###.##");
    /**
     * This is one flag for the whole adapter, not one per row. After any row first expands, later
     * expansions of any row skip the module-view event.
     */
    private Boolean detailsTracked = false;

    public UsagePerCardAdapter(Context context, String screenName, List cards, UsagePerCardListener listener){
        this.cards = cards;
        this.context = context;
        this.listener = listener;
        this.screenName = screenName;
    }

    /**
     * These static accessors give other code in the package access to the private screen name,
     * context and tracking flag.
     */
    static String getScreenName(UsagePerCardAdapter adapter) {
        return adapter.screenName;
    }

    static void setDetailsTracked(UsagePerCardAdapter adapter, Boolean detailsTracked) {
        adapter.detailsTracked = detailsTracked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_usagepercard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return cards == null? 0 : cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder creates only this adapter's
        // ViewHolder.
        bindCard((ViewHolder)holder, position);
    }


    /**
     * Picks the bar style by usage band: above 100, above 50, above 30, above 10, and 10 or below.
     * For example, 45 gives the average drawable, 10 gives excellent and 101 gives over100.
     */
    private Drawable getProgressDrawable(int percentage){
        if(percentage > 100){
            return ContextCompat.getDrawable(context, R.drawable.usagepercard_over100_progressdrawable);
        }else if(percentage > 50){
            return ContextCompat.getDrawable(context, R.drawable.usagepercard_poor_progressdrawable);
        }else if(percentage > 30){
            return ContextCompat.getDrawable(context, R.drawable.usagepercard_average_progressdrawable);
        }else if(percentage > 10){
            return ContextCompat.getDrawable(context, R.drawable.usagepercard_good_progressdrawable);
        }else{
            return ContextCompat.getDrawable(context, R.drawable.usagepercard_excellent_progressdrawable);
        }
    }

    /**
     * Asks the listener to show the tooltip only when the card has no credit limit; otherwise it
     * asks for the tooltip to be hidden.
     */
    private void onUsageTooltipClick(int limit, View view){
        if(listener != null){
            listener.setTooltipVisible(limit == 0);
        }
    }

    public void bindCard(ViewHolder holder, int position){

        final DebtAnalysisAccount account = (DebtAnalysisAccount)cards.get(position);
        holder.cardNameTextView.setText(account.getName());

        int percentage;
        double balance = account.getBalance();
        final int limit = account.getCreditLimit();
        holder.balanceTextView.setText(context.getString(R.string.usagepercard_balance, amountFormat.format(balance)));

        // A new listener is set on every bind, so a recycled holder's tooltip always uses the
        // limit of the account it currently shows.
        holder.usageTooltipImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUsageTooltipClick(limit, view);
            }
        });
        holder.limitTextView.setText(context.getString(R.string.usagepercard_limit, UtilsKt.toDollarFormat(limit)));

        // With a zero limit the progress bar is cleared, so nothing from an earlier bind of this
        // holder remains.
        if(limit == 0){
            holder.usagePercentTextView.setText("N/A");
            holder.usageProgressBar.setProgressDrawable(getProgressDrawable(0));
            holder.usageProgressBar.setProgress(0);
        }else{
            // ProgressBar clamps progress to its maximum. A value of 150 therefore reads "150%" in
            // the text but shows a full bar with the over-100 style.
            percentage = account.getBalanceLimitPercent();
            holder.usagePercentTextView.setText(percentage + "%");
            holder.usageProgressBar.setProgressDrawable(getProgressDrawable(percentage));
            holder.usageProgressBar.setProgress(percentage);
        }

        // Holders are recycled, so the detail views of the previous account are removed and the
        // row is forced back to collapsed with the arrow unrotated.
        holder.emptyDetailLayout.removeAllViews();
        holder.emptyDetailLayout.setVisibility(View.GONE);
        holder.expandUsagePerCardImageView.setRotation(0);
        // Each bind installs a new listener whose detailLayout starts null. The detail view is
        // built on the first expand after this bind and is reused for later toggles until the
        // holder is bound again.
        holder.headerLayout.setOnClickListener(new View.OnClickListener() {

            UsagePerCardDetailLayout detailLayout;
            @Override
            public void onClick(View view) {
                // Visibility of the container is the only expand state; GONE means collapsed, so
                // this tap expands the row.
                if(holder.emptyDetailLayout.getVisibility() == View.GONE){

                    // Building the detail layout and sending the module-view event happen only
                    // once per bind, while the "Show Details" click below is tracked on every
                    // expand.
                    if(detailLayout == null){
                        detailLayout = new UsagePerCardDetailLayout(context);
                        detailLayout.bindAccount(account, UsagePerCardAdapter.this);
                        holder.emptyDetailLayout.addView(detailLayout);

                        if(!detailsTracked){
                            detailsTracked = true;
                            AnalyticsManager.trackModuleView(screenName, "Individual CC Usage", null);
                        }
                    }

                    AnalyticsManager.trackClickTypeWithModule(screenName, "Show Details", "Individual CC Usage");

                    holder.expandUsagePerCardImageView.setRotation(180);
                    holder.emptyDetailLayout.setVisibility(View.VISIBLE);
                }else{
                    // Collapsing hides the detail view but keeps it attached, so the next expand
                    // shows it again without rebuilding it.
                    AnalyticsManager.trackClickTypeWithModule(screenName, "Hide Details", "Individual CC Usage");

                    holder.expandUsagePerCardImageView.setRotation(0);
                    holder.emptyDetailLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    static Context getContext2(UsagePerCardAdapter adapter) {
        return adapter.context;
    }

    static Boolean getDetailsTracked(UsagePerCardAdapter adapter) {
        return adapter.detailsTracked;
    }

    /**
     * Forwards the detail layout's suggested-limit tooltip tap to the listener (its onReset shows
     * that tooltip) when one is set.
     */
    @Override
    public void onSuggestedTooltipClicked() {
        if(listener != null){
            listener.onReset();
        }
    }

    /**
     * Implemented by the screen hosting the list. setTooltipVisible receives whether the tapped
     * card's limit is zero, and onReset handles the detail layout's suggested-limit tooltip.
     */
    public interface UsagePerCardListener{
        void setTooltipVisible(boolean visible);
        void onRemoveCard();
        void onReset();
    }

    /**
     * Views are assigned to the package-private fields by the ButterKnife binding during
     * construction, so they are set before bindCard runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cardNameTextView)
        TextView cardNameTextView;
        @BindView(R.id.usagePercentTextView)
        TextView usagePercentTextView;
        @BindView(R.id.usageTooltipImageView)
        ImageView usageTooltipImageView;
        @BindView(R.id.balanceTextView)
        TextView balanceTextView;
        @BindView(R.id.limitTextView)
        TextView limitTextView;
        @BindView(R.id.usageProgressBar)
        ProgressBar usageProgressBar;
        @BindView(R.id.expandUsagePerCardImageView)
        ImageView expandUsagePerCardImageView;
        @BindView(R.id.emptyDetailLayout)
        LinearLayout emptyDetailLayout;
        @BindView(R.id.headerLayout)
        LinearLayout headerLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
