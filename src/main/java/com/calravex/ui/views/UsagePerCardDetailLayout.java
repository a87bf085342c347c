/*
 * Inflates a per-card detail layout, and bindAccount fills it from one DebtAnalysisAccount:
 * balance, limit and payment, then a usage display and a tip. The balance-to-limit percentage
 * chooses which display and tip appear. Percentages over 100 use a circular gauge, and lower ones
 * use a bar measured against a suggested level of 10 or 30 percent. Tip text comes from the
 * configuration held by ClientConfigurationManager and is rendered as HTML.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.ConfigurationTips;
import com.calravex.sdk.model.DebtAnalysisAccount;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.util.UtilsKt;

/**
 * Shows balance, limit, suggested usage and a tip for one credit card account.
 */

public class UsagePerCardDetailLayout extends LinearLayout {

    /**
     * Called when the suggested-usage tooltip icon is tapped.
     */
    public interface  SuggestedTooltipListener {
        void onSuggestedTooltipClicked();
    }

    @BindView(R.id.balanceTextView) TextView balanceTextView;
    @BindView(R.id.limitTextView) TextView limitTextView;
    @BindView(R.id.minimumPaymentTextView) TextView minimumPaymentTextView;
    @BindView(R.id.tipProgressBar) ProgressBar tipProgressBar;
    @BindView(R.id.suggestedUsageLimitTooltip) ImageView suggestedUsageLimitTooltip;
    @BindView(R.id.suggestedUsageLimitTextView) TextView suggestedUsageLimitTextView;
    @BindView(R.id.suggestedUsageByTextView) TextView suggestedUsageByTextView;
    @BindView(R.id.suggestedUsageByAmountTextView) TextView suggestedUsageByAmountTextView;
    @BindView(R.id.tipContentTextView) TextView tipContentTextView;
    @BindView(R.id.tipProgressBarLayout) LinearLayout tipProgressBarLayout;
    @BindView(R.id.tipCircleLayout) RelativeLayout tipCircleLayout;
    @BindView(R.id.tipCircleProgressBar) ProgressBar tipCircleProgressBar;
    @BindView(R.id.tipCirclePercentTextView) TextView tipCirclePercentTextView;
    @BindView(R.id.tipForThisCardLayout) LinearLayout tipForThisCardLayout;

