/*
 * Lists debt-analysis accounts as RecyclerView rows showing a name, a balance, an APR and a
 * monthly payment. onCreateViewHolder inflates my_debt_factor_item; onBindViewHolder fills it from
 * the account at that position and sets the click handlers. Three info icons open alert dialogs:
 * the balance and payment texts come from ClientConfigurationManager, the interest-rate text from
 * a fixed string resource. A row tap reports the account and the constructor's source string to
 * the optional listener. The adapter is declared over the raw RecyclerView.ViewHolder type, so
 * binding casts back to its own ViewHolder.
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
import com.calravex.sdk.model.DebtAnalysisAccount;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.util.DialogUtils;
import com.calravex.util.UtilsKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class MyDebtFactorDetailAdapter extends RecyclerView.Adapter {

    private final List<DebtAnalysisAccount> accounts;
    private final Context context;
    private final OnDebtAccountClickListener listener;
    private final NumberFormat amountFormat;
    private final String source;

    public MyDebtFactorDetailAdapter(Context context,
                                     String source,
                                     List<DebtAnalysisAccount> accounts,
                                     OnDebtAccountClickListener listener) {

        // Groups thousands and prints at most two fraction digits, dropping trailing zeros, with
        // the default locale's symbols: 1234.5 gives "1,234.5", 1000 gives "1,000", 1234.567
        // rounds to "1,234.57".
        this.amountFormat = new DecimalFormat("###,###.##");
        this.accounts = accounts;
        this.context = context;
        this.listener = listener;
        this.source = source;
    }
    /**
     * Takes a View so it can serve as a View.OnClickListener method reference; the text is
     * disclaimer 15 from the client configuration, passed the local tooltip string, and the title
     * is the balance label.
     */
    private void showBalanceTooltip(View view) {
        String tooltip = ClientConfigurationManager.getInstance(context).getDisclaimer(
                15,
                context.getString(R.string.balance_tooltip));
        DialogUtils.showAlert(context, tooltip, context.getString(R.string.balance));
    }

    /**
     * Matches the click-listener signature like the balance tooltip, but asks for disclaimer 18
     * and titles the dialog with the payment label.
     */
    private void showPaymentTooltip(View view) {
        String tooltip = ClientConfigurationManager.getInstance(context).getDisclaimer(
                18,
                context.getString(R.string.payment_tooltip));
        DialogUtils.showAlert(context, tooltip, context.getString(R.string.payment));
    }

    /**
     * Unlike the other two tooltips, the text here comes straight from a string resource without
     * consulting the client configuration, and the dialog uses the overload that takes flags and a
     * done-button label.
     */
    private void showInterestRateTooltip(View view) {
        String tooltip = context.getString(R.string.account_details_interstitial_loans_disclaimer);

        DialogUtils.showAlert(context,
                tooltip,
                context.getString(R.string.interest_rate),
                false,
                false,
                false,
                context.getString(R.string.common_done));
    }

    /**
     * Reports the bound account with the source given at construction, not the row position; with
     * no listener a tap does nothing.
     */
    private void dispatchAccountClick(DebtAnalysisAccount item, View view) {
        if (this.listener != null) {
            this.listener.onAccountClick(item, source);
        }
    }

    @Override
    public int getItemCount() {
        return accounts != null ? accounts.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DebtAnalysisAccount account = accounts.get(position);
        // This cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder convertedHolder = (ViewHolder) holder;
        convertedHolder.accountNameTextView.setText(account.getName());

        double balance = account.getBalance();
        // The resource template gets the already grouped amount as its argument, so Locale.US only
        // controls how the template itself is applied and not the grouping of the number.
        convertedHolder.accountBalanceTextView.setText(String.format(Locale.US,
                context.getString(R.string.account_balance_item),
                amountFormat.format(balance)));
        convertedHolder.balanceTooltip.setOnClickListener(this::showBalanceTooltip);

        // Set to VISIBLE on every bind, so a recycled row always shows the interest-rate block.
        convertedHolder.interestRateLayout.setVisibility(View.VISIBLE);
        convertedHolder.interestRateTooltip.setOnClickListener(this::showInterestRateTooltip);
        // The percent sign is appended after to2Decimals formats the APR, so the resource strings
        // play no part in this text.
        convertedHolder.interestRateAmount.setText(UtilsKt.to2Decimals(account.getApr()) + "%");

        convertedHolder.paymentTooltip.setOnClickListener(this::showPaymentTooltip);
        convertedHolder.paymentAmount.setText(UtilsKt.toDollarFormat(account.getMonthlyPayment()));

        convertedHolder.itemView.setOnClickListener(v -> dispatchAccountClick(account, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; parent still supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.my_debt_factor_item, parent, false);

        return new MyDebtFactorDetailAdapter.ViewHolder(view);
    }

    public interface OnDebtAccountClickListener {
        void onAccountClick(DebtAnalysisAccount item, String source);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accountNameTextView)
        TextView accountNameTextView;
        @BindView(R.id.accountBalanceTextView)
        TextView accountBalanceTextView;
        @BindView(R.id.balanceTooltip)
        ImageView balanceTooltip;
        @BindView(R.id.ivCaretIcon)
        ImageView ivCaretIcon;
        @BindView(R.id.detailsLayout)
        LinearLayout detailsLayout;
        @BindView(R.id.interestRateTooltip)
        ImageView interestRateTooltip;
        @BindView(R.id.interestRateAmount)
        TextView interestRateAmount;
        @BindView(R.id.paymentTooltip)
        ImageView paymentTooltip;
        @BindView(R.id.paymentAmount)
        TextView paymentAmount;
        @BindView(R.id.interestRateLayout)
        LinearLayout interestRateLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