    public UsagePerCardDetailLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_usagepercard_details, this);
        // Binding must follow inflation because the fields are found in the inflated views, and
        // bindAccount needs both steps done.
        ButterKnife.bind(this, this);
    }

    /**
     * A null listener makes the tap do nothing.
     */
    private static void onTooltipClicked(SuggestedTooltipListener listener, View v) {
        if (listener != null) {
            listener.onSuggestedTooltipClicked();
        }
    }

    public void bindAccount(DebtAnalysisAccount account, SuggestedTooltipListener listener) {
        balanceTextView.setText(UtilsKt.toMoneyFormat(account.getBalance()));

        // A zero limit hides the tip block, shows N/A and returns early. The tooltip listener and
        // the usage views are not updated, so they keep any earlier values.
        if (account.getCreditLimit() == 0) {
            tipForThisCardLayout.setVisibility(GONE);
            limitTextView.setText("N/A");
            minimumPaymentTextView.setText("N/A");
            return;
        }

        tipForThisCardLayout.setVisibility(VISIBLE);

        limitTextView.setText(UtilsKt.toDollarFormat(account.getCreditLimit()));
        minimumPaymentTextView.setText(UtilsKt.toDollarFormat(account.getMonthlyPayment()));

        int balanceLimitPercent = account.getBalanceLimitPercent();

        String tipString;

        // Over 100 the circle shows the full percent and fills with the excess; for example, 130
        // shows "130%" with progress 30. The tip amount is balance minus limit.
        if (balanceLimitPercent > 100) {
            tipCircleLayout.setVisibility(VISIBLE);
            tipProgressBarLayout.setVisibility(GONE);

            tipCirclePercentTextView.setText(String.valueOf(balanceLimitPercent) + "%");

            // Setting 0 first makes sure the next call always changes the value, even when it
            // equals the current one.
            tipCircleProgressBar.setProgress(0);
            tipCircleProgressBar.setProgress(balanceLimitPercent - 100);

            tipString = getOverLimitTip(UtilsKt.toMoneyFormat(account.getBalance() - account.getCreditLimit()), getContext().getString(R.string.usagepercard_tip_over100));

        } else {
            tipCircleLayout.setVisibility(GONE);
            tipProgressBarLayout.setVisibility(VISIBLE);

            // From 11 to 100, the bar's secondary progress is the actual percent and its primary
            // progress marks the target level. The target is 30 above 30 percent and 10 otherwise;
            // for example, 45 gives primary 30 and secondary 45.
            if (balanceLimitPercent > 10) {
                tipProgressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.usagepercard_oversuggested_progressdrawable));

                suggestedUsageByTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_poor_variation1));
                suggestedUsageByTextView.setText(getContext().getString(R.string.oversuggested_usage_by));
                suggestedUsageByAmountTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_poor_variation1));

                tipProgressBar.setSecondaryProgress(balanceLimitPercent);

                int suggestedLimit;
                int resId;
                if (balanceLimitPercent > 30) {
                    tipProgressBar.setProgress(30);
                    suggestedLimit = account.getSuggestedLimitFor30();
                    resId = R.string.usagepercard_tip_oversuggested_30;
                } else {
                    tipProgressBar.setProgress(10);
                    suggestedLimit = account.getSuggestedLimitFor10();
                    resId = R.string.usagepercard_tip_oversuggested_10;
                }
                suggestedUsageLimitTextView.setText(UtilsKt.toDollarFormat(suggestedLimit));
                // This is the amount over the target; for example, balance 450 with a suggested
                // limit of 300 gives 150 before money formatting.
                String overByString = UtilsKt.toMoneyFormat(account.getBalance() - suggestedLimit);
                suggestedUsageByAmountTextView.setText(overByString);

                tipString = getSuggestedTip(balanceLimitPercent, overByString, getContext().getString(resId));

            } else {
                // At 10 or below, the primary progress is the actual percent and the secondary
                // marks 10, so 6 percent fills to 6 with a marker at 10.
                tipProgressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.usagepercard_undersuggested_progressdrawable));

                tipProgressBar.setProgress(balanceLimitPercent);
                tipProgressBar.setSecondaryProgress(10);

                suggestedUsageLimitTextView.setText(UtilsKt.toDollarFormat(account.getSuggestedLimitFor10()));
                suggestedUsageByTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.usagepercard_tip_suggestedusage_green_text));
                suggestedUsageByTextView.setText(getContext().getString(R.string.undersuggested_usage_by));
                suggestedUsageByAmountTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.usagepercard_tip_suggestedusage_green_text));
                // The room left is the suggested limit minus the balance. The tip below receives
                // the suggested limit itself, not this difference.
                String underByString = UtilsKt.toMoneyFormat(account.getSuggestedLimitFor10() - account.getBalance());
                suggestedUsageByAmountTextView.setText(underByString);

                tipString = getSuggestedTip(balanceLimitPercent, UtilsKt.toDollarFormat(account.getSuggestedLimitFor10()), getContext().getString(R.string.usagepercard_tip_undersuggested));
            }

        }
        // Html.fromHtml parses the tip as markup, so tags in configured tips are rendered rather
        // than shown as text.
        tipContentTextView.setText(Html.fromHtml(tipString));
        suggestedUsageLimitTooltip.setOnClickListener(view -> onTooltipClicked(listener, view));
    }

    /**
     * Looks up the configuration on each call and passes the percent, the formatted amount and a
     * resource string to getCCTipFromPercentage.
     */
    private String getSuggestedTip(int percent, String amount, String by) {
        return ClientConfigurationManager.getInstance(getContext()).getConfiguration().getTips()
                .getCCTipFromPercentage(percent, amount, by);
    }

    /**
     * Passes the configured over-100 tip, the formatted excess and a resource string to
     * ConfigurationTips.getCCTipOver100.
     */
    private String getOverLimitTip(String amount, String over100) {
        return ConfigurationTips.getCCTipOver100(ClientConfigurationManager.getInstance(getContext()).getConfiguration()
                .getCreditCardDebtOverHundredTip(), amount, over100);
    }
}
